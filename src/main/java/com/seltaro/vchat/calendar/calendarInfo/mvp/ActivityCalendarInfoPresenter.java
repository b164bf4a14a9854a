/*
 * Drives a calendar screen. init binds the views from the layout binding and wires the clicks.
 * updateCalendar then fetches the user's calendars, splits them into own and others' lists, and
 * selects the one marked as default. updateSchedule requests that calendar's schedules for the
 * days the month view shows, sorts them by start, groups them into per-day markers and hands them
 * to the CalendarView and the list adapter. selectedCalendar and the two calendar lists are shared
 * by loading, the create button and item clicks. init must run first, since the other methods read
 * the views it assigns.
 */
package com.seltaro.vchat.calendar.calendarInfo.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.seltaro.vchat.calendar.addCalendar.AddCalendarActivity;
import com.seltaro.vchat.calendar.calendarInfo.adapter.ScheduleAdapter;
import com.seltaro.vchat.calendar.calendarList.CalendarListActivity;
import com.seltaro.vchat.calendar.scheduleInfo.ScheduleInfoActivity;
import com.nortanex.httpclient.model.schedule_response.AllCalendarResp;
import com.nortanex.httpclient.model.schedule_response.ScheduleListResp;

import app.databinding.CalendarBaseBinding;
import app.prefs.UserPrefs;
import calendarlib.model.SchemeCalendar;
import app.http.callback.TioCallback;
import lib.base.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityCalendarInfoPresenter extends ActivityCalendarInfoContract.Presenter {
    public TextView mTextMonthDay;
    public TextView mTaskTextMonthDay;
    public TextView mTextYear;
    public TextView mTaskTextYear;
    public TextView mTextLunar;
    public TextView mTaskTextLunar;
    public RelativeLayout mRelativeTool;
    public RelativeLayout mTaskRelativeTool;
    public CalendarView mCalendarView;
    public TextView mTextCurrentDay;
    public TextView mCreateTaskText;
    public CalendarLayout mCalendarLayout;
    /**
     * Year last shown or selected; clicking the month-day label opens the year picker at this
     * year.
     */
    public int mYear;
    public TextView mCalendarName;
    public ScheduleAdapter scheduleAdapter;
    public CalendarBaseBinding binding;
    /**
     * Calendar whose schedules are shown. It stays null until updateCalendar finds a default or
     * calendarChange sets one, and the create button, updateSchedule and item clicks all read it.
     */
    public AllCalendarResp.CalendarList selectedCalendar;
    /**
     * Calendars whose userId differs from the signed-in user's; a selected calendar found here is
     * loaded with canEdit N and opened read-only.
     */
    public AllCalendarResp authorCalendarList = new AllCalendarResp();
    /**
     * Calendars whose userId matches the signed-in user.
     */
    public AllCalendarResp myCalendarList = new AllCalendarResp();

    /**
     * The model is created here, so every request this presenter makes goes through an
     * ActivityCalendarInfoModel.
     */
    public ActivityCalendarInfoPresenter(ActivityCalendarInfoContract.View view, CalendarBaseBinding binding) {
        super(new ActivityCalendarInfoModel(), view);
        this.binding = binding;

    }

    /**
     * Builds a day marker with the given date, color and scheme text; updateSchedule uses its
     * toString as the key that merges schedules of the same day.
     */
    private SchemeCalendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        SchemeCalendar calendar = new SchemeCalendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Switches the shown calendar. The create button is hidden, keeping its space, when the
     * calendar belongs to another user, and a null userId counts as the user's own; the month's
     * schedules are then reloaded for it.
     */
    public void calendarChange(AllCalendarResp.CalendarList calendar) {
        String userId = calendar.userId;
        if (userId != null && !userId.equals(UserPrefs.getUserId())) {
            mCreateTaskText.setVisibility(android.view.View.INVISIBLE);
        } else {
            mCreateTaskText.setVisibility(android.view.View.VISIBLE);
        }
        selectedCalendar = calendar;
        mCalendarName.setText(selectedCalendar.cName);
        updateSchedule();
    }

    /**
     * Parses dateStr with the default locale and time zone into epoch milliseconds. Any failure,
     * including a null string, is printed and yields 0, so such a start sorts first and such an
     * end makes an unfinished schedule count as expired.
     */
    public long date2TimeStamp(String dateStr, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.parse(dateStr).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Formats a day as yyyy-MM-dd with zero-padded month and day; for example, year 2024, month 3,
     * day 7 gives 2024-03-07. This is the form of the schedule request's range bounds.
     */
    public String dateRange(SchemeCalendar calendar) {
        String month, day;
        if (calendar.getMonth() >= 10) {
            month = String.valueOf(calendar.getMonth());
        } else {
            month = "0" + calendar.getMonth();
        }
        if (calendar.getDay() >= 10) {
            day = String.valueOf(calendar.getDay());
        } else {
            day = "0" + calendar.getDay();
        }
        return String.valueOf(calendar.getYear()) + "-" + month + "-" + day;
    }

    @Override
    public void init() {
        // Views are kept in fields so the other methods and the asynchronous callbacks can reach
        // them.
        mTextMonthDay = binding.textMonthDay;
        mTaskTextMonthDay = binding.taskTextMonthDay;
        mTextYear = binding.textYear;
        mTaskTextYear = binding.taskTextYear;
        mTextLunar = binding.textLunar;
        mTaskTextLunar = binding.taskTextLunar;
        mRelativeTool = binding.relativeTool;
        mTaskRelativeTool = binding.taskRelativeTool;
        mCalendarView = binding.calendarView;
        mTextCurrentDay = binding.textCurrentDay;
        mCreateTaskText = binding.createTaskText;
        mTextMonthDay.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The first click on a collapsed calendar only expands it. A click on the expanded
                // calendar opens the year picker at mYear and shows the year in place of the day,
                // hiding the lunar and year labels until onCalendarSelect shows them again.
                if (!mCalendarLayout.isExpand()) {
                    mCalendarLayout.expand();
                    return;
                }
                mCalendarView.showYearSelectLayout(mYear);
                mTextLunar.setVisibility(android.view.View.GONE);
                mTextYear.setVisibility(android.view.View.GONE);
                mTextMonthDay.setText(String.valueOf(mYear));
            }
        });
        binding.currentDay.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                mCalendarView.scrollToCurrent();
            }
        });
        // Assigned after the listener above is set; that listener reads it only when clicked, by
        // which time it is set.
        mCalendarLayout = binding.calendarLayout;
        // The hosting activity must implement both listener interfaces, otherwise these casts
        // throw ClassCastException.
        mCalendarView.setOnCalendarSelectListener((CalendarView.OnCalendarSelectListener) getView().getActivity());
        mCalendarView.setOnYearChangeListener((CalendarView.OnYearChangeListener) getView().getActivity());
        mTextYear.setText(String.valueOf(mCalendarView.getCurYear()));
        mTaskTextYear.setText(String.valueOf(mCalendarView.getCurYear()));
        mYear = mCalendarView.getCurYear();
        mTextMonthDay.setText(mCalendarView.getCurMonth() + "月" + mCalendarView.getCurDay() + "日");
        mTaskTextMonthDay.setText(mCalendarView.getCurMonth() + "月" + mCalendarView.getCurDay() + "日");
        mTextLunar.setText("今日");
        mTaskTextLunar.setText("今日");
        mTextCurrentDay.setText(String.valueOf(mCalendarView.getCurDay()));
        mCalendarName = binding.calendarName;
        mCalendarName.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                Log.d("6666", "7777");
            }
        });
        // Opens the calendar list with request code 2 so its result can be told apart from others
        // in the activity.
        binding.titleBar.getIvRight().setOnClickListener(view -> {
            Intent intent = new Intent(getView().getActivity(), CalendarListActivity.class);
            getView().getActivity().startActivityForResult(intent, 2);
        });
        initRecycle(binding.scheduleRecycler);

        // Starts loading calendars; the schedules follow once the default calendar arrives.
        updateCalendar();

        mCreateTaskText.setOnClickListener(view -> {
            // Before the calendars have loaded, or with no default calendar, there is no calendar
            // to add the schedule to.
            if (selectedCalendar == null) {
                return;
            }
            String month, day;
            // Formats the day chosen in the view the same way as dateRange, for example
            // 2024-11-05, and passes it with the calendar id to the add screen.
            if (mCalendarView.getSelectedCalendar().getMonth() > 9) {
                month = String.valueOf(mCalendarView.getSelectedCalendar().getMonth());
            } else {
                month = "0" + mCalendarView.getSelectedCalendar().getMonth();
            }
            if (mCalendarView.getSelectedCalendar().getDay() >9) {
                day = String.valueOf(mCalendarView.getSelectedCalendar().getDay());
            } else {
                day = "0" + mCalendarView.getSelectedCalendar().getDay();
            }
            String currentDate = mCalendarView.getSelectedCalendar().getYear() + "-" + month + "-" + day;
            Bundle bundle = new Bundle();
            bundle.putString("cId", selectedCalendar.cId);
            bundle.putString("date", currentDate);
            AddCalendarActivity.start(getView().getActivity(), bundle);
        });

    }


    //初始化展示日程列表的RecyclerView
    public void initRecycle(RecyclerView schedulesRv) {
        // Item clicks read the schedule id back from the strings this adapter holds.
        scheduleAdapter = new ScheduleAdapter(schedulesRv);
        SchedulesItemClickListener itemClickListener = new SchedulesItemClickListener();
        scheduleAdapter.setOnItemClickListener(itemClickListener);
    }


    //点击calendar调用的方法，显示当天的日程
    public void onCalendarSelect(SchemeCalendar calendar, boolean isClick) {
        // Shows again the labels that the year picker hid.
        mTextLunar.setVisibility(android.view.View.VISIBLE);
        mTaskTextLunar.setVisibility(android.view.View.VISIBLE);
        mTextYear.setVisibility(android.view.View.VISIBLE);
        mTaskTextYear.setVisibility(android.view.View.VISIBLE);
        mTextMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        mTaskTextMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        mTextYear.setText(String.valueOf(calendar.getYear()));
        mTaskTextYear.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());
        mTaskTextLunar.setText(calendar.getLunar());
        mYear = calendar.getYear();
        Log.e("onDateSelected", "  -- " + calendar.getYear() +
                "  --  " + calendar.getMonth() +
                "  -- " + calendar.getDay() +
                "  --  " + isClick + "  --   " + calendar.getScheme());
        // A click shows the schedules already attached to that day by the last setSchemeDate, with
        // no request; any other selection reloads the schedules for the month now shown.
        if (isClick) {
            scheduleAdapter.setNewData(calendar.getSchedules());
            Log.d("12123", "4456465");
        } else {
            updateSchedule();
        }
    }

    /**
     * Sorts in place by start time, swapping entry i with any later one that starts earlier, so
     * after pass i position i holds the earliest remaining start; it returns the same list. For
     * example, starts 10:00, 08:00, 09:00 become 08:00, 10:00, 09:00 after the first pass, then
     * 08:00, 09:00, 10:00.
     */
    public ScheduleListResp sortScheduleListByStart(ScheduleListResp scheduleList) {
        for (int i = 0; i < scheduleList.size(); i++) {
            ScheduleListResp.Schedule temp = scheduleList.get(i);
            for (int j = i + 1; j < scheduleList.size(); j++) {
                if (date2TimeStamp(temp.start, "yyyy-MM-dd HH:mm:ss") > date2TimeStamp(scheduleList.get(j).start, "yyyy-MM-dd HH:mm:ss")) {
                    scheduleList.set(i, scheduleList.get(j));
                    scheduleList.set(j, temp);
                    // temp must follow the new entry at i, otherwise later comparisons in this
                    // pass would use the value that was moved away.
                    temp = scheduleList.get(i);
                }
            }
        }
        return scheduleList;
    }


    /**
     * Each calendar goes to myCalendarList or authorCalendarList according to its owner. An own
     * calendar marked Y as default becomes selectedCalendar and loads its schedules; if none is
     * marked, no schedules load until calendarChange picks one.
     */
    public void updateCalendar() {
        getModel().getAllCalendarReq(UserPrefs.getUserId(), UserPrefs.getUserNick()).enqueue(new TioCallback<AllCalendarResp>() {
            @Override
            public void onTioError(String errMsg) {
                ToastUtils.show(errMsg);
            }

            @Override
            public void onTioSuccess(AllCalendarResp models) {
                for (AllCalendarResp.CalendarList calendarList : models) {
                    if (calendarList.userId.equals(UserPrefs.getUserId())) {

                        myCalendarList.add(calendarList);
                        if ("Y".equals(calendarList.cDefault)) {
                            selectedCalendar = calendarList;
                            mCalendarName.setText(selectedCalendar.cName);
                            updateSchedule();
                        }
                    } else {
                        authorCalendarList.add(calendarList);
                    }
                }
            }
        });
    }

    public void updateSchedule() {
        // Before the calendars have loaded (onStart of the first start) there is no calendar to
        // ask for; updateCalendar loads the schedules once it finds the default one.
        if (selectedCalendar == null) {
            return;
        }
        // Old schedules are cleared from the selected day and from every day of the month before
        // the request, so days missing from the new answer keep none.
        mCalendarView.getSelectedCalendar().setSchedules(null);
        String canEdit = "Y";
        for (AllCalendarResp.CalendarList calendarList : authorCalendarList) {
            if (calendarList.cId.equals(selectedCalendar.cId)) {
                canEdit = "N";
                break;
            }
        }
        List<SchemeCalendar> calendars = mCalendarView.getCurrentMonthCalendars();
        if (calendars == null) {
            return;
        }
        for (SchemeCalendar calendar : calendars) {
            calendar.setSchedules(null);
        }
        // The request spans from the first to the last day that the month view returns.
        String start = dateRange(calendars.get(0));
        String end = dateRange(calendars.get(calendars.size() - 1));
        AllCalendarResp.CalendarList askedFor = selectedCalendar;
        getModel().getScheduleListReq(start, end, selectedCalendar.cId, UserPrefs.getUserId(), canEdit).enqueue(new TioCallback<ScheduleListResp>() {
            @Override
            public void onTioError(String errMsg) {
                ToastUtils.show(errMsg);
            }

            @Override
            public void onTioSuccess(ScheduleListResp scheduleList) {
                // An answer for a calendar that is no longer the selected one (onStart asks for the
                // old one before the calendar list's result picks another) changes nothing.
                if (askedFor != selectedCalendar) {
                    return;
                }
                // Sorting first keeps each day's list in start order, because schedules are
                // appended to a day in the order they come.
                scheduleList = sortScheduleListByStart(scheduleList);

                Map<String, SchemeCalendar> map = new HashMap<>();
                Calendar mCal = Calendar.getInstance();
                long nowTimeStamp = new Date().getTime();

                for (ScheduleListResp.Schedule schedule : scheduleList) {
                    // Each schedule becomes one string of the form sId_start_end_title_status; the
                    // item click reads the id back as the text before the first underscore.
                    String scheduleItem = schedule.sId + "_" + schedule.start + "_" + schedule.end + "_" + schedule.title;
                    long startInStamp = date2TimeStamp(schedule.start, "yyyy-MM-dd HH:mm:ss");
                    long endInStamp = date2TimeStamp(schedule.end, "yyyy-MM-dd HH:mm:ss");

                    mCal.setTime(new Date(startInStamp));
                    int startYear = mCal.get(Calendar.YEAR);
                    int startMonth = mCal.get(Calendar.MONTH) + 1;
                    int startDay = mCal.get(Calendar.DATE);
                    String text;
                    int color;
                    // Completed takes precedence over expired. Otherwise a schedule whose end has
                    // passed counts as expired and the rest as unfinished, and each case has its
                    // own marker color.
                    if ("Y".equals(schedule.completed)) {
                        text = "已完成";
                        color = -6707462;
                    } else if (nowTimeStamp > endInStamp) {
                        text = "已过期";
                        color = -1666760;
                    } else {
                        text = "未完成";
                        color = -2157738;
                    }
                    scheduleItem = scheduleItem + "_" + text;
                    // Days are merged by this key, so a later schedule on the same day is appended
                    // to the first schedule's marker, and that marker keeps the first schedule's
                    // color.
                    String key = getSchemeCalendar(startYear, startMonth, startDay, color, "事").toString();
                    SchemeCalendar startCalendar = getSchemeCalendar(startYear, startMonth, startDay, color, "事");
                    Boolean flag = true;
                    for (String i : map.keySet()) {
                        if (i.equals(key)) {
                            map.get(i).addSchedule(scheduleItem);
                            flag = false;
                            break;
                        }
                    }
                    // A day without a marker yet gets a new one that holds this schedule.
                    if (flag) {
                        startCalendar.addSchedule(scheduleItem);
                        map.put(key, startCalendar);
                    }

                    // A schedule spanning several days is listed on its end day too, but the days
                    // in between get no marker.
                    mCal.setTime(new Date(endInStamp));
                    int endYear = mCal.get(Calendar.YEAR);
                    int endMonth = mCal.get(Calendar.MONTH) + 1;
                    int endDay = mCal.get(Calendar.DATE);
                    if (startYear != endYear || startMonth != endMonth || startDay != endDay) {
                        key = getSchemeCalendar(endYear, endMonth, endDay, color, "事").toString();
                        SchemeCalendar endCalendar = getSchemeCalendar(endYear, endMonth, endDay, color, "事");
                        flag = true;
                        for (String i : map.keySet()) {
                            if (i.equals(key)) {
                                map.get(i).addSchedule(scheduleItem);
                                flag = false;
                                break;
                            }
                        }
                        if (flag) {
                            endCalendar.addSchedule(scheduleItem);
                            map.put(key, endCalendar);
                        }
                    }
                }

                // The markers replace the view's scheme dates, and the list then shows what is
                // attached to the selected day.
                mCalendarView.setSchemeDate(map);
                // This local is the view's selected day, and it hides the selectedCalendar field
                // inside this callback.
                SchemeCalendar selectedCalendar = mCalendarView.getSelectedCalendar();
                scheduleAdapter.setNewData(selectedCalendar.getSchedules());
            }
        });
    }


    /**
     * Opens a schedule's detail screen. Editing is allowed only when the selected calendar is not
     * among other users' calendars, the same rule updateSchedule sends as canEdit.
     */
    public final class SchedulesItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        private SchedulesItemClickListener() {}

        @Override
        public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
            // The id is the part of the stored item string before its first underscore.
            String scheduleId = ((ScheduleAdapter) adapter).getData().get(position).split("_")[0];
            Boolean canEdit = true;
            for (AllCalendarResp.CalendarList calendarList : authorCalendarList) {
                if (calendarList.cId.equals(selectedCalendar.cId)) {
                    canEdit = false;
                    break;
                }
            }
            ScheduleInfoActivity.start(getView().getActivity(), scheduleId, selectedCalendar.cName, canEdit);
        }
    }
}
