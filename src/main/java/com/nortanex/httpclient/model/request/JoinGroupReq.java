/*
 * Adds one or more users to an existing group; the data comes back as a plain string.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 拉人进群: the uids (comma separated) join the group
 */
public class JoinGroupReq extends BaseReq<String> {
    public String uids;
    public String groupid;

    /**
     * The argument order is uids first, then the group id, the reverse of `KickGroupReq`. Swapping
     * them would still compile.
     */
    public JoinGroupReq(String uids, String groupid) {
        this.uids = uids;
        this.groupid = groupid;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        // The uid list is sent as one string under "uids".
        return super.getParams().putParam("uids", uids).putParam("groupid", groupid);
    }

    @Override
    public String getApiPath() {
        return "/mytio/group/joinGroup.tio_x";
    }
}
