/*
 * Replaces a group's notice. The data is typed `Void`, so only the envelope reports the outcome.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 修改群公告
 */
public class ModifyNoticeReq extends BaseReq<Void> {
    public String groupId;
    public String notice;

    public ModifyNoticeReq(String groupId, String notice) {
        this.groupId = groupId;
        this.notice = notice;
    }

    @Override
    public Type getDataType() {
        // `BaseResp<Void>` tells Gson not to expect a data payload.
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        // Sent as "groupid" and "notice".
        return super.getParams().putParam("groupid", groupId).putParam("notice", notice);
    }

    @Override
    public String getApiPath() {
        return "/mytio/group/modifyNotice.tio_x";
    }
}
