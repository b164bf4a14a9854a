/*
 * Sets the user's own nickname inside one group; the reply's data is a string.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 修改我在群里的昵称 (data: the nick)
 */
public class ModifyGroupNickReq extends BaseReq<String> {
    public String groupId;
    public String nick;

    public ModifyGroupNickReq(String groupId, String nick) {
        this.groupId = groupId;
        this.nick = nick;
    }

    @Override
    public Type getDataType() {
        // The `TypeToken` captures `BaseResp<String>` for Gson.
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        // The field `groupId` goes out as lower-case "groupid", and the nickname as "nick".
        return super.getParams().putParam("groupid", groupId).putParam("nick", nick);
    }

    @Override
    public String getApiPath() {
        return "/mytio/group/modifyGroupNick.tio_x";
    }
}
