/*
 * Logs in with a login name and the value held in `pd5`, and parses the reply as
 * `BaseResp<LoginResp>`.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.LoginResp;

import java.lang.reflect.Type;

/**
 * 登录: the server answers with the session cookie.
 */
public class LoginReq extends BaseReq<LoginResp> {
    public String pd5;
    public String loginName;

    /**
     * The argument order is `pd5` first, then the login name. Both are strings, so a swap would
     * still compile.
     */
    public LoginReq(String pd5, String loginName) {
        this.pd5 = pd5;
        this.loginName = loginName;
    }

    /**
     * `getPd5` and `getLoginName` just return the public fields.
     */
    public String getPd5() {
        return pd5;
    }

    public String getLoginName() {
        return loginName;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<LoginResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> map = super.getParams();
        // The login name goes out under the key "loginname", and `pd5` under its own name.
        map.putParam("loginname", loginName);
        map.putParam("pd5", pd5);
        return map;
    }

    @Override
    public String getApiPath() {
        return "/mytio/login.tio_x";
    }
}
