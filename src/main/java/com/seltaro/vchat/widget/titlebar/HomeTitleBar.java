package com.seltaro.vchat.widget.titlebar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scyc.vchat.R;

import app.calendar.popup.HomePopup;

/**
 * Title bar of the main tabs: a title with an optional appended state ("消息(未连接)"), and a
 * more icon that opens the home popup.
 */
public class HomeTitleBar extends FrameLayout {

    private final TextView titleText;
    private String title;
    private String appendTitle;

    public HomeTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.tio_home_title_bar, this, true);
        titleText = findViewById(R.id.tv_title);
        // Each tap builds a fresh popup anchored to the icon.
        findViewById(R.id.iv_more).setOnClickListener(v -> new HomePopup(v).expand());
    }

    public void setTitle(String title) {
        this.title = title;
        // Both setters rebuild the text, so they may be called in either order.
        showTitle();
    }

    /**
     * Text shown in brackets after the title; null or empty removes it.
     */
    public void setAppendTitle(String appendTitle) {
        this.appendTitle = appendTitle;
        showTitle();
    }

    private void showTitle() {
        // A title of "消息" with appendTitle "未连接" shows "消息(未连接)".
        titleText.setText(TextUtils.isEmpty(appendTitle) ? title : title + "(" + appendTitle + ")");
    }
}
