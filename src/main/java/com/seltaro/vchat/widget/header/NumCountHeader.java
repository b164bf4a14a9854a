/*
 * Header view that inflates its layout into itself and exposes only the centred text for callers
 * to set.
 */
package com.seltaro.vchat.widget.header;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scyc.vchat.R;

/**
 * List header with one centred count text, e.g. "5个群聊".
 */
public class NumCountHeader extends FrameLayout {

    private final TextView centerText;

    public NumCountHeader(Context context) {
        super(context);
        // attachToRoot set to true puts the layout's views directly into this frame, where
        // findViewById then finds them.
        LayoutInflater.from(context).inflate(R.layout.header_num_count, this, true);
        centerText = findViewById(R.id.tv_centerTxt);
        centerText.setGravity(Gravity.CENTER);
    }

    public void setCenterText(String text) {
        centerText.setText(text);
    }
}
