/*
 * Friend applications received, fetched with only the base parameters, since this request has no
 * fields of its own.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.response.ApplyListResp;

import java.lang.reflect.Type;

/**
 * 收到的好友申请
 */
public class ApplyListReq extends BaseReq<ApplyListResp> {

    @Override
    public Type getDataType() {
        // `TypeToken` keeps the generic argument so Gson can build the wrapped response type.
        return new TypeToken<BaseResp<ApplyListResp>>() {
        }.getType();
    }

    @Override
    public String getApiPath() {
        return "/mytio/friend/applyList.tio_x";
    }
}
