/*
 * General upload whose map from the caller carries the endpoint under "path", the local file under
 * "filepath", and everything else as parameters. The reply is a raw BaseResp.
 */
package com.nortanex.httpclient.model.netdisk_request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import app.http.TioHttpClient;

import java.io.File;
import java.lang.reflect.Type;

/**
 * 文件上传
 */
public class UploadReq extends BaseReq {
    public TioMap<String, String> params;

    public UploadReq(TioMap<String, String> params) {
        this.params = params;
    }

    @Override
    public String getBaseUrl() {
        return TioHttpClient.getNetdiskBaseUrl();
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp>() {
        }.getType();
    }

    @Override
    public String getApiPath() {
        return params.get("path");
    }

    @Override
    public TioMap<String, String> getParams() {
        // Returns the same instance the caller passed, so "path" and "filepath" remain among the
        // parameters.
        return params;
    }

    @Override
    public TioMap<String, File> getFiles() {
        TioMap map = super.getFiles();
        // A missing "filepath" gives a null path, and the File constructor then throws
        // NullPointerException.
        map.putParam("file", new File(params.get("filepath")));
        return map;
    }
}
