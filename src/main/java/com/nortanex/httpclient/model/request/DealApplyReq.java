/*
 * Accepts one received friend application by its id, with an optional remark name for the new
 * friend. The reply parses as `BaseResp<DealApplyResp>`.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.DealApplyResp;

import java.lang.reflect.Type;

/**
 * 同意好友申请, 可带备注名
 */
public class DealApplyReq extends BaseReq<DealApplyResp> {
    public String applyId;
    public String remarkname;

    public DealApplyReq(String applyId, String remarkname) {
        this.applyId = applyId;
        this.remarkname = remarkname;
    }

    @Override
    public Type getDataType() {
        // The anonymous `TypeToken` keeps the generic response type at runtime.
        return new TypeToken<BaseResp<DealApplyResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        // The application id goes out as "applyId" and the remark as "remarkname".
        return super.getParams().putParam("applyId", applyId).putParam("remarkname", remarkname);
    }

    @Override
    public String getApiPath() {
        return "/mytio/friend/dealApply.tio_x";
    }
}
