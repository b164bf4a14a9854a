/*
 * Builds the call for friends who can still be invited into a group. The group id and search key
 * go out as parameters, and the reply is parsed as `BaseResp` wrapping `ApplyGroupFdListResp`.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.ApplyGroupFdListResp;

import java.lang.reflect.Type;

/**
 * 可邀请进群的好友 (friends not yet in the group), optionally filtered by a nick keyword.
 */
public class ApplyGroupFdListReq extends BaseReq<ApplyGroupFdListResp> {
    public String groupid;
    public String searchkey;

    public ApplyGroupFdListReq(String groupid, String searchkey) {
        this.groupid = groupid;
        this.searchkey = searchkey;
    }

    @Override
    public Type getDataType() {
        // The anonymous `TypeToken` subclass keeps the full generic type, which erasure would drop
        // from a plain class literal.
        return new TypeToken<BaseResp<ApplyGroupFdListResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        // `putParam` returns the map, so both keys chain onto the base parameters.
        return super.getParams().putParam("groupid", groupid).putParam("searchkey", searchkey);
    }

    @Override
    public String getApiPath() {
        return "/mytio/group/applyGroupFdList.tio_x";
    }
}
