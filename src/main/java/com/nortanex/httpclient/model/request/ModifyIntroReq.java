/*
 * Changes a group's introduction. The data is typed `Void`, so only the envelope reports the
 * outcome.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 修改群简介
 */
public class ModifyIntroReq extends BaseReq<Void> {
    public String groupId;
    public String intro;

    public ModifyIntroReq(String groupId, String intro) {
        this.groupId = groupId;
        this.intro = intro;
    }

    @Override
    public Type getDataType() {
        // `BaseResp<Void>` tells Gson not to expect a data payload.
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        // Sent as "groupid" and "intro".
        return super.getParams().putParam("groupid", groupId).putParam("intro", intro);
    }

    @Override
    public String getApiPath() {
        return "/mytio/group/modifyIntro.tio_x";
    }
}
