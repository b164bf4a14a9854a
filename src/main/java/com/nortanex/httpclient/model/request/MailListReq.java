/*
 * Reads the contact list. The mode selects friends or groups, and the search key filters the list.
 * The reply parses as `BaseResp<MailListResp>`.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.MailListResp;

import java.lang.reflect.Type;

/**
 * 通讯录: mode "1" the friends (fd), "2" the groups (group), filtered by the key word when given
 */
public class MailListReq extends BaseReq<MailListResp> {
    /**
     * Held as text, so the value passed is "1" or "2", not a number.
     */
    public String mode;
    public String searchkey;

    public MailListReq(String mode, String searchkey) {
        this.mode = mode;
        this.searchkey = searchkey;
    }

    @Override
    public Type getDataType() {
        // The `TypeToken` keeps the generic response type at runtime.
        return new TypeToken<BaseResp<MailListResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        // Mode and search key are added to the base parameters under their field names.
        return super.getParams().putParam("mode", mode).putParam("searchkey", searchkey);
    }

    @Override
    public String getApiPath() {
        return "/mytio/chat/mailList.tio_x";
    }
}
