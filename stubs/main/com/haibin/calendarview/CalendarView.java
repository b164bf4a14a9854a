/*
 * Builds the month grid from plain TextViews that are rebuilt on each render, with fixed colours,
 * sizes and a Sunday-first week; the XML attributes reach only LinearLayout, while the library
 * reads its look, week start and day-drawing classes from them.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import calendarlib.model.SchemeCalendar;

/**
 * Stand-in for haibin's CalendarView as the app's fork has it (not served by any registry): a
 * month grid (Sunday first, six weeks, the neighbouring months' days greyed) with ‹ › to page
 * months, day selection, a year view of twelve months, and scheme marks (text in the scheme
 * colour) from setSchemeDate, which also hands each day its schedules. A tap on a day of the shown
 * month reports onCalendarSelect(day, true); paging, picking a month, a tap on a neighbouring
 * month's day and scrollToCurrent report the new selection with false, and onYearChange when the
 * year changes. It starts on the current month with today selected.
 */
public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        /**
         * Nothing here ever calls onCalendarOutOfRange, since this view keeps no date range; the
         * library calls it for a day beyond its set minimum or maximum.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED = 0xFFBBDEFB;
    private static final int TODAY = 0xFF1565C0;
    private static final int OTHER_MONTH = 0xFF9E9E9E;
    private static final int TEXT = 0xFF212121;

    private final TextView title;
    private final LinearLayout weekHeader;
    private final LinearLayout monthGrid;
    private final LinearLayout yearGrid;
    private final Calendar today;
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private Map<String, SchemeCalendar> schemes = new HashMap<>();
    private List<SchemeCalendar> cells;
    private Calendar selected;
    private int year;
    private int month;
    /** the year the year view shows, or 0 while the month grid shows */
    private int yearShown;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DATE));
        year = today.getYear();
        month = today.getMonth();

        LinearLayout header = row();
        TextView prev = cell("‹", TEXT);
        prev.setOnClickListener(v -> page(-1));
        title = cell("", TEXT);
        TextView next = cell("›", TEXT);
        next.setOnClickListener(v -> page(1));
        header.addView(prev);
        header.addView(title, new LayoutParams(0, dp(40), 5f));
        header.addView(next);
        addView(header);
        weekHeader = row();
        for (String w : WEEK) weekHeader.addView(cell(w, OTHER_MONTH));
        addView(weekHeader);
        monthGrid = new LinearLayout(context);
        monthGrid.setOrientation(VERTICAL);
        addView(monthGrid);
        yearGrid = new LinearLayout(context);
        yearGrid.setOrientation(VERTICAL);
        yearGrid.setVisibility(GONE);
        for (int r = 0; r < 4; r++) {
            LinearLayout line = row();
            for (int c = 1; c <= 3; c++) {
                int m = r * 3 + c;
                TextView t = cell(m + "月", TEXT);
                t.setOnClickListener(v -> goTo(yearShown, m, 0));
                line.addView(t);
            }
            yearGrid.addView(line);
        }
        addView(yearGrid);
        showMonth(today.getDay());
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** The shown grid's days, first to last cell. */
    public List<SchemeCalendar> getCurrentMonthCalendars() {
        return cells;
    }

    /** Marks the days whose key (toString) is in the map with its scheme and gives them its schedules; the other days have none. */
    public void setSchemeDate(Map<String, SchemeCalendar> map) {
        schemes = map == null ? new HashMap<>() : map;
        render();
    }

    public void showYearSelectLayout(int year) {
        yearShown = year;
        title.setText(year + "年");
        weekHeader.setVisibility(GONE);
        monthGrid.setVisibility(GONE);
        yearGrid.setVisibility(VISIBLE);
    }

    public void scrollToCurrent() {
        goTo(today.getYear(), today.getMonth(), today.getDay());
    }

    private void page(int delta) {
        if (yearShown != 0) {
            showYearSelectLayout(yearShown + delta);
            return;
        }
        int m = month + delta;
        goTo(m < 1 ? year - 1 : m > 12 ? year + 1 : year, m < 1 ? 12 : m > 12 ? 1 : m, 0);
    }

    /** Shows that month with that day selected (0: today in the current month, else the 1st) and reports it. */
    private void goTo(int y, int m, int d) {
        boolean yearChanged = y != year;
        year = y;
        month = m;
        if (d == 0) d = y == today.getYear() && m == today.getMonth() ? today.getDay() : 1;
        showMonth(d);
        if (yearChanged && yearListener != null) yearListener.onYearChange(y);
        if (selectListener != null) selectListener.onCalendarSelect(selected, false);
    }

    private void showMonth(int selectDay) {
        yearShown = 0;
        weekHeader.setVisibility(VISIBLE);
        monthGrid.setVisibility(VISIBLE);
        yearGrid.setVisibility(GONE);
        title.setText(year + "年" + month + "月");
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.DATE, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        cells = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            Calendar day = day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DATE));
            cells.add(day);
            if (day.getMonth() == month && day.getDay() == selectDay) selected = day;
            c.add(java.util.Calendar.DATE, 1);
        }
        render();
    }

    private void render() {
        monthGrid.removeAllViews();
        LinearLayout line = null;
        for (int i = 0; i < cells.size(); i++) {
            Calendar day = (Calendar) cells.get(i);
            SchemeCalendar mark = schemes.get(day.toString());
            day.setScheme(mark == null ? null : mark.getScheme());
            day.setSchemeColor(mark == null ? 0 : mark.getSchemeColor());
            day.setSchedules(mark == null ? null : mark.getSchedules());
            boolean inMonth = day.getMonth() == month;
            boolean isToday = day.toString().equals(today.toString());
            SpannableStringBuilder text = new SpannableStringBuilder(String.valueOf(day.getDay()));
            if (day.getScheme() != null) {
                int start = text.length() + 1;
                text.append("\n").append(day.getScheme());
                text.setSpan(new ForegroundColorSpan(day.getSchemeColor()), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            TextView t = cell("", isToday ? TODAY : inMonth ? TEXT : OTHER_MONTH);
            t.getLayoutParams().height = dp(56); // the day and its mark, two lines
            t.setText(text);
            if (isToday) t.setTypeface(Typeface.DEFAULT_BOLD);
            if (day == selected) t.setBackgroundColor(SELECTED);
            t.setOnClickListener(v -> {
                if (!inMonth) {
                    goTo(day.getYear(), day.getMonth(), day.getDay());
                    return;
                }
                selected = day;
                render();
                if (selectListener != null) selectListener.onCalendarSelect(day, true);
            });
            if (i % 7 == 0) {
                line = row();
                monthGrid.addView(line);
            }
            line.addView(t);
        }
    }

    private Calendar day(int y, int m, int d) {
        Calendar day = new Calendar();
        day.setYear(y);
        day.setMonth(m);
        day.setDay(d);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d);
        // Here the lunar field holds the weekday label built from WEEK, where the library fills it
        // with the lunar-calendar day text.
        day.setLunar("周" + WEEK[c.get(java.util.Calendar.DAY_OF_WEEK) - 1]);
        return day;
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView cell(String text, int color) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setTextColor(color);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        t.setLayoutParams(new LayoutParams(0, dp(44), 1f));
        return t;
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
