/*
 * Sends a sid parameter to the delUserSchedule endpoint and reads the reply as a raw BaseResp. The
 * parameters are the same as in DelAfterScheduleReq, and only the path differs.
 */
package com.nortanex.httpclient.model.schedule_request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

public class DelUserScheduleReq extends ScheduleBaseReq {
    public String sid;

    public DelUserScheduleReq(String sid) {
        this.sid = sid;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp>() {
        }.getType();
    }

    /**
     * The map is rebuilt from the field on each call, so reassigning sid after construction
     * changes what gets sent.
     */
    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> map = TioMap.createDefault();
        map.putParam("sid", sid);
        return map;
    }

    @Override
    public String getApiPath() {
        return "/schedule/admin/delUserSchedule";
    }
}
