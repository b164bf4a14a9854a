package calendarlib.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the calendar model of the app's fork of haibin's CalendarView (not served by any
 * registry): one day of the month grid with its scheme mark (text and colour) and the day's
 * schedules. toString() is the day's key in setSchemeDate maps (yyyyMMdd).
 */
public class SchemeCalendar {
    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private String scheme;
    private String lunar = "";
    private List<String> schedules;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /** 1..12 */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /** The stand-in has no lunar tables: the view puts the weekday here (e.g. "周六"). */
    public String getLunar() {
        return lunar;
    }

    public void setLunar(String lunar) {
        this.lunar = lunar;
    }

    public List<String> getSchedules() {
        return schedules;
    }

    public void setSchedules(List<String> schedules) {
        this.schedules = schedules;
    }

    public void addSchedule(String schedule) {
        if (schedules == null) schedules = new ArrayList<>();
        schedules.add(schedule);
    }

    @Override
    public String toString() {
        return String.format(java.util.Locale.ROOT, "%04d%02d%02d", year, month, day);
    }
}
