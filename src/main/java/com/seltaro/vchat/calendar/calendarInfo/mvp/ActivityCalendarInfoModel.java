/*
 * Builds the two calendar-info requests. Each one forwards its arguments unchanged and is tagged
 * with this model so that it can be cancelled.
 */
package com.seltaro.vchat.calendar.calendarInfo.mvp;

import com.nortanex.httpclient.model.schedule_request.AllCalendarReq;
import com.nortanex.httpclient.model.schedule_request.ScheduleListReq;

import com.lzy.okgo.cache.CacheMode;

public class ActivityCalendarInfoModel extends ActivityCalendarInfoContract.Model {
    @Override
    public AllCalendarReq getAllCalendarReq(String userId, String userName) {
        AllCalendarReq allCalendarReq=new AllCalendarReq(userId, userName);
        // With REQUEST_FAILED_READ_CACHE the network is tried first and a cached response is used
        // only when the request fails. This differs from the add-calendar requests, which use
        // NO_CACHE.
        allCalendarReq.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        allCalendarReq.setCancelTag(this);
        return allCalendarReq;
    }

    @Override
    public ScheduleListReq getScheduleListReq(String start, String end, String cId, String userId, String own) {
        ScheduleListReq scheduleListReq=new ScheduleListReq(start, end, cId, userId, own);
        scheduleListReq.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        scheduleListReq.setCancelTag(this);
        return  scheduleListReq;
    }
}
