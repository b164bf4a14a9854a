/*
 * The only request shown that keeps the default base URL from BaseReq instead of the netdisk host.
 * It sends just the default parameters and parses a GroupListResp.
 */
package com.nortanex.httpclient.model.netdisk_request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.netdisk_response.GroupListResp;

import java.lang.reflect.Type;

/**
 * 获取群列表
 */
public class GroupListReq extends BaseReq<GroupListResp> {

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<GroupListResp>>() {
        }.getType();
    }

    @Override
    public String getApiPath() {
        return "/mytio/wx/group/list.tio_x";
    }
}
