/*
 * Fetches the chat list with only the base parameters and parses the reply as
 * `BaseResp<ChatListResp>`.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.response.ChatListResp;

import java.lang.reflect.Type;

/**
 * 会话列表
 */
public class ChatListReq extends BaseReq<ChatListResp> {

    @Override
    public Type getDataType() {
        // The anonymous `TypeToken` keeps the generic response type at runtime.
        return new TypeToken<BaseResp<ChatListResp>>() {
        }.getType();
    }

    @Override
    public String getApiPath() {
        return "/mytio/chat/list.tio_x";
    }
}
