/*
 * Sets the remark name shown for a friend; the reply's data is a string.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 修改好友备注名 (data: the remark name)
 */
public class ModifyRemarkNameReq extends BaseReq<String> {
    public String remarkName;
    public String userId;

    /**
     * The remark name comes first and the friend's uid second. Both are strings, so a swap would
     * still compile.
     */
    public ModifyRemarkNameReq(String remarkName, String userId) {
        this.remarkName = remarkName;
        this.userId = userId;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        // `userId` is sent under the key "frienduid", not under its field name.
        return super.getParams().putParam("remarkname", remarkName).putParam("frienduid", userId);
    }

    @Override
    public String getApiPath() {
        return "/mytio/friend/modifyRemarkname.tio_x";
    }
}
