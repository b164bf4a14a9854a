package com.seltaro.vchat.widget.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scyc.vchat.R;

/**
 * Title bar of the inner screens: back (the activity's back handling), the title and a right-hand
 * text and icon. Title, right text and right icon come from the layout (tb_title, tb_rightText,
 * tb_rightIcon) or from code.
 */
public class MainTitleBar extends LinearLayout {

    private final TextView tvTitle;
    private final TextView tvRight;
    private final ImageView ivRight;

    public MainTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.widget_main_title_bar, this, true);
        tvTitle = findViewById(R.id.tv_barTitle);
        tvRight = findViewById(R.id.tv_right);
        ivRight = findViewById(R.id.iv_right);
        // Going through onBackPressed lets a screen's own back handling run. Outside an Activity
        // context the button does nothing.
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });

        // Attributes missing from the layout come back null, which leaves the text empty and the
        // icon unset.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MainTitleBar);
        tvTitle.setText(a.getString(R.styleable.MainTitleBar_tb_title));
        tvRight.setText(a.getString(R.styleable.MainTitleBar_tb_rightText));
        ivRight.setImageDrawable(a.getDrawable(R.styleable.MainTitleBar_tb_rightIcon));
        // The TypedArray must be recycled once read.
        a.recycle();
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Exposed so a screen can set the right-hand text and its click action.
     */
    public TextView getTvRight() {
        return tvRight;
    }

    public ImageView getIvRight() {
        return ivRight;
    }
}
