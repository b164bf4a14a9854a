/*
 * Uploads a chat file as the multipart part file and parses the answer as
 * BaseResp<UploadFileResp>. Unlike the picture and video uploads, no chat link id is sent, so this
 * call alone does not tie the file to a chat.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.UploadFileResp;

import java.io.File;
import java.lang.reflect.Type;

/**
 * 上传聊天文件; the client then sends the message "file(size:fileid)[name]" itself.
 */
public class UploadFileReq extends BaseReq<UploadFileResp> {
    public String filePath;

    public UploadFileReq(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<UploadFileResp>>() {
        }.getType();
    }

    @Override
    public String getApiPath() {
        return "/mytio/chat/upload/file.tio_x";
    }

    @Override
    public TioMap<String, File> getFiles() {
        // The base file map is extended rather than replaced, so any files BaseReq already
        // supplies stay in the upload.
        TioMap<String, File> files = super.getFiles();
        // The putParam return value is ignored because the same files reference is returned below.
        files.putParam("file", new File(filePath));
        return files;
    }
}
