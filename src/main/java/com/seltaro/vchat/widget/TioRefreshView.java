/*
 * SwipeRefreshLayout with only the two-argument constructor used by layout inflation, and no added
 * behaviour.
 */
package com.seltaro.vchat.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh container of the lists.
 */
public class TioRefreshView extends SwipeRefreshLayout {
    public TioRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
