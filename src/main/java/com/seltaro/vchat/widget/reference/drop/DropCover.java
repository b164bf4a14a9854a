package com.seltaro.vchat.widget.reference.drop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Cover view over the main tabs (laid out gone; nothing draws on it).
 */
public class DropCover extends View {
    /**
     * Adds no drawing or touch handling beyond a plain View.
     */
    public DropCover(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
