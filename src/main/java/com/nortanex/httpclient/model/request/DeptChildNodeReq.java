/*
 * Reads one level of the department tree below `parentId`. The reply parses as
 * `BaseResp<DeptChildNodeResp>`.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.DeptChildNodeResp;

import java.lang.reflect.Type;

/**
 * 部门的下级部门和人员; "0" asks for the top of the tree
 */
public class DeptChildNodeReq extends BaseReq<DeptChildNodeResp> {
    public String parentId;

    public DeptChildNodeReq(String parentId) {
        this.parentId = parentId;
    }

    @Override
    public Type getDataType() {
        // The anonymous `TypeToken` keeps the generic response type at runtime.
        return new TypeToken<BaseResp<DeptChildNodeResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        // The id goes out under the key "parentId", with the same camel case as the field.
        return super.getParams().putParam("parentId", parentId);
    }

    @Override
    public String getApiPath() {
        return "/mytio/dept/childNode.tio_x";
    }
}
