/*
 * Sends a sid parameter to the finishSchedule endpoint and reads the reply as a raw BaseResp. It
 * is shaped like the two delete-by-sid requests, with a different path.
 */
package com.nortanex.httpclient.model.schedule_request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

public class FinishScheduleReq extends ScheduleBaseReq {

    public String sid;

    public FinishScheduleReq(String sid) {
        this.sid = sid;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp>() {
        }.getType();
    }

    /**
     * The key is "sid" in lower case, unlike the "sId" key that ProcessScheduleRnviteReq sends.
     */
    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> map = TioMap.createDefault();
        map.putParam("sid", sid);
        return map;
    }

    @Override
    public String getApiPath() {
        return "/schedule/admin/finishSchedule";
    }
}
