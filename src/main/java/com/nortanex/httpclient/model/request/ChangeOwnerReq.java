/*
 * Hands group ownership to another member. It sends the group id and the new owner's uid, and the
 * data comes back as a plain string.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 转让群主: the owner hands the group to another member (otheruid).
 */
public class ChangeOwnerReq extends BaseReq<String> {
    public String groupid;
    public String otheruid;

    public ChangeOwnerReq(String groupid, String otheruid) {
        this.groupid = groupid;
        this.otheruid = otheruid;
    }

    @Override
    public Type getDataType() {
        // The `TypeToken` captures `BaseResp<String>` for Gson.
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        // Both values go out under the same names as the fields: groupid, then otheruid.
        return super.getParams().putParam("groupid", groupid).putParam("otheruid", otheruid);
    }

    @Override
    public String getApiPath() {
        return "/mytio/group/changeOwner.tio_x";
    }
}
