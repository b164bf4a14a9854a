/*
 * Sends a caller-built string to the addCalendarAuthorUsers endpoint wrapped under the "ry" key.
 * The reply is expected to be a BaseResp whose data is a String.
 */
package com.nortanex.httpclient.model.schedule_request;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseResp;

import java.lang.reflect.Type;

public class CalendarGrantAuthorizationReq extends ScheduleBaseReq<String> {
    public String jsonStr;

    public CalendarGrantAuthorizationReq(String jsonStr) {
        this.jsonStr = jsonStr;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }

    /**
     * jsonStr goes in as a string value, not as parsed JSON, so its quotes get escaped: jsonStr
     * [1,"x"] yields {"ry":"[1,\"x\"]"}.
     */
    @Override
    public String getRequestBody() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ry", jsonStr);
        return jsonObject.toString();
    }


    @Override
    public String getApiPath() {
        return "/schedule/admin/addCalendarAuthorUsers";
    }
}
