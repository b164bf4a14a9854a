package com.nortanex.httpclient.model.netdisk_response;

/**
 * A file uploaded to the net disk's IM store (schedule attachments, chat files); file_md5 is set
 * when the upload succeeded.
 */
public class NetdiskImUploadResp {
    public String fileid;
    public String fileName;
    /** the extension, lower case */
    public String filetype;
    public String url;
    /**
     * An empty file_md5 marks a failed upload, so check it before using url or fileid.
     */
    public String file_md5;
    /** bytes */
    public long size;
}
