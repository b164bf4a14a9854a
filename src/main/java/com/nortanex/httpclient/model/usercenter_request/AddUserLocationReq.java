/*
 * Reports the user's position to the user centre rather than the default server, since getBaseUrl
 * is overridden. Longitude, latitude, time and address go out as string parameters. The answer has
 * no data, so the envelope is typed BaseResp<Void>.
 */
package com.nortanex.httpclient.model.usercenter_request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import app.http.TioHttpClient;

import java.lang.reflect.Type;

/**
 * 考勤打卡：上报当前位置
 */
public class AddUserLocationReq extends BaseReq<Void> {
    public double lon;
    public double lat;
    public String time;
    public String address;

    public AddUserLocationReq(double lon, double lat, String time, String address) {
        this.lon = lon;
        this.lat = lat;
        this.time = time;
        this.address = address;
    }

    @Override
    public String getBaseUrl() {
        // The user-centre base URL replaces BaseReq's default, so the path below is resolved
        // against that server.
        return TioHttpClient.getUsercenterBaseUrl();
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        // The doubles are turned into text with String.valueOf: 116.4 gives "116.4", while a tiny
        // value such as 0.0001 gives "1.0E-4" in scientific notation.
        return super.getParams()
                .putParam("lon", String.valueOf(lon))
                .putParam("lat", String.valueOf(lat))
                .putParam("time", time)
                .putParam("address", address);
    }

    @Override
    public String getApiPath() {
        return "/usercenter/location/add";
    }
}
