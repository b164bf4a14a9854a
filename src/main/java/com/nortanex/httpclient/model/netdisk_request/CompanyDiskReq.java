/*
 * Netdisk request keyed by deptId whose payload is parsed as CompanyDiskResp. It sends the default
 * parameters plus deptId.
 */
package com.nortanex.httpclient.model.netdisk_request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.netdisk_response.CompanyDiskResp;

import app.http.TioHttpClient;

import java.lang.reflect.Type;

/**
 * 企业网盘结构
 */
public class CompanyDiskReq extends BaseReq<CompanyDiskResp> {

    public String deptId;

    public CompanyDiskReq(String deptId) {
        this.deptId = deptId;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<CompanyDiskResp>>() {
        }.getType();
    }

    @Override
    public String getApiPath() {
        return "/netdisk/enterpriseDisk/getAsyncCompany";
    }

    @Override
    public String getBaseUrl() {
        return TioHttpClient.getNetdiskBaseUrl();
    }

    @Override
    public TioMap<String, String> getParams() {
        // Starts from TioMap.createDefault directly rather than super.getParams, so an override of
        // getParams in BaseReq would not apply here. A null deptId is omitted.
        TioMap<String, String> map = TioMap.createDefault();
        map.putParam("deptId", deptId);
        return map;
    }
}
