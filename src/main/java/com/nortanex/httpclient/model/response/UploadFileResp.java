/*
 * Holds an upload reply: name, url, cover url, id, md5 and type as strings, widths and heights for
 * the file and its cover as ints, and size as a long while coversize stays an int.
 */
package com.nortanex.httpclient.model.response;

public class UploadFileResp {
    public String fileName;
    public String url;
    public String coverurl;
    public String fileid;
    public String file_md5;
    public String filetype;
    public int coverwidth;
    public int coverheight;
    public int width;
    public int height;
    public long size;
    public int coversize;
}
