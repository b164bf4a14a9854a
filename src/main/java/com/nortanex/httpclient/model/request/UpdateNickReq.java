/*
 * Changes the user's own nick by sending it as the nick parameter. The answer has no data, so the
 * envelope is typed BaseResp<Void>.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 修改自己的昵称
 */
public class UpdateNickReq extends BaseReq<Void> {
    public String nick;

    public UpdateNickReq(String nick) {
        this.nick = nick;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        // The constructor value goes out unchanged; nothing here trims or validates it.
        return super.getParams().putParam("nick", nick);
    }

    @Override
    public String getApiPath() {
        return "/mytio/user/updateNick.tio_x";
    }
}
