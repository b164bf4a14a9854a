/*
 * Hosts the calendar info screen. It inflates its layout through data binding, hands itself and
 * the binding to an ActivityCalendarInfoPresenter, and forwards date selections, returned results
 * and start events to that presenter. The order of calls matters: onCreate builds the presenter
 * and calls init, each onStart refreshes the schedule, and onDestroy detaches the view. The
 * activity itself only updates the year label.
 */
package com.seltaro.vchat.calendar.calendarInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.seltaro.vchat.calendar.CalendarBaseActivity;
import com.seltaro.vchat.calendar.calendarInfo.mvp.ActivityCalendarInfoContract;
import com.seltaro.vchat.calendar.calendarInfo.mvp.ActivityCalendarInfoPresenter;
import com.scyc.vchat.R;
import app.databinding.CalendarBaseBinding;
import com.nortanex.httpclient.model.schedule_response.AllCalendarResp;

public class CalendarInfoActivity extends CalendarBaseActivity implements ActivityCalendarInfoContract.View, CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, View.OnClickListener {
    /**
     * A null context is ignored. The intent carries no extras.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CalendarInfoActivity.class);
        context.startActivity(intent);
    }

    public ActivityCalendarInfoPresenter presenter;
    public CalendarBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_custom);
        setStatusBarDarkMode();
        // The binding comes from this second inflation of the same layout, so its fields point at
        // the views now on screen.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calendar_custom);
        // The presenter must exist before onStart, which calls it. onCreate runs first, so this
        // order holds.
        presenter = new ActivityCalendarInfoPresenter(this, binding);
        presenter.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 paired with result code 11 is handled. The code then reads data
        // without a null check and casts its "calendar" extra to CalendarList.
        if(requestCode==2 && resultCode==11){
            AllCalendarResp.CalendarList calendar= (AllCalendarResp.CalendarList) data.getSerializableExtra("calendar");
            presenter.calendarChange(calendar);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including when the user returns from another screen, so the
        // schedule is refreshed each time the screen becomes visible.
        presenter.updateSchedule();
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
       presenter.onCalendarSelect(calendar,isClick);
    }


    @Override
    public void onYearChange(int year) {
        // Shows the new year as plain text in textYear.
        binding.textYear.setText(String.valueOf(year));
    }

    @Override
    public void onClick(View v) {

    }
}
