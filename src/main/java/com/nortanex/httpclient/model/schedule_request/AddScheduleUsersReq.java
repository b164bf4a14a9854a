package com.nortanex.httpclient.model.schedule_request;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseResp;

import java.lang.reflect.Type;

/**
 * The payload is a static field, so it is shared by every instance and keeps its last value
 * between requests.
 */
public class AddScheduleUsersReq extends ScheduleBaseReq {
    public static String ry;

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp>() {
        }.getType();
    }

    @Override
    public String getRequestBody() {
        JsonObject jsonObject = new JsonObject();
        // A null ry still produces the key, written as a JSON null.
        jsonObject.addProperty("ry", ry);
        return jsonObject.toString();
    }

    @Override
    public String getApiPath() {
        return "/schedule/admin/addScheduleUsers";
    }
}
