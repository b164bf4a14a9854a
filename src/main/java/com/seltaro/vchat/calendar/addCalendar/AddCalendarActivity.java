/*
 * Screen for creating or changing a schedule entry. It binds the layout and hands the intent's
 * "cId" and "task" extras to AddCalendarPresenter. It then fills in the start date and time and
 * wires the four date/time fields to the platform date and time pickers. The shared fields
 * dateType and timeType record which field a picker was opened for (0 = start, 1 = end), so
 * onDateSet and onTimeSet write the pick back into the right view. Results from the participant,
 * duration, reminder, file and repeat screens arrive in onActivityResult and go to the presenter
 * or straight into the binding.
 */
package com.seltaro.vchat.calendar.addCalendar;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.seltaro.vchat.calendar.addCalendar.mvp.AddCalendarContract;
import com.seltaro.vchat.calendar.addCalendar.mvp.AddCalendarPresenter;
import com.scyc.vchat.R;
import com.nortanex.httpclient.model.schedule_response.ScheduleResp;

import androidx.databinding.DataBindingUtil;

import app.databinding.ScheduleEditBaseBinding;
import app.ui.picker.FilePicker;
import lib.files.upload.FileUploader;
import app.tio.ui.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AddCalendarActivity extends BaseActivity implements AddCalendarContract.View, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    public ScheduleEditBaseBinding binding;

    public AddCalendarPresenter presenter;

    /**
     * 0 means the start date, 1 the end date. A click listener sets it just before
     * initDateCalendar, and onDateSet reads it when the user confirms.
     */
    public int dateType;

    /**
     * 0 means the start time, 1 the end time. It is set before initTimeCalendar and read in
     * onTimeSet.
     */
    public int timeType;

    /**
     * A null context is ignored. The bundle carries the "cId", "date", "task" and, for "modify",
     * "schedules" extras that onCreate reads.
     */
    public static void start(Context context, Bundle bundle) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AddCalendarActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The start date shows the caller's string unchanged. The start time shows the current clock
     * time, padded to two digits, so 9:05 becomes "09:05".
     */
    public void initCalendar(String dialogDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        binding.startDate.setText(dialogDate);

        String time = "" + (calendar.get(Calendar.HOUR_OF_DAY) > 9 ? calendar.get(Calendar.HOUR_OF_DAY) : "0" + calendar.get(Calendar.HOUR_OF_DAY))
                + ":" +
                (calendar.get(Calendar.MINUTE) > 9 ? calendar.get(Calendar.MINUTE) : "0" + calendar.get(Calendar.MINUTE));
        binding.startTime.setText(time);

        binding.startDate.setOnClickListener(v -> {
            dateType = 0;
            initDateCalendar();
        });
        binding.startTime.setOnClickListener(v -> {
            timeType = 0;
            initTimeCalendar();
        });
        binding.endDate.setOnClickListener(v -> {
            dateType = 1;
            initDateCalendar();
        });
        binding.endTime.setOnClickListener(v -> {
            timeType = 1;
            initTimeCalendar();
        });
    }

    /**
     * 初始化日期
     */
    public void initDateCalendar() {

        // The texts are joined and parsed with "yyyy-MM-dd HH:mm", the same shape onDateSet and
        // onTimeSet write. If the start text fails to parse, for example when it is empty, the
        // exception is caught below and no picker opens.
        String sDate = (String) binding.startDate.getText();
        String sTime = (String) binding.startTime.getText();
        String eDate = (String) binding.endDate.getText();
        String eTime = (String) binding.endTime.getText();

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long start = sdf.parse(sDate + " " + sTime).getTime();

            long end;
            // The start-date picker opens on the date currently shown as the start.
            if (dateType == 0) {
                Calendar calendar = Calendar.getInstance();// 日历对象
                calendar.setTime(new java.util.Date(start));
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, this, year, month,
                        day);
                datePickerDialog.show();
            }

            if (dateType == 1) {
                Calendar calendar = Calendar.getInstance();// 日历对象
                // The end-date picker opens on the current end date and time. It falls back to the
                // start moment when there is no end date, and uses the start date and time when
                // the end time is empty.
                if (eDate == null || "".equals(eDate)) {
                    end = start;
                    calendar.setTime(new java.util.Date(end));
                } else {
                    if (eTime == null || "".equals(eTime)) {
                        end = sdf.parse(sDate + " " + sTime).getTime();
                    } else {
                        end = sdf.parse(eDate + " " + eTime).getTime();
                    }
                    calendar.setTime(new java.util.Date(end));
                }

                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, this, year, month,
                        day);
                // The start timestamp becomes the earliest date that can be picked, so an end date
                // before the start day cannot be chosen.
                datePickerDialog.getDatePicker().setMinDate(start);
                datePickerDialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 初始化时间
     */
    public void initTimeCalendar() {
        Calendar calendar = Calendar.getInstance();// 日历对象
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String sDate = (String) binding.startDate.getText();
        String sTime = (String) binding.startTime.getText();

        // If parsing fails, time stays 0 and the picker opens at the epoch's hour and minute in
        // the device time zone.
        long time = 0;
        if (timeType == 0) {
            try {
                time = sdf.parse(sDate + " " + sTime).getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (timeType == 1) {
            String eDate = (String) binding.endDate.getText();
            String eTime = (String) binding.endTime.getText();
            // The end-time picker falls back to the start moment unless both the end date and the
            // end time are filled in.
            if (eDate == null || "".equals(eDate) || eTime == null || "".equals(eTime)) {
                try {
                    time = sdf.parse(sDate + " " + sTime).getTime();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    time = sdf.parse(eDate + " " + eTime).getTime();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        calendar.setTime(new java.util.Date(time));

        // The final true makes the picker use 24-hour format, matching the HH pattern.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, AddCalendarActivity.this,
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        timePickerDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is routed by its request code and result code. Code 1 with result 10 returns
        // participants under "scheduler". Codes 2, 3 and 4 with result 11 return the duration, the
        // reminders and the repeat text.
        if (requestCode == 1 && resultCode == 10) {
            ArrayList list = (ArrayList) data.getSerializableExtra("scheduler");
            presenter.updateParticipants(list);
        } else if (requestCode == 2 && resultCode == 11) {
            String time = data.getStringExtra("time");
            if (time == null) return;
            // The "custom" duration has the presenter show end-date fields instead of writing a
            // duration text.
            if (!"custom".equals(time)) {
                binding.duration.setText(time);
            } else {
                presenter.showEndDate();
            }
        } else if (requestCode == 3 && resultCode == 11) {
            List<String> reminds = data.getStringArrayListExtra("reminds");
            if (reminds != null && reminds.size() > 0) {
                presenter.setReminds(reminds);
                String s = "";
                for (String r : reminds) {
                    s += r + ",";
                }
                // The list is non-empty, so there is always a trailing comma to drop. For example,
                // ["15m","1h"] builds "15m,1h," and displays "15m,1h".
                s = s.substring(0, s.length() - 1);
                binding.remind.setText(s);
            }
        } else if (requestCode == FileUploader.REQUEST_CODE && resultCode == RESULT_OK) {
            String path = FilePicker.getPickedFilePath(requestCode, resultCode, data);
            if (null != path) {
                presenter.initFileList(path);
            }
        } else if (requestCode == 4 && resultCode == 11) {
            String repeat = data.getStringExtra("time");
            if (repeat != null) {
                binding.repeatValue.setText(repeat);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back is handed to the presenter, which decides how to close the screen.
        presenter.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_calendar);

        // DataBindingUtil inflates the layout again and sets it as the content, so the binding
        // refers to the views actually on screen.
        binding = DataBindingUtil
                .setContentView(AddCalendarActivity.this, R.layout.activity_add_calendar);
        String cId = getIntent().getStringExtra("cId");
        String date = getIntent().getStringExtra("date");
        String from = getIntent().getStringExtra("task");

        // The presenter is created and initialised before initCalendar fills the start fields. For
        // the "modify" task, modifySchedule runs last, after those defaults are in place.
        presenter = new AddCalendarPresenter(this, binding, cId, from);
        presenter.init();
        initCalendar(date);

        if (!(from == null || "".equals(from))) {
            if ("modify".equals(from)) {
                ScheduleResp schedule = (ScheduleResp) getIntent().getSerializableExtra("schedules");
                presenter.modifySchedule(schedule);
            }
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months start at 0, so "month > 8" means a displayed month of 10 or more. For
        // example, month 2 and day 5 become "03" and "05".
        String m = month > 8 ? String.valueOf(month + 1) : ("0" + (month + 1));
        String d = dayOfMonth > 9 ? String.valueOf(dayOfMonth) : "0" + dayOfMonth;
        String dates = String.format("%s-%s-%s", year, m, d);
        if (dateType == 0) {
            binding.startDate.setText(dates);
        } else if (dateType == 1) {
            binding.endDate.setText(dates);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter from this view when the activity is destroyed.
        presenter.detachView();
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Both parts are padded to two digits, so hour 7 and minute 30 give "07:30".
        String h = hourOfDay > 9 ? String.valueOf(hourOfDay) : "0" + hourOfDay;
        String m = minute > 9 ? String.valueOf(minute) : "0" + minute;
        String timer = String.format("%s:%s", h, m);
        if (timeType == 0) {
            binding.startTime.setText(timer);
        } else if (timeType == 1) {
            binding.endTime.setText(timer);
        }
    }
}
