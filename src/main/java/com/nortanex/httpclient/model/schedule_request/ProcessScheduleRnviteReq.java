/*
 * Sends userId, sId and dqzt as parameters to the processScheduleRnvite endpoint and reads the
 * reply as a raw BaseResp.
 */
package com.nortanex.httpclient.model.schedule_request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * Each request carries its own userId, sId and dqzt.
 */
public class ProcessScheduleRnviteReq extends ScheduleBaseReq {
    public String userId;
    public String sId;
    public String dqzt;

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp>() {
        }.getType();
    }

    /**
     * There is no constructor, so all three fields must be set before this call builds the map.
     * Otherwise null values reach putParam.
     */
    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> map = TioMap.createDefault();
        map.putParam("userId", userId);
        map.putParam("sId", sId);
        map.putParam("dqzt", dqzt);
        return map;
    }

    @Override
    public String getApiPath() {
        return "/schedule/admin/processScheduleRnvite";
    }
}
