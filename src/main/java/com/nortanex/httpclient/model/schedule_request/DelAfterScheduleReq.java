/*
 * Sends a single sid parameter to the delAfterSchedule endpoint and reads the reply as a raw
 * BaseResp. It is built exactly like DelUserScheduleReq except for the path.
 */
package com.nortanex.httpclient.model.schedule_request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

public class DelAfterScheduleReq extends ScheduleBaseReq {

    public String sid;

    public DelAfterScheduleReq(String sid) {
        this.sid = sid;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp>() {
        }.getType();
    }

    /**
     * sid is passed to putParam as stored, including null if the constructor got null.
     */
    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> map = TioMap.createDefault();
        map.putParam("sid", sid);
        return map;
    }

    @Override
    public String getApiPath() {
        return "/schedule/admin/delAfterSchedule";
    }
}
