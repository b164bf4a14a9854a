/*
 * Pages backwards through a one-to-one chat. It sends the chat link id and the oldest message id
 * held, and parses the reply as `WxFriendMsgResp` from the IM client model.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.imclient.model.body.wx.WxFriendMsgResp;

import java.lang.reflect.Type;

/**
 * 私聊历史消息: the page of messages older than startMid, oldest first.
 */
public class FriendMsgReq extends BaseReq<WxFriendMsgResp> {
    public String chatLinkId;
    /** the oldest message shown, null for the newest page */
    public String startMid;

    public FriendMsgReq(String chatLinkId, String startMid) {
        this.chatLinkId = chatLinkId;
        this.startMid = startMid;
    }

    @Override
    public Type getDataType() {
        // The `TypeToken` keeps the generic response type at runtime.
        return new TypeToken<BaseResp<WxFriendMsgResp>>() {
        }.getType();
    }

    @Override
    public String getApiPath() {
        return "/mytio/chat/p2pMsgList.tio_x";
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> map = super.getParams();
        map.putParam("chatlinkid", chatLinkId);
        // To load older history, pass the oldest mid of the page already shown. Each call then
        // moves one page further back.
        map.putParam("startmid", startMid);
        return map;
    }
}
