package com.nortanex.imclient.model.body.wx.msg;

/**
 * The file a file message points to, parsed from its text "file(size:fileid)[name]".
 */
public class InnerMsgFile {
    /**
     * An int, so a size above 2147483647 bytes cannot be held.
     */
    public int size;
    /** '*' after the id: an office document that can be edited */
    public boolean isEdit;
    /** '$' after the id: the file lives in the net disk */
    public boolean isCloud;
    public int fileicontype;
    public String filename;
    public String fileid;
    public String url;
}
