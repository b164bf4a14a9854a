package com.seltaro.vchat.calendar.calendarList.mvp;

import com.nortanex.httpclient.model.schedule_request.AddCalendarReq;
import com.nortanex.httpclient.model.schedule_request.AllCalendarReq;
import com.nortanex.httpclient.model.schedule_request.DelCalendarReq;

import com.lzy.okgo.cache.CacheMode;

/**
 * The calendar list reads from the cache when the network request fails; creating and deleting a
 * calendar never do, so their failure is reported. Every request uses this model as its cancel tag,
 * so all of them can be cancelled together.
 */
public class ActivityCalendarListModel extends ActivityCalendarListContract.Model {

    @Override
    public AddCalendarReq getAddCalendarReq(String calendarId, String cName, String userId, String feature) {
        // A null calendarId is passed when a new calendar is created.
        AddCalendarReq req = new AddCalendarReq(calendarId, cName, userId, feature);
        req.setCacheMode(CacheMode.NO_CACHE);
        req.setCancelTag(this);
        return req;
    }

    @Override
    public AllCalendarReq getAllCalendarReq(String userId, String userName) {
        AllCalendarReq req = new AllCalendarReq(userId, userName);
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        return req;
    }

    @Override
    public DelCalendarReq getDelCalendarReq(String calendarId) {
        DelCalendarReq req = new DelCalendarReq(calendarId);
        req.setCacheMode(CacheMode.NO_CACHE);
        req.setCancelTag(this);
        return req;
    }
}
