/*
 * Defines the MVP contract for adding a calendar entry. The view supplies only its hosting
 * Activity, and the model builds request objects for schedule users, attachments, a network-disk
 * upload and the user schedule. The presenter joins a Model and a View through BasePresenter and
 * starts from init. Nothing declared here sends a request; sending is left to whoever receives the
 * request objects.
 */
package com.seltaro.vchat.calendar.addCalendar.mvp;

import android.app.Activity;

import com.nortanex.httpclient.model.netdisk_request.NetdiskImUploadReq;
import com.nortanex.httpclient.model.schedule_request.AddScheduleUsersReq;
import com.nortanex.httpclient.model.schedule_request.AddUserScheduleReq;
import com.nortanex.httpclient.model.schedule_request.DelScheduUserByUidReq;
import com.nortanex.httpclient.model.schedule_request.DeleteFujianReq;
import com.nortanex.httpclient.model.schedule_request.InsertFujianReq;

import lib.base.mvp.BaseModel;
import lib.base.mvp.BasePresenter;
import lib.base.mvp.BaseView;

public interface AddCalendarContract {
    interface View extends BaseView {
        Activity getActivity();
    }

    abstract class Model extends BaseModel {
        public abstract AddScheduleUsersReq getAddScheduleUsersReq();
        /**
         * The shown implementation passes scheduleId unchanged to the request constructor.
         */
        public abstract DelScheduUserByUidReq getDelScheduUserByUidReq(String scheduleId);
        public abstract DeleteFujianReq getDeleteFujian();           // 删除附件
        public abstract InsertFujianReq getInsertFujianReq();        // 添加附件
        /**
         * Builds the request that uploads the file at filePath to the network disk under the given
         * key and ywid.
         */
        public abstract NetdiskImUploadReq getNetdiskImUploadReq(String key, String ywid, String filePath);   // 上传到网盘
        /**
         * rc, ry and updateOnly are passed, in this order, to the AddUserScheduleReq constructor
         * by the shown implementation.
         */
        public abstract AddUserScheduleReq getAddUserScheduleReq(String rc, String ry, String updateOnly);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public Presenter(Model model, View view) {
            super(model, view);
        }

        /**
         * The entry point a concrete presenter must implement to begin its work.
         */
        public abstract void init();
    }

}
