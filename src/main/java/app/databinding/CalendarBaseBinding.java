/*
 * Holds a typed reference to each view with an id in a calendar screen layout, so screen code
 * reads fields instead of repeating lookups. A concrete subclass finds the views in the inflated
 * tree and passes them to the constructor, which stores each one once in a final field. After that
 * the binding always points at the same views. The class only stores views; text, adapters and
 * listeners are set by whoever holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.seltaro.vchat.widget.titlebar.MainTitleBar;

/**
 * Binding base for the calendar month view with its schedule list (activity_calendar_custom): one field per view with an id.
 */
public abstract class CalendarBaseBinding extends ViewDataBinding {
    public final CalendarLayout calendarLayout;
    public final CalendarView calendarView;
    /**
     * Several names come in two sets, one plain and one prefixed with task: the current-day frame,
     * the tool row, and the year, month-day and lunar texts. Nothing here links the matching views
     * of the two sets.
     */
    public final FrameLayout currentDay;
    public final FrameLayout flTaskCurrent;
    public final ImageView ibCalendar;
    public final RecyclerView scheduleRecycler;
    public final RelativeLayout taskRelativeTool;
    public final RelativeLayout relativeTool;
    public final MainTitleBar titleBar;
    public final TextView calendarName;
    public final TextView createTaskText;
    public final TextView textCurrentDay;
    public final TextView textLunar;
    public final TextView textMonthDay;
    public final TextView taskTextLunar;
    public final TextView taskTextMonthDay;
    public final TextView taskTextYear;
    public final TextView textYear;
    /**
     * A plain View, so only View methods such as setVisibility apply to it without a cast.
     */
    public final View vDivider;

    /**
     * The three ViewDataBinding arguments come first, then the views in the listed order. Many
     * views share a type, so two swapped arguments still compile but bind the wrong widgets.
     */
    public CalendarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CalendarLayout calendarLayout,
            CalendarView calendarView,
            FrameLayout currentDay,
            FrameLayout flTaskCurrent,
            ImageView ibCalendar,
            RecyclerView scheduleRecycler,
            RelativeLayout taskRelativeTool,
            RelativeLayout relativeTool,
            MainTitleBar titleBar,
            TextView calendarName,
            TextView createTaskText,
            TextView textCurrentDay,
            TextView textLunar,
            TextView textMonthDay,
            TextView taskTextLunar,
            TextView taskTextMonthDay,
            TextView taskTextYear,
            TextView textYear,
            View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.currentDay = currentDay;
        this.flTaskCurrent = flTaskCurrent;
        this.ibCalendar = ibCalendar;
        this.scheduleRecycler = scheduleRecycler;
        this.taskRelativeTool = taskRelativeTool;
        this.relativeTool = relativeTool;
        this.titleBar = titleBar;
        this.calendarName = calendarName;
        this.createTaskText = createTaskText;
        this.textCurrentDay = textCurrentDay;
        this.textLunar = textLunar;
        this.textMonthDay = textMonthDay;
        this.taskTextLunar = taskTextLunar;
        this.taskTextMonthDay = taskTextMonthDay;
        this.taskTextYear = taskTextYear;
        this.textYear = textYear;
        this.vDivider = vDivider;
    }
}
