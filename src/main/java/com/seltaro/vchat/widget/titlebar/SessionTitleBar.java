/*
 * Session title bar inflated into itself. The back arrow calls the host activity's onBackPressed,
 * and setTitle writes into tv_title.
 */
package com.seltaro.vchat.widget.titlebar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scyc.vchat.R;

/**
 * Title bar of a chat session; its back arrow runs the activity's back handling.
 */
public class SessionTitleBar extends FrameLayout {

    public SessionTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.titlebar_session, this, true);
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            // If the view's context is a wrapper rather than the activity itself, a back tap does
            // nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
    }

    /**
     * Looks tv_title up on every call instead of keeping a field.
     */
    public void setTitle(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
    }
}
