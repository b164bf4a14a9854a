/*
 * Forwards messages from one chat to users, groups or both; the reply's data is a string.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 转发: the messages (mids) of a chat to users (uids) and/or groups (groupids), comma separated
 */
public class MsgForwardReq extends BaseReq<String> {
    public String chatlinkid;
    public String uids;
    public String groupids;
    /**
     * Every list here, like `uids` and `groupids`, is one comma-separated string, for example
     * "101,102".
     */
    public String mids;

    public MsgForwardReq(String chatlinkid, String uids, String groupids, String mids) {
        this.chatlinkid = chatlinkid;
        this.uids = uids;
        this.groupids = groupids;
        this.mids = mids;
    }

    @Override
    public Type getDataType() {
        // The `TypeToken` captures `BaseResp<String>` for Gson.
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        // All four keys chain onto the base parameters under the same names as the fields.
        return super.getParams().putParam("chatlinkid", chatlinkid).putParam("uids", uids)
                .putParam("groupids", groupids).putParam("mids", mids);
    }

    @Override
    public String getApiPath() {
        return "/mytio/chat/msgForward.tio_x";
    }
}
