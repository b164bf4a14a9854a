package com.haibin.calendarview;

import calendarlib.model.SchemeCalendar;

/**
 * Stand-in for haibin's CalendarView Calendar (not served by any registry): in the app's fork the
 * day model is calendarlib.model.SchemeCalendar; this is the name the listeners hand it on under.
 */
public class Calendar extends SchemeCalendar {
}
