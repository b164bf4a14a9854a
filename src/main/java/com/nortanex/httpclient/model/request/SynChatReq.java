/*
 * Asks for chat changes since a sync key. The constructor stores the key, and getParams adds it to
 * the base parameters. The answer envelope is parsed as BaseResp<SynChatResp>.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.SynChatResp;

import java.lang.reflect.Type;

/**
 * 会话同步: the chats changed since the sync key (all of them without a key).
 */
public class SynChatReq extends BaseReq<SynChatResp> {
    public String synckey;

    public SynChatReq(String synckey) {
        this.synckey = synckey;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<SynChatResp>>() {
        }.getType();
    }

    @Override
    public String getApiPath() {
        return "/mytio/chat/syn.tio_x";
    }

    @Override
    public TioMap<String, String> getParams() {
        // This key is spelled synckey, with a c, while the acknowledgement call uses synkey; the
        // server sees exactly these strings, so they must not be unified.
        return super.getParams().putParam("synckey", synckey);
    }
}
