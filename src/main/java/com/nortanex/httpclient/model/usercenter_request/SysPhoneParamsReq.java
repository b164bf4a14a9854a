/*
 * Fetches phone-side parameters from the user centre through a call that takes no parameters. It
 * reuses SysClientParamsResp, so the answer is the same label and value list. It differs from the
 * client parameters call only in its path.
 */
package com.nortanex.httpclient.model.usercenter_request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.usercenter_response.SysClientParamsResp;

import app.http.TioHttpClient;

import java.lang.reflect.Type;

/**
 * 手机端参数 (download_file_size 等)
 */
public class SysPhoneParamsReq extends BaseReq<SysClientParamsResp> {

    @Override
    public String getBaseUrl() {
        return TioHttpClient.getUsercenterBaseUrl();
    }

    @Override
    public Type getDataType() {
        // The parse type is shared with the client parameters request, so both answers read with
        // the same code.
        return new TypeToken<BaseResp<SysClientParamsResp>>() {
        }.getType();
    }

    @Override
    public String getApiPath() {
        return "/usercenter/sys/phoneParams";
    }
}
