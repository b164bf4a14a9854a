/*
 * Acknowledges one sync item. The key given to the constructor goes out as the synkey parameter.
 * The answer carries no data, so the envelope is typed BaseResp<Void> and a caller can only check
 * the envelope itself.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 同步回执: tells the server the sync item (synitem.id) was applied.
 */
public class SynAckReq extends BaseReq<Void> {
    public String synkey;

    public SynAckReq(String synkey) {
        this.synkey = synkey;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }

    @Override
    public String getApiPath() {
        return "/mytio/chat/synack.tio_x";
    }

    @Override
    public TioMap<String, String> getParams() {
        // Adds synkey on top of whatever the base parameter map already holds; putParam returns
        // the map, which is returned as is.
        return super.getParams().putParam("synkey", synkey);
    }
}
