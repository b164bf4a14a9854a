package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.ActChatResp;

import java.lang.reflect.Type;

/**
 * 激活会话: the chat link of a peer or a group, made when there is none yet.
 */
public class ActChatReq extends BaseReq<ActChatResp> {
    /** the peer uid (chatmode 1) or the group id (chatmode 2) */
    public String bizId;
    /**
     * 1 for a peer chat and 2 for a group, matching what bizId holds.
     */
    public int chatMode;

    public ActChatReq(String bizId, int chatMode) {
        this.bizId = bizId;
        this.chatMode = chatMode;
    }

    @Override
    public Type getDataType() {
        // The anonymous TypeToken keeps the generic type BaseResp<ActChatResp> at runtime, so the
        // data field is parsed as ActChatResp.
        return new TypeToken<BaseResp<ActChatResp>>() {
        }.getType();
    }

    @Override
    public String getApiPath() {
        return "/mytio/chat/actchat.tio_x";
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> map = super.getParams();
        map.putParam("bizid", bizId);
        // Sent as decimal text, e.g. chatMode 2 goes as "2".
        map.putParam("chatmode", String.valueOf(chatMode));
        return map;
    }
}
