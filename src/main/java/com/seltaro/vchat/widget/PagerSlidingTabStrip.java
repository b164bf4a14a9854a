/*
 * Horizontal strip with one equal-width tab per adapter page. Each tab is a frame holding a title
 * as child 0 and a badge as child 1. setViewPager builds the tabs and follows the pager, so page
 * changes from swipes and from taps both reach select, which colours the titles and tells the
 * click listener. Taps go through onTabTapped, which compares the tap's position and time with the
 * previous tap to detect a double tap. setViewPager must run before tabs can be tapped, and before
 * setUnreadCount has any effect.
 */
package com.seltaro.vchat.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.scyc.vchat.R;

import lib.common.uikit.util.ScreenUtils;

/**
 * One tab per page of a ViewPager, each with its title and an unread badge. A tap selects the
 * tab's page; a second tap on the same tab within the double-tap timeout is a double tap.
 */
public class PagerSlidingTabStrip extends LinearLayout {

    private ViewPager pager;
    /**
     * Selected page. It is -1 before the first select, so that first call reports onPageSelected
     * without an onPageUnselected.
     */
    private int current = -1;
    /**
     * Position and uptime of the previous tap that can still begin a double tap; -1 when there is
     * none.
     */
    private int lastTapped = -1;
    private long lastTapTime;
    private OnTabClickListener tabClickListener;
    private OnTabDoubleTapListener tabDoubleTapListener;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Rebuilds the tabs from the adapter's current count and titles, so the adapter must already
     * be set on the pager.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Width 0 with weight 1 splits the strip's width equally among the tabs.
            addView(createTab(i, adapter.getPageTitle(i)), new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Syncs the highlight with the page already shown, because the pager calls onPageSelected
        // only on later changes.
        select(pager.getCurrentItem());
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.tabClickListener = listener;
    }

    public void setOnTabDoubleTapListener(OnTabDoubleTapListener listener) {
        this.tabDoubleTapListener = listener;
    }

    /**
     * Shows count on the tab's badge ("99+" above 99); 0 hides it.
     */
    public void setUnreadCount(int tab, int count) {
        ViewGroup tabView = (ViewGroup) getChildAt(tab);
        // Counts may arrive before the pager is set.
        if (tabView == null) {
            return;
        }
        // Child 1 is the badge, added second in createTab.
        TextView badge = (TextView) tabView.getChildAt(1);
        // For example, 7 shows "7" and 120 shows "99+"; a count of zero or below sets the text but
        // leaves the badge hidden.
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        badge.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    private FrameLayout createTab(int position, CharSequence title) {
        FrameLayout tab = new FrameLayout(getContext());
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        tab.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView badge = new TextView(getContext());
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(10);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(ScreenUtils.dp2px(16));
        badge.setPadding(ScreenUtils.dp2px(4), 0, ScreenUtils.dp2px(4), 0);
        GradientDrawable badgeBackground = new GradientDrawable();
        badgeBackground.setColor(getResources().getColor(R.color.widget_badge));
        badgeBackground.setCornerRadius(ScreenUtils.dp2px(8));
        badge.setBackground(badgeBackground);
        badge.setVisibility(GONE);
        // The badge sits in the tab's top-end corner, 4dp from the top and 8dp from the end.
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        badgeParams.setMargins(0, ScreenUtils.dp2px(4), ScreenUtils.dp2px(8), 0);
        tab.addView(badge, badgeParams);

        tab.setOnClickListener(v -> onTabTapped(position));
        return tab;
    }

    private void onTabTapped(int position) {
        long now = SystemClock.uptimeMillis();
        // A double tap is a tap on the same tab as the previous tap, less than the system
        // double-tap timeout after it, measured on the uptime clock, which does not jump when the
        // wall clock changes.
        boolean doubleTap = position == lastTapped && now - lastTapTime < ViewConfiguration.getDoubleTapTimeout();
        // A third tap starts a new pair.
        lastTapped = doubleTap ? -1 : position;
        lastTapTime = now;
        // Selects the page without animation. Only a real change of page reaches select, through
        // the pager's listener.
        pager.setCurrentItem(position, false);
        // The double-tap listener runs after the page switch, so it sees the tapped page already
        // selected.
        if (doubleTap && tabDoubleTapListener != null) {
            tabDoubleTapListener.onPageSelected(position);
        }
    }

    private void select(int position) {
        int previous = current;
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            // Each tab's title is child 0 of its frame; the selected title gets the primary colour
            // and every other title gets the text colour.
            TextView titleView = (TextView) ((ViewGroup) getChildAt(i)).getChildAt(0);
            titleView.setTextColor(getResources().getColor(i == position ? R.color.primary : R.color.text));
        }
        // Selecting the page that is already current repaints the titles but notifies nobody.
        if (tabClickListener != null && previous != position) {
            if (previous >= 0) {
                tabClickListener.onPageUnselected(previous);
            }
            tabClickListener.onPageSelected(position);
        }
    }

    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }

    public interface OnPageUnselectedListener {
        void onPageUnselected(int position);
    }

    /**
     * Told when another tab becomes selected, by a tap or by swiping the pager: first the page
     * left, then the page selected.
     */
    public interface OnTabClickListener extends OnPageSelectedListener, OnPageUnselectedListener {
    }

    /**
     * Told, through onPageSelected, that the selected tab was tapped twice.
     */
    public interface OnTabDoubleTapListener extends OnPageSelectedListener {
    }
}
