/*
 * Common base for the schedule requests: each subclass takes ApiConfig.getScheduleUrl() as its
 * base URL. getHeaders returns a new, empty HttpHeaders on every call, so no header object is
 * shared between requests.
 */
package com.nortanex.httpclient.model.schedule_request;

import com.lzy.okgo.model.HttpHeaders;
import com.nortanex.httpclient.model.BaseReq;

import app.http.ApiConfig;

public abstract class ScheduleBaseReq<Data> extends BaseReq<Data> {
    @Override
    public String getBaseUrl() {
        return ApiConfig.getScheduleUrl();
    }

    @Override
    public HttpHeaders getHeaders() {
        return new HttpHeaders();
    }
}
