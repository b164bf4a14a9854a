package com.nortanex.httpclient.model.schedule_request;

import com.nortanex.httpclient.model.BaseReq;

import app.net.config.UrlConfig;

/**
 * Every schedule request goes to the schedule base URL instead of the default host.
 */
public abstract class ScheduleBaseReq<Data> extends BaseReq<Data> {
    @Override
    public String getBaseUrl() {
        return UrlConfig.getScheduleUrl();
    }

    /**
     * A new empty header object is returned per call, which replaces whatever headers the parent
     * supplies.
     */
    @Override
    public g.n.a.j.a getHeaders() {
        return new g.n.a.j.a();
    }
}
