/*
 * Fetches the current user's department record from the user centre, with no parameters, as
 * BaseResp<UserInfoResp>. It shares its simple name with the uid-based profile request in the
 * request package.
 */
package com.nortanex.httpclient.model.usercenter_request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.usercenter_response.UserInfoResp;

import app.http.TioHttpClient;

import java.lang.reflect.Type;

/**
 * 当前用户的部门信息
 */
public class UserInfoReq extends BaseReq<UserInfoResp> {

    @Override
    public String getBaseUrl() {
        // The user-centre base URL applies here, not the default chat server.
        return TioHttpClient.getUsercenterBaseUrl();
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<UserInfoResp>>() {
        }.getType();
    }

    @Override
    public String getApiPath() {
        return "/usercenter/user/info";
    }
}
