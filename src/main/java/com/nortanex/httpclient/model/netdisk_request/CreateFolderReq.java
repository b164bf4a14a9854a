/*
 * Request built by the caller: the supplied map gives the endpoint path under "path" and also the
 * parameters. The reply uses the raw BaseResp type, with no payload type.
 */
package com.nortanex.httpclient.model.netdisk_request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import app.http.TioHttpClient;

import java.lang.reflect.Type;

/**
 * 新建文件夹
 */

public class CreateFolderReq extends BaseReq {
    /**
     * Held by reference, so changes the caller makes after construction show up in the request.
     */
    public final TioMap<String, String> params;

    public CreateFolderReq(TioMap<String, String> params) {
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
        // A map without "path" returns null here, and getUrl then appends the text "null" to the
        // base URL.
        return params.get("path");
    }

    @Override
    public TioMap<String, String> getParams() {
        // The "path" entry is not removed, so it stays among the parameters.
        return params;
    }
}
