/*
 * Lists the members of a group one page at a time, with an optional nickname filter. The reply
 * parses as `BaseResp<GroupUserListResp>`.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.GroupUserListResp;

import java.lang.reflect.Type;

/**
 * 群成员列表, one page (1-based), optionally filtered by a nick keyword.
 */
public class GroupUserListReq extends BaseReq<GroupUserListResp> {
    public String groupId;
    /**
     * The page number is held as text, so callers pass for example "1" for the first page and "2"
     * for the next.
     */
    public String pageNumber;
    public String searchkey;

    public GroupUserListReq(String groupId, String pageNumber, String searchkey) {
        this.groupId = groupId;
        this.pageNumber = pageNumber;
        this.searchkey = searchkey;
    }

    @Override
    public Type getDataType() {
        // The `TypeToken` keeps the generic response type at runtime.
        return new TypeToken<BaseResp<GroupUserListResp>>() {
        }.getType();
    }

    @Override
    public String getApiPath() {
        return "/mytio/group/userList.tio_x";
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> map = super.getParams();
        map.putParam("groupid", groupId);
        // The key keeps its camel case, "pageNumber", while the group key is lower-case "groupid".
        map.putParam("pageNumber", pageNumber);
        map.putParam("searchkey", searchkey);
        return map;
    }
}
