/*
 * Removes members from a group; the data comes back as a plain string.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 踢出群成员 (the owner removes a member from the group).
 */
public class KickGroupReq extends BaseReq<String> {
    public String groupId;
    public String uids;

    /**
     * The argument order is group id first, then uids, the reverse of `JoinGroupReq`. Both are
     * strings, so a swap would still compile.
     */
    public KickGroupReq(String groupId, String uids) {
        this.groupId = groupId;
        this.uids = uids;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }

    @Override
    public String getApiPath() {
        return "/mytio/group/kickGroup.tio_x";
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> map = super.getParams();
        // Lower-case "groupid" is sent, as in the other group requests.
        map.putParam("groupid", groupId);
        map.putParam("uids", uids);
        return map;
    }
}
