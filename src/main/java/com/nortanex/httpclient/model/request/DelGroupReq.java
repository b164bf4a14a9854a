/*
 * Dissolves a group given its id. The reply's data is a plain string.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 解散群聊: the owner dissolves the group.
 */
public class DelGroupReq extends BaseReq<String> {
    public String groupid;

    public DelGroupReq(String groupid) {
        this.groupid = groupid;
    }

    @Override
    public Type getDataType() {
        // The `TypeToken` captures `BaseResp<String>` for Gson.
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        // Only the group id is added to the base parameters, under the key "groupid".
        return super.getParams().putParam("groupid", groupid);
    }

    @Override
    public String getApiPath() {
        return "/mytio/group/delGroup.tio_x";
    }
}
