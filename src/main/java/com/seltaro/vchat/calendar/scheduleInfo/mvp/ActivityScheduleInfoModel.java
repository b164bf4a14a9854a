package com.seltaro.vchat.calendar.scheduleInfo.mvp;

import com.nortanex.httpclient.model.schedule_request.DelAfterScheduleReq;
import com.nortanex.httpclient.model.schedule_request.DelUserScheduleReq;
import com.nortanex.httpclient.model.schedule_request.FinishScheduleReq;
import com.nortanex.httpclient.model.schedule_request.GetScheduleByIdReq;
import com.nortanex.httpclient.model.schedule_request.ProcessScheduleRnviteReq;

import com.lzy.okgo.cache.CacheMode;

/**
 * Builds the schedule requests; only loading a schedule reads the cache when the network fails
 * (deleting, finishing and answering an invite report their failure), and every one uses this
 * model as its cancel tag.
 */
public class ActivityScheduleInfoModel extends ActivityScheduleInfoContract.Model {

    @Override
    public DelAfterScheduleReq getDelAfterScheduleReq(String sId) {
        DelAfterScheduleReq request = new DelAfterScheduleReq(sId);
        // A failed request reports its error, never an earlier cached answer.
        request.setCacheMode(CacheMode.NO_CACHE);
        // Tagging with this model lets all its pending requests be cancelled together through the
        // one tag.
        request.setCancelTag(this);
        return request;
    }

    @Override
    public DelUserScheduleReq getDelUserScheduleReq(String sId) {
        DelUserScheduleReq request = new DelUserScheduleReq(sId);
        request.setCacheMode(CacheMode.NO_CACHE);
        request.setCancelTag(this);
        return request;
    }

    @Override
    public FinishScheduleReq getFinishScheduleReq(String sId) {
        FinishScheduleReq request = new FinishScheduleReq(sId);
        request.setCacheMode(CacheMode.NO_CACHE);
        request.setCancelTag(this);
        return request;
    }

    @Override
    public ProcessScheduleRnviteReq getProcessScheduleRnviteReq(String userId, String sId, String dqzt) {
        // This request is filled through public fields, not a constructor; userId, sId and dqzt
        // must all be set before sending.
        ProcessScheduleRnviteReq request = new ProcessScheduleRnviteReq();
        request.userId = userId;
        request.sId = sId;
        request.dqzt = dqzt;
        request.setCacheMode(CacheMode.NO_CACHE);
        request.setCancelTag(this);
        return request;
    }

    @Override
    public GetScheduleByIdReq getScheduleByIdReq(String sId) {
        GetScheduleByIdReq request = new GetScheduleByIdReq(sId);
        request.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        request.setCancelTag(this);
        return request;
    }
}
