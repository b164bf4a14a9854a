/*
 * AppCompatEditText with only the layout-inflation constructor and no added behaviour.
 */
package com.seltaro.vchat.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's text input.
 */
public class TioEditText extends AppCompatEditText {
    public TioEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
