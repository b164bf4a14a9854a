/*
 * Uploads a chat video as the multipart part file, with the chat link id sent as chatlinkid. It
 * mirrors the picture upload and differs only in its endpoint path. The answer data is a String,
 * so the envelope is typed BaseResp<String>.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.io.File;
import java.lang.reflect.Type;

/**
 * 上传聊天视频; the server sends the video message to the chat (data: the video url).
 */
public class UploadVideoReq extends BaseReq<String> {
    public String chatLinkId;
    public String filePath;

    public UploadVideoReq(String chatLinkId, String filePath) {
        this.chatLinkId = chatLinkId;
        this.filePath = filePath;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }

    @Override
    public String getApiPath() {
        return "/mytio/chat/upload/video.tio_x";
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> map = super.getParams();
        // Without chatlinkid the server has no chat to attach the video to; the key matches the
        // one the picture upload uses.
        map.putParam("chatlinkid", chatLinkId);
        return map;
    }

    @Override
    public TioMap<String, File> getFiles() {
        TioMap<String, File> files = super.getFiles();
        // Same part name file as the other uploads; the server-side name is fixed, not derived
        // from the local file name.
        files.putParam("file", new File(filePath));
        return files;
    }
}
