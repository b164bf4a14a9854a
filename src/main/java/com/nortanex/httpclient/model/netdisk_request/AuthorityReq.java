/*
 * Netdisk request for one deptId that sends deptId on top of the default parameters and expects a
 * String payload.
 */
package com.nortanex.httpclient.model.netdisk_request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import app.http.TioHttpClient;

import java.lang.reflect.Type;

/**
 * 获取企业权限
 */
public class AuthorityReq extends BaseReq<String> {

    public String deptId;

    public AuthorityReq(String deptId) {
        this.deptId = deptId;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }

    @Override
    public String getApiPath() {
        return "/netdisk/enterpriseDisk/getAuthority";
    }

    @Override
    public String getBaseUrl() {
        // Uses the netdisk host in place of the default base URL from BaseReq.
        return TioHttpClient.getNetdiskBaseUrl();
    }

    @Override
    public TioMap<String, String> getParams() {
        // Built on super.getParams, so any change to the defaults in BaseReq reaches this request.
        // A null deptId is dropped by putParam, and the call goes out without it.
        TioMap<String, String> map = super.getParams();
        map.putParam("deptId", deptId);
        return map;
    }
}
