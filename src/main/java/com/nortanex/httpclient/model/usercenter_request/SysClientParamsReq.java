/*
 * Fetches client parameters from the user centre as a list of label and value pairs, parsed as
 * BaseResp<SysClientParamsResp>. The call takes no parameters.
 */
package com.nortanex.httpclient.model.usercenter_request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.usercenter_response.SysClientParamsResp;

import app.http.TioHttpClient;

import java.lang.reflect.Type;

/**
 * 客户端参数 (网盘标题等)
 */
public class SysClientParamsReq extends BaseReq<SysClientParamsResp> {

    @Override
    public String getBaseUrl() {
        // The user-centre base URL applies; the default server has no such path.
        return TioHttpClient.getUsercenterBaseUrl();
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<SysClientParamsResp>>() {
        }.getType();
    }

    @Override
    public String getApiPath() {
        return "/usercenter/sys/clientParams";
    }
}
