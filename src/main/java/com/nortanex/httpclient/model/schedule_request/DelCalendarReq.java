/*
 * Sends one cId parameter to the delCalendar endpoint, which sits under /schedule/calendar and not
 * under /schedule/admin. The reply is read as a raw BaseResp.
 */
package com.nortanex.httpclient.model.schedule_request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

public class DelCalendarReq extends ScheduleBaseReq {
    public String cId;

    public DelCalendarReq(String cId) {
        this.cId = cId;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp>() {
        }.getType();
    }

    /**
     * The parameter key "cId" is case-sensitive and must stay identical to the one AddCalendarReq
     * uses.
     */
    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> map = TioMap.createDefault();
        map.putParam("cId", cId);
        return map;
    }

    @Override
    public String getApiPath() {
        return "/schedule/calendar/delCalendar";
    }
}
