/*
 * Creates a group from a name and a list of member uids, and parses the reply as
 * `BaseResp<CreateGroupResp>`.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.CreateGroupResp;

import java.lang.reflect.Type;

/**
 * 建群: the name (null lets the server name it) and the member uids, comma separated
 */
public class CreateGroupReq extends BaseReq<CreateGroupResp> {
    public String name;
    /**
     * A single string holding every member uid joined with commas, for example "12,34,56".
     */
    public String uidList;

    public CreateGroupReq(String name, String uidList) {
        this.name = name;
        this.uidList = uidList;
    }

    @Override
    public Type getDataType() {
        // The `TypeToken` keeps `CreateGroupResp` inside the envelope type for Gson.
        return new TypeToken<BaseResp<CreateGroupResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        // Sent as "name" and "uidList"; note the camel-case key, unlike most keys in these
        // requests.
        return super.getParams().putParam("name", name).putParam("uidList", uidList);
    }

    @Override
    public String getApiPath() {
        return "/mytio/group/create.tio_x";
    }
}
