/*
 * Fetches one schedule by passing s_id as a parameter. The reply is typed as BaseResp holding a
 * ScheduleResp, the same data type AddUserScheduleReq declares.
 */
package com.nortanex.httpclient.model.schedule_request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.schedule_response.ScheduleResp;

import java.lang.reflect.Type;

public class GetScheduleByIdReq extends ScheduleBaseReq<ScheduleResp> {

    public String s_id;

    public GetScheduleByIdReq(String s_id) {
        this.s_id = s_id;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<ScheduleResp>>() {
        }.getType();
    }

    /**
     * The key keeps the underscore, "s_id", and differs from the "sid" and "sId" keys other
     * schedule requests use.
     */
    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> map = TioMap.createDefault();
        map.putParam("s_id", s_id);
        return map;
    }

    @Override
    public String getApiPath() {
        return "/schedule/admin/getScheduleById";
    }
}
