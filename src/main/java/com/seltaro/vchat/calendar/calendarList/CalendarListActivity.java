/*
 * Hosts the calendar list screen: it inflates the data-bound layout, hands the binding to a
 * presenter that wires the lists and loads the calendars, and detaches that presenter when the
 * screen is destroyed.
 */
package com.seltaro.vchat.calendar.calendarList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.seltaro.vchat.calendar.calendarList.mvp.ActivityCalendarListContract;
import com.seltaro.vchat.calendar.calendarList.mvp.ActivityCalendarListPresenter;
import com.scyc.vchat.R;

import androidx.databinding.DataBindingUtil;

import app.databinding.CalendarListBaseBinding;
import app.tio.ui.base.BaseActivity;

/**
 * 日历列表 外层activity
 */
public class CalendarListActivity extends BaseActivity implements ActivityCalendarListContract.View {
    public ActivityCalendarListPresenter presenter;
    public CalendarListBaseBinding binding;

    /**
     * Starts this screen from the given context; a null context is ignored instead of throwing.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent starter = new Intent(context, CalendarListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_list);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_calendar_list);
        // The presenter needs the binding before init runs, because init attaches listeners and
        // adapters to views inside that binding.
        presenter = new ActivityCalendarListPresenter(this, binding);
        presenter.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is always assigned in onCreate, so it is non-null here whenever onCreate
        // has run.
        presenter.detachView();
    }
}
