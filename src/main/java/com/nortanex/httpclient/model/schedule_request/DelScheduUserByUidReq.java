/*
 * Sends a uid parameter to the delScheduUserByUid endpoint and reads the reply as a raw BaseResp.
 * uid is held as a String, not an int.
 */
package com.nortanex.httpclient.model.schedule_request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

public class DelScheduUserByUidReq extends ScheduleBaseReq {

    public String uid;

    public DelScheduUserByUidReq(String uid) {
        this.uid = uid;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp>() {
        }.getType();
    }

    /**
     * Only uid goes into the map, so the endpoint receives one parameter besides whatever
     * TioMap.createDefault starts with.
     */
    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> map = TioMap.createDefault();
        map.putParam("uid", uid);
        return map;
    }

    @Override
    public String getApiPath() {
        return "/schedule/admin/delScheduUserByUid";
    }
}
