/*
 * Defines the MVP contract for the calendar info screen. The model builds two requests: one for
 * all of a user's calendars, and one for a calendar's schedule list over a date range. The view
 * exposes its Activity, and the presenter joins the two and starts from init.
 */
package com.seltaro.vchat.calendar.calendarInfo.mvp;

import android.app.Activity;

import com.nortanex.httpclient.model.schedule_request.AllCalendarReq;
import com.nortanex.httpclient.model.schedule_request.ScheduleListReq;

import lib.base.mvp.BaseModel;
import lib.base.mvp.BasePresenter;
import lib.base.mvp.BaseView;

public interface ActivityCalendarInfoContract {

    abstract class Presenter extends BasePresenter<Model, View> {
        public Presenter(Model model, View view) {
            super(model, view);
        }

        /**
         * The entry point a concrete presenter must implement to begin its work.
         */
        public abstract void init();
    }

    abstract class Model extends BaseModel {
        /**
         * The shown implementation passes userId and userName unchanged to the request
         * constructor.
         */
        public abstract AllCalendarReq getAllCalendarReq(String userId, String userName);
        /**
         * Builds the schedule query for one calendar between the start and end dates.
         */
        public abstract ScheduleListReq getScheduleListReq(String start, String end, String cId, String userId, String own);
    }

    interface View extends BaseView {
        Activity getActivity();

    }
}
