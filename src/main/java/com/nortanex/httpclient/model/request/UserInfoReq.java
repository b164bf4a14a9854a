/*
 * Fetches another user's profile by uid and parses it as BaseResp<UserInfoResp>. It shares its
 * simple name with the usercenter_request class, which takes no uid and uses the user-centre base
 * URL, so imports must pick the right package.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.UserInfoResp;

import java.lang.reflect.Type;

/**
 * 用户资料
 */
public class UserInfoReq extends BaseReq<UserInfoResp> {
    public String uid;

    public UserInfoReq(String uid) {
        this.uid = uid;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<UserInfoResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        // The uid is kept as a String and sent unchanged.
        return super.getParams().putParam("uid", uid);
    }

    @Override
    public String getApiPath() {
        return "/mytio/user/info.tio_x";
    }
}
