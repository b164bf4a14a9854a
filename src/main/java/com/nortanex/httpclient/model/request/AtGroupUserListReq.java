/*
 * Asks for the group members who can be @-mentioned. The group id is the only parameter, and the
 * reply parses as `BaseResp<AtGroupUserListResp>`.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.AtGroupUserListResp;

import java.lang.reflect.Type;

/**
 * 群里可@的成员 (everyone but oneself).
 */
public class AtGroupUserListReq extends BaseReq<AtGroupUserListResp> {
    public String groupId;

    public AtGroupUserListReq(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public Type getDataType() {
        // The anonymous subclass keeps the type argument that erasure would otherwise remove.
        return new TypeToken<BaseResp<AtGroupUserListResp>>() {
        }.getType();
    }

    @Override
    public String getApiPath() {
        return "/mytio/chat/atGroupUserList.tio_x";
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> map = super.getParams();
        // The field is `groupId`, but the key sent is lower-case "groupid".
        map.putParam("groupid", groupId);
        return map;
    }
}
