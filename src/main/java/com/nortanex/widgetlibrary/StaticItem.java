/*
 * List row that inflates a layout with a red point, title, info text, arrow and divider, reads
 * visibility flags and title text from the StaticItemLayout attributes, and applies them. The
 * constructor order matters: findViews and readAttributes must both run before updateViews, which
 * dereferences the views and reads the flags.
 */
package com.nortanex.widgetlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scyc.vchat.R;

/**
 * 列表项
 */
public class StaticItem extends RelativeLayout {

    public TextView redPoint;  // 红点
    public TextView title;     // 标题
    public TextView info;      // 信息
    public ImageView arrow;    // 箭头
    public View divider;       // 分割线

    public boolean pointShow;  // 红点
    public boolean arrowShow;  // 箭头
    public boolean dividerShow;// 分割线

    public String titleText;

    public StaticItem(Context context) {
        this(context, null);
    }

    public StaticItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StaticItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Children are attached to this view, so the lookups in findViews resolve against the
        // inflated layout.
        LayoutInflater.from(context).inflate(R.layout.static_item, this, true);
        findViews();
        readAttributes(context, attrs);
        updateViews();
    }

    public final void findViews() {
        redPoint = (TextView) findViewById(R.id.tv_redPoint);

        title = (TextView) findViewById(R.id.tv_title);
        info = (TextView) findViewById(R.id.tv_info);
        arrow = (ImageView) findViewById(R.id.iv_arrow);

        divider = findViewById(R.id.v_divider);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StaticItemLayout);
        // Each flag falls back to false when its attribute is absent, so a row shows no point,
        // arrow or divider unless asked.
        pointShow = a.getBoolean(R.styleable.StaticItemLayout_si_point_show, false);
        arrowShow = a.getBoolean(R.styleable.StaticItemLayout_si_arrow_show, false);
        dividerShow = a.getBoolean(R.styleable.StaticItemLayout_si_divider_show, false);
        titleText = a.getString(R.styleable.StaticItemLayout_si_title_text);
        // Recycled right after reading, since a TypedArray must not be used once recycled.
        a.recycle();
    }

    public final void updateViews() {
        redPoint.setVisibility(pointShow ? VISIBLE : GONE);
        arrow.setVisibility(arrowShow ? VISIBLE : GONE);
        divider.setVisibility(dividerShow ? VISIBLE : GONE);
        // A missing title attribute leaves titleText null, shown as an empty string; the info text
        // is never set here.
        title.setText(titleText != null ? titleText : "");
    }
}
