/*
 * Fetches the organization data for the current user through a call that takes no parameters. Only
 * the endpoint path and the parse type are supplied here. The answer envelope is read as
 * BaseResp<OrganzationResp>.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.response.OrganzationResp;

import java.lang.reflect.Type;

/**
 * 我的部门: the current user's department first
 */
public class OrganzationReq extends BaseReq<OrganzationResp> {

    @Override
    public Type getDataType() {
        // The anonymous TypeToken subclass keeps the type argument of BaseResp<OrganzationResp>,
        // which a plain class literal would lose to erasure.
        return new TypeToken<BaseResp<OrganzationResp>>() {
        }.getType();
    }

    @Override
    public String getApiPath() {
        return "/mytio/dept/organization.tio_x";
    }
}
