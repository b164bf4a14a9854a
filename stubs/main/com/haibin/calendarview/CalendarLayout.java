package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for haibin's CalendarLayout (not served by any registry): a vertical container for the
 * CalendarView and the content under it. It never folds the month to a week, so it is always
 * expanded.
 */
public class CalendarLayout extends LinearLayout {
    private boolean expanded = true;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return expanded;
    }

    /**
     * Only sets the flag; the real layout animates the month open.
     */
    public void expand() {
        expanded = true;
    }
}
