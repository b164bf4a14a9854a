/*
 * Makes the current user leave a group; the data comes back as a plain string.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 退出群聊: the user leaves the group.
 */
public class ExitGroupReq extends BaseReq<String> {
    public String groupid;

    public ExitGroupReq(String groupid) {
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
        return super.getParams().putParam("groupid", groupid);
    }

    @Override
    public String getApiPath() {
        // The endpoint is named leave even though the class says exit.
        return "/mytio/group/leave.tio_x";
    }
}
