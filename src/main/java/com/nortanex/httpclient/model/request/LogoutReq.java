/*
 * Logs out with only the base parameters. The data is typed `Void`, so only the envelope carries
 * meaning.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;

import java.lang.reflect.Type;

/**
 * 退出登录
 */
public class LogoutReq extends BaseReq<Void> {

    @Override
    public Type getDataType() {
        // `BaseResp<Void>` tells Gson not to expect a data payload.
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }

    @Override
    public String getApiPath() {
        return "/mytio/logout.tio_x";
    }
}
