/*
 * Describes one add-calendar call to the schedule service. The constructor fixes four strings,
 * getParams hands them over as a parameter map, getApiPath names the endpoint and getDataType
 * names the reply type. Base URL and headers come from ScheduleBaseReq.
 */
package com.nortanex.httpclient.model.schedule_request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

public class AddCalendarReq extends ScheduleBaseReq {
    public String cId;
    public String cName;
    public String userId;
    public String dlgTitle;

    public AddCalendarReq(String cId, String cName, String userId, String dlgTitle) {
        this.cId = cId;
        this.cName = cName;
        this.userId = userId;
        this.dlgTitle = dlgTitle;
    }

    /**
     * Raw BaseResp with no type argument, matching the raw ScheduleBaseReq superclass, so no data
     * type is declared for the reply.
     */
    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> map = TioMap.createDefault();
        map.putParam("cId", cId);
        map.putParam("cName", cName);
        map.putParam("userId", userId);
        map.putParam("dlgTitle", dlgTitle);
        return map;
    }

    @Override
    public String getApiPath() {
        return "/schedule/calendar/addCalendar";
    }
}
