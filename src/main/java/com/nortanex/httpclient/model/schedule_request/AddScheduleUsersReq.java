/*
 * Sends one value, ry, to the schedule service as a JSON body with a single "ry" property. The
 * reply is read as a raw BaseResp.
 */
package com.nortanex.httpclient.model.schedule_request;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseResp;

import java.lang.reflect.Type;

/**
 * The payload is a field of each request, set before it is sent.
 */
public class AddScheduleUsersReq extends ScheduleBaseReq {
    public String ry;

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp>() {
        }.getType();
    }

    /**
     * Builds a new JSON object on every call, so the body reflects ry as it is at that moment. A
     * null ry is written as JSON null, giving {"ry":null}.
     */
    @Override
    public String getRequestBody() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ry", ry);
        return jsonObject.toString();
    }

    @Override
    public String getApiPath() {
        return "/schedule/admin/addScheduleUsers";
    }
}
