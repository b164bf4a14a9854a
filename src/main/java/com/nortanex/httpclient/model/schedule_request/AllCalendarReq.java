/*
 * Asks the schedule service for calendars by passing userId and userName as parameters, not as a
 * JSON body. The reply is typed as BaseResp holding an AllCalendarResp.
 */
package com.nortanex.httpclient.model.schedule_request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.schedule_response.AllCalendarResp;

import java.lang.reflect.Type;

public class AllCalendarReq extends ScheduleBaseReq<AllCalendarResp> {
    public String userId;
    public String userName;

    public AllCalendarReq(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<AllCalendarResp>>() {
        }.getType();
    }

    /**
     * A new map is built on each call from the current field values. Both keys are always put,
     * even when a value is null.
     */
    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> map = TioMap.createDefault();
        map.putParam("userId", userId);
        map.putParam("userName", userName);
        return map;
    }

    @Override
    public String getApiPath() {
        return "/schedule/admin/getAllCalendar";
    }
}
