/*
 * Sends rc, ry and updateOnly to the schedule service as one JSON body and expects a BaseResp
 * whose data is a ScheduleResp. The type argument on ScheduleBaseReq and the TypeToken in
 * getDataType name the same type, so they have to change together.
 */
package com.nortanex.httpclient.model.schedule_request;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.schedule_response.ScheduleResp;

import java.lang.reflect.Type;

public class AddUserScheduleReq extends ScheduleBaseReq<ScheduleResp> {
    public String rc;
    public String ry;
    public String updateOnly;

    public AddUserScheduleReq(String rc, String ry, String updateOnly) {
        this.rc = rc;
        this.ry = ry;
        this.updateOnly = updateOnly;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<ScheduleResp>>() {
        }.getType();
    }

    /**
     * All three values go in as JSON strings, updateOnly included. For example, rc="a", ry="b" and
     * updateOnly="1" give {"rc":"a","ry":"b","updateOnly":"1"}.
     */
    @Override
    public String getRequestBody() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("rc", rc);
        jsonObject.addProperty("ry", ry);
        jsonObject.addProperty("updateOnly", updateOnly);
        return jsonObject.toString();
    }

    @Override
    public String getApiPath() {
        return "/schedule/admin/addUserSchedule";
    }
}
