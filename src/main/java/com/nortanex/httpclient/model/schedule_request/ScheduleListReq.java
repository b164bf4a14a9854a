/*
 * Asks the schedule service for user schedules using five filter strings. getRequestBody nests
 * them in an inner JSON object that is turned into text, and the reply is typed as BaseResp
 * holding a ScheduleListResp.
 */
package com.nortanex.httpclient.model.schedule_request;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.schedule_response.ScheduleListResp;

import java.lang.reflect.Type;

public class ScheduleListReq extends ScheduleBaseReq<ScheduleListResp> {
    public String start;
    public String end;
    public String cId;
    public String userId;
    public String own;

    /**
     * The argument order is start, end, cId, userId, own, and because all five are Strings,
     * swapped arguments still compile.
     */
    public ScheduleListReq(String start, String end, String cId, String userId, String own) {
        this.start = start;
        this.end = end;
        this.cId = cId;
        this.userId = userId;
        this.own = own;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<ScheduleListResp>>() {
        }.getType();
    }

    @Override
    public String getRequestBody() {
        JsonObject jsonObject = new JsonObject();

        // the query conditions are sent as a JSON string under "rc"
        JsonObject rcJson = new JsonObject();
        rcJson.addProperty("start", start);
        rcJson.addProperty("end", end);
        rcJson.addProperty("cId", cId);
        rcJson.addProperty("userId", userId);
        rcJson.addProperty("own", own);
        // The inner object is stored as a string, so its quotes are escaped in the body. For
        // example, start="a", end="b" and the rest null give
        // {"rc":"{\"start\":\"a\",\"end\":\"b\",\"cId\":null,\"userId\":null,\"own\":null}"}.
        jsonObject.addProperty("rc", rcJson.toString());
        return jsonObject.toString();
    }

    @Override
    public String getApiPath() {
        return "/schedule/admin/getAllUserSchedule";
    }
}
