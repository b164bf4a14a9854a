/*
 * A map from the caller drives the request: its "url" entry becomes the endpoint path, and the
 * remaining entries become the parameters. The reply is a raw BaseResp.
 */
package com.nortanex.httpclient.model.netdisk_request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import app.http.TioHttpClient;

import java.lang.reflect.Type;

/**
 * 删除文件
 */

public class PersonDiskDelFileReq extends BaseReq {
    public TioMap<String, String> paramMap;
    public final String path;

    /**
     * Removes "url" from the caller's own map, so the caller sees that change. A null map throws
     * NullPointerException here, and a missing "url" leaves path null.
     */
    public PersonDiskDelFileReq(TioMap<String, String> paramMap) {
        this.paramMap = paramMap;
        path = paramMap.get("url");
        paramMap.remove("url");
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
        return path;
    }

    @Override
    public TioMap<String, String> getParams() {
        // Returns the same map instance the caller passed, minus "url".
        return paramMap;
    }
}
