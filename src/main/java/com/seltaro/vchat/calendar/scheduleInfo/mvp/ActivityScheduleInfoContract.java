/*
 * Declares the three roles of the schedule detail screen. The view only has to hand out its
 * Activity, and the presenter must offer init to start loading. The model turns a schedule id,
 * plus a user id and dqzt for invite answers, into ready request objects.
 */
package com.seltaro.vchat.calendar.scheduleInfo.mvp;

import android.app.Activity;

import com.nortanex.httpclient.model.schedule_request.DelAfterScheduleReq;
import com.nortanex.httpclient.model.schedule_request.DelUserScheduleReq;
import com.nortanex.httpclient.model.schedule_request.FinishScheduleReq;
import com.nortanex.httpclient.model.schedule_request.GetScheduleByIdReq;
import com.nortanex.httpclient.model.schedule_request.ProcessScheduleRnviteReq;

import lib.base.mvp.BaseModel;
import lib.base.mvp.BasePresenter;
import lib.base.mvp.BaseView;

public interface ActivityScheduleInfoContract {

    interface View extends BaseView {

        Activity getActivity();

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(Model model, View view) {
            super(model, view);
        }

        public abstract void init();

    }

    abstract class Model extends BaseModel {

        public abstract GetScheduleByIdReq getScheduleByIdReq(String sId);
        public abstract FinishScheduleReq getFinishScheduleReq(String sId);
        public abstract DelUserScheduleReq getDelUserScheduleReq(String sId);
        public abstract DelAfterScheduleReq getDelAfterScheduleReq(String sId);
        /**
         * dqzt is passed through as given; the presenter sends "1" to accept an invite and "-1" to
         * reject it.
         */
        public abstract ProcessScheduleRnviteReq getProcessScheduleRnviteReq(String userId, String sId, String dqzt);
    }
}
