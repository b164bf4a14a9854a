/*
 * Declares the three roles of the calendar list screen: a presenter that is started through init,
 * a model that builds the add, list and delete calendar requests, and a view that only has to
 * supply its hosting Activity.
 */
package com.seltaro.vchat.calendar.calendarList.mvp;

import android.app.Activity;

import com.nortanex.httpclient.model.schedule_request.AddCalendarReq;
import com.nortanex.httpclient.model.schedule_request.AllCalendarReq;
import com.nortanex.httpclient.model.schedule_request.DelCalendarReq;

import lib.base.mvp.BaseModel;
import lib.base.mvp.BasePresenter;
import lib.base.mvp.BaseView;

public interface ActivityCalendarListContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public Presenter(Model model, View view) {
            super(model, view);
        }

        /**
         * The activity calls this right after building the presenter, so implementations wire the
         * screen and start the first load here.
         */
        public abstract void init();
    }

    abstract class Model extends BaseModel {
        public abstract AddCalendarReq getAddCalendarReq(String calendarId, String cName, String userId, String feature);

        public abstract AllCalendarReq getAllCalendarReq(String userId, String userName);

        public abstract DelCalendarReq getDelCalendarReq(String calendarId);
    }

    interface View extends BaseView {
        /**
         * The presenter uses this Activity to show dialogs, set the screen's result and finish it.
         */
        Activity getActivity();
    }
}
