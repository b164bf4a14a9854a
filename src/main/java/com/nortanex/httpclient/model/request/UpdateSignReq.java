/*
 * Changes the user's own signature by sending it as the sign parameter. The answer has no data, so
 * the envelope is typed BaseResp<Void>.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 修改自己的签名
 */
public class UpdateSignReq extends BaseReq<Void> {
    public String sign;

    public UpdateSignReq(String sign) {
        this.sign = sign;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        // The value goes out as given; empty or long signatures are left to the server.
        return super.getParams().putParam("sign", sign);
    }

    @Override
    public String getApiPath() {
        return "/mytio/user/updateSign.tio_x";
    }
}
