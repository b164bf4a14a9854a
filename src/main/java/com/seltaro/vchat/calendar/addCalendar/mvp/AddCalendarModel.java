/*
 * Implements the add-calendar model as a set of request factories. Each method constructs one
 * request, forwards its arguments to the request constructor unchanged and in the same order, sets
 * the cache mode and cancel tag, and returns the request unsent for the caller to execute. The
 * class has no fields, so calling a method twice yields two independent requests.
 */
package com.seltaro.vchat.calendar.addCalendar.mvp;

import com.nortanex.httpclient.model.netdisk_request.NetdiskImUploadReq;
import com.nortanex.httpclient.model.schedule_request.AddScheduleUsersReq;
import com.nortanex.httpclient.model.schedule_request.AddUserScheduleReq;
import com.nortanex.httpclient.model.schedule_request.DelScheduUserByUidReq;
import com.nortanex.httpclient.model.schedule_request.DeleteFujianReq;
import com.nortanex.httpclient.model.schedule_request.InsertFujianReq;

import com.lzy.okgo.cache.CacheMode;

/**
 * Every request changes the schedule, so each is created with NO_CACHE: a failed request reports
 * its error, never an earlier cached answer. Each one is tagged with this model as its cancel tag,
 * so cancelling by this model's tag cancels every request it created.
 */
public class AddCalendarModel extends AddCalendarContract.Model {
    @Override
    public AddScheduleUsersReq getAddScheduleUsersReq() {
        AddScheduleUsersReq addScheduleUsersReq=new AddScheduleUsersReq();
        addScheduleUsersReq.setCacheMode(CacheMode.NO_CACHE);
        // The tag is this model instance, so requests made by a different AddCalendarModel
        // instance are not cancelled with these.
        addScheduleUsersReq.setCancelTag(this);
        return addScheduleUsersReq;
    }

    @Override
    public DelScheduUserByUidReq getDelScheduUserByUidReq(String scheduleId) {
        // scheduleId is forwarded as given, with no check for null or empty.
        DelScheduUserByUidReq delScheduUserByUidReq=new DelScheduUserByUidReq(scheduleId);
        delScheduUserByUidReq.setCacheMode(CacheMode.NO_CACHE);
        delScheduUserByUidReq.setCancelTag(this);
        return delScheduUserByUidReq;
    }

    @Override
    public DeleteFujianReq getDeleteFujian() {
        // Built with no arguments; any content must be set on the returned object before it is
        // sent.
        DeleteFujianReq deleteFujianReq=new DeleteFujianReq();
        deleteFujianReq.setCacheMode(CacheMode.NO_CACHE);
        deleteFujianReq.setCancelTag(this);
        return deleteFujianReq;
    }

    @Override
    public InsertFujianReq getInsertFujianReq() {
        // Built with no arguments; any content must be set on the returned object before it is
        // sent.
        InsertFujianReq insertFujianReq=new InsertFujianReq();
        insertFujianReq.setCacheMode(CacheMode.NO_CACHE);
        insertFujianReq.setCancelTag(this);
        return insertFujianReq;
    }

    @Override
    public NetdiskImUploadReq getNetdiskImUploadReq(String key, String ywid, String filePath) {
        // key, ywid and filePath keep the order of the contract method.
        NetdiskImUploadReq netdiskImUploadReq=new NetdiskImUploadReq(key, ywid, filePath);
        netdiskImUploadReq.setCacheMode(CacheMode.NO_CACHE);
        netdiskImUploadReq.setCancelTag(this);
        return netdiskImUploadReq;
    }

    @Override
    public AddUserScheduleReq getAddUserScheduleReq(String rc, String ry, String updateOnly) {
        // rc, ry and updateOnly keep the order of the contract method.
        AddUserScheduleReq addUserScheduleReq=new AddUserScheduleReq(rc, ry, updateOnly);
        addUserScheduleReq.setCacheMode(CacheMode.NO_CACHE);
        addUserScheduleReq.setCancelTag(this);
        return addUserScheduleReq;
    }
}
