/*
 * Netdisk request that sends one fileid to an /ecd path and parses the reply as FwjlResp.
 */
package com.nortanex.httpclient.model.netdisk_request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.netdisk_response.FwjlResp;

import app.http.TioHttpClient;

import java.lang.reflect.Type;

/**
 * 获取发文记录
 */
public class GetFwjlReq extends BaseReq<FwjlResp> {
    public String fileid;

    public GetFwjlReq(String fileid) {
        this.fileid = fileid;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<FwjlResp>>() {
        }.getType();
    }

    @Override
    public String getApiPath() {
        return "/ecd/fileLog/getFwjl";
    }

    @Override
    public String getBaseUrl() {
        // The /ecd path is still resolved against the netdisk host, not the default base URL.
        return TioHttpClient.getNetdiskBaseUrl();
    }

    @Override
    public TioMap<String, String> getParams() {
        // Gets a fresh default map from super on each call and appends fileid. A null fileid sends
        // the defaults only.
        TioMap<String, String> map = super.getParams();
        map.putParam("fileid", fileid);
        return map;
    }
}
