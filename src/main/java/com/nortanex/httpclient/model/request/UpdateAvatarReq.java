/*
 * Uploads a new avatar image as the multipart part named file. The answer has no data, so
 * BaseResp<Void> is the parse type. The path is only wrapped in a File when getFiles runs.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.io.File;
import java.lang.reflect.Type;

/**
 * 上传头像: the picked image goes up as the multipart file "file".
 */
public class UpdateAvatarReq extends BaseReq<Void> {
    public String imgPath;

    public UpdateAvatarReq(String imgPath) {
        this.imgPath = imgPath;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }

    @Override
    public TioMap<String, File> getFiles() {
        // Constructing a File does not touch the disk, so a missing or unreadable path is not
        // detected here.
        return super.getFiles().putParam("file", new File(imgPath));
    }

    @Override
    public String getApiPath() {
        return "/mytio/user/updateAvatar.tio_x";
    }
}
