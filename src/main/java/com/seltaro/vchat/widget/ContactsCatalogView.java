/*
 * Vertical index strip that draws each index string centred in an equal-height cell and maps the y
 * position of a touch to one cell. setIndexes replaces the strings and redraws. touchedIndex
 * remembers the last reported cell, so the listener hears only changes, and it is reset when the
 * gesture ends.
 */
package com.seltaro.vchat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.scyc.vchat.R;

import lib.common.uikit.util.ScreenUtils;

/**
 * Vertical letter index beside a contact list: touching or sliding over a letter reports it to
 * the listener, once per letter change.
 */
public class ContactsCatalogView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] indexes = new String[0];
    /**
     * -1 means no cell has been reported in the current gesture, so the first down on a non-empty
     * strip reports its letter.
     */
    private int touchedIndex = -1;
    private OnTouchChangedListener listener;

    public ContactsCatalogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(ScreenUtils.sp2px(12));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(getResources().getColor(R.color.text));
    }

    public void setIndexes(String[] indexes) {
        this.indexes = indexes;
        invalidate();
    }

    public void setOnTouchChangedListener(OnTouchChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexes.length == 0) {
            return;
        }
        float cellHeight = (float) getHeight() / indexes.length;
        // Vertical offset that centres text in a cell: ascent is negative, so (cellHeight - ascent
        // - descent) / 2 puts the middle of the glyphs at the middle of the cell.
        float baseline = (cellHeight - paint.ascent() - paint.descent()) / 2;
        for (int i = 0; i < indexes.length; i++) {
            canvas.drawText(indexes[i], getWidth() / 2f, i * cellHeight + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (indexes.length == 0) {
                    return true;
                }
                // Cell under the finger. With a height of 260 and 26 indexes, y = 55 gives 55 /
                // 260 * 26 = 5.5, truncated to 5; a y outside the view is clamped on the next
                // line.
                int index = (int) (event.getY() / getHeight() * indexes.length);
                index = Math.max(0, Math.min(indexes.length - 1, index));
                if (index != touchedIndex) {
                    touchedIndex = index;
                    if (listener != null) {
                        listener.onTouchChanged(indexes[index]);
                    }
                }
                return true;
            default:
                // Up, cancel or any other action ends the gesture, so touching the same letter
                // again reports it again.
                touchedIndex = -1;
                return true;
        }
    }

    public interface OnTouchChangedListener {
        void onTouchChanged(String letter);
    }
}
