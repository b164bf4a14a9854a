/*
 * Sends one fId parameter to the deleteFuJian endpoint under /schedule/fuJian and reads the reply
 * as a raw BaseResp.
 */
package com.nortanex.httpclient.model.schedule_request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * fId is the attachment this request deletes, set before it is sent.
 */
public class DeleteFujianReq extends ScheduleBaseReq {

    public String fId;

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp>() {
        }.getType();
    }

    /**
     * There is no constructor, so if fId is never assigned before this runs, putParam receives
     * null.
     */
    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> map = TioMap.createDefault();
        map.putParam("fId", fId);
        return map;
    }

    @Override
    public String getApiPath() {
        return "/schedule/fuJian/deleteFuJian";
    }
}
