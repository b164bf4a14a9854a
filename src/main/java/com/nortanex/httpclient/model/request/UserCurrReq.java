/*
 * Fetches the logged-in user's profile through a call that takes no parameters. The answer
 * envelope is parsed as BaseResp<UserCurrResp>.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.response.UserCurrResp;

import java.lang.reflect.Type;

/**
 * 获取当前用户信息
 */
public class UserCurrReq extends BaseReq<UserCurrResp> {

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<UserCurrResp>>() {
        }.getType();
    }

    @Override
    public String getApiPath() {
        return "/mytio/user/curr.tio_x";
    }
}
