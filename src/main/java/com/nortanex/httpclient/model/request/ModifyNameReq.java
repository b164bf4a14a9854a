/*
 * Renames a group; the reply's data is a string.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 修改群名称 (data: the new name)
 */
public class ModifyNameReq extends BaseReq<String> {
    public String groupId;
    public String name;

    public ModifyNameReq(String groupId, String name) {
        this.groupId = groupId;
        this.name = name;
    }

    @Override
    public Type getDataType() {
        // The `TypeToken` captures `BaseResp<String>` for Gson.
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        // The field `groupId` goes out as lower-case "groupid", and the new name as "name".
        return super.getParams().putParam("groupid", groupId).putParam("name", name);
    }

    @Override
    public String getApiPath() {
        return "/mytio/group/modifyName.tio_x";
    }
}
