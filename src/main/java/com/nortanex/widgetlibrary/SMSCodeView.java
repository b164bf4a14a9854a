/*
 * Six-box SMS code entry view: it inflates a layout holding six EditTexts and a send button, and
 * keeps the typed entries in the codes list. The size of codes decides which box is active:
 * getNextEditText maps size n to box n+1, and focusEditText enables only that box, so input moves
 * left to right. CodeTextWatcher appends each non-empty change and advances focus, calling
 * onCodeComplete with the joined string once six entries exist. DeleteKeyListener removes the last
 * entry, then clears and refocuses its box. onDetachedFromWindow cancels the timer and drops all
 * state.
 */
package com.nortanex.widgetlibrary;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scyc.vchat.R;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * 短信验证码
 */

public class SMSCodeView extends RelativeLayout {

    public TextView sendCodeView;
    /**
     * One entry per filled box, in box order; its size is the index of the box that takes the next
     * input.
     */
    public LinkedList<String> codes = new LinkedList<>();
    /**
     * Boxes in layout order et_code1 to et_code6; getNextEditText indexes it by the size of codes,
     * so it must hold all six.
     */
    public ArrayList<EditText> codeViews = new ArrayList<>();
    public InputMethodManager inputMethodManager;
    /**
     * Cancelled and released in onDetachedFromWindow.
     */
    public CountDownTimer countDownTimer;
    public SmsCodeListener callback;

    public void setCountDownTime(int countDownTime) {
    }

    public SMSCodeView(Context context) {
        this(context, null);
    }

    public SMSCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SMSCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with attachToRoot true, so the layout's children become children of this view
        // and the findViewById calls below resolve against them.
        LayoutInflater.from(getContext())
                .inflate(R.layout.sms_code, this, true);

        // findViews
        codeViews.add((EditText) findViewById(R.id.et_code1));
        codeViews.add((EditText) findViewById(R.id.et_code2));
        codeViews.add((EditText) findViewById(R.id.et_code3));
        codeViews.add((EditText) findViewById(R.id.et_code4));
        codeViews.add((EditText) findViewById(R.id.et_code5));
        codeViews.add((EditText) findViewById(R.id.et_code6));

        // add edittext watcher
        for (EditText editText : codeViews) {
            // Each watcher keeps its own box so afterTextChanged can restyle that box.
            editText.addTextChangedListener(new CodeTextWatcher(editText));
        }
        // add backspace key listener
        for (EditText editText : codeViews) {
            editText.setOnKeyListener(new DeleteKeyListener());
        }

        // send code btn click listener
        sendCodeView = (TextView) findViewById(R.id.tv_sendCode);
        sendCodeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check covers clicks before setCallback is called or after detaching
                // cleared the callback.
                if (getCallback(SMSCodeView.this) != null)
                    getCallback(SMSCodeView.this).onSendClick();
            }
        });

        // before init state
        EditText editText = getNextEditText();
        for (EditText item : codeViews) {
            item.setEnabled(item == editText);
        }
        sendCodeView.setEnabled(true);
    }

    /**
     * Static accessors used by the inner listener classes to reach this view's state.
     */
    public static SmsCodeListener getCallback(SMSCodeView smsCodeView) {
        return smsCodeView.callback;
    }

    public void setCallback(SmsCodeListener callback) {
        this.callback = callback;
    }

    public static LinkedList getCodes(SMSCodeView smsCodeView) {
        return smsCodeView.codes;
    }

    public static EditText getNextEditTextOf(SMSCodeView smsCodeView) {
        return smsCodeView.getNextEditText();
    }

    public static void focusEditTextFor(SMSCodeView smsCodeView, EditText editText) {
        smsCodeView.focusEditText(editText);
    }

    public static String getCodeText(SMSCodeView smsCodeView) {
        return smsCodeView.getCode();
    }

    @Override
    public void onDetachedFromWindow() {
        // Clears the lists and listener and cancels the timer so no tick runs after the view
        // leaves the window.
        if (codes != null) {
            codes.clear();
            codes = null;
        }
        if (codeViews != null) {
            codeViews.clear();
            codeViews = null;
        }
        if (inputMethodManager != null) {
            inputMethodManager = null;
        }
        if (callback != null) {
            callback = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * 拿到获得到的code码
     */
    private String getCode() {
        // Joins entries in insertion order, e.g. entries 1,2,3,4,5,6 give "123456"; an empty list
        // gives an empty string.
        StringBuilder code = new StringBuilder();
        for (String item : codes) {
            code.append(item);
        }
        return code.toString();
    }

    private EditText getNextEditText() {
        // Maps codes size 0..5 to boxes 1..6; six or more entries return null, which callers read
        // as every box filled.
        return this.codes.size() == 0 ? codeViews.get(0) : this.codes.size() == 1 ? codeViews.get(1) : this.codes.size() == 2 ? codeViews.get(2) : this.codes.size() == 3 ? codeViews.get(3) : this.codes.size() == 4 ? codeViews.get(4) : this.codes.size() == 5 ? codeViews.get(5) : null;
    }

    public final void focusEditText(EditText currentEditText) {
        // Enables and focuses the target first, then disables the rest, so one box accepts input;
        // the cursor goes to the end of any existing text.
        currentEditText.setEnabled(true);
        currentEditText.setFocusable(true);
        currentEditText.setFocusableInTouchMode(true);
        currentEditText.requestFocus();
        currentEditText.setSelection(currentEditText.getText().length());
        // others
        for (EditText item : codeViews) {
            if (item != currentEditText) {
                item.setEnabled(false);
            }
        }
    }

    /**
     * onSendClick fires from the send button; onCodeComplete receives the joined code once no next
     * box remains.
     */
    public interface SmsCodeListener {
        void onSendClick();

        void onCodeComplete(String code);
    }

    public class DeleteKeyListener implements OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Handles backspace on key-down only and consumes it even when codes is empty; key-up
            // and other keys return false so the EditText processes them normally.
            if ((keyCode == KeyEvent.KEYCODE_DEL) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                if (getCodes(SMSCodeView.this).size() > 0) {
                    getCodes(SMSCodeView.this).removeLast();
                    // After removeLast the size points back at the removed entry's box, e.g.
                    // removing the fourth entry leaves size 3 and returns box 4, which is cleared
                    // and refocused.
                    EditText nextEditText = getNextEditTextOf(SMSCodeView.this);
                    if (nextEditText != null) {
                        // setText("") fires the watcher with empty text, which onTextChanged
                        // ignores, so clearing adds no entry.
                        nextEditText.setText("");
                        focusEditTextFor(SMSCodeView.this, nextEditText);
                    }
                }
                return true;
            }
            return false;
        }
    }

    public class CodeTextWatcher implements TextWatcher {
        public final EditText editText;

        public CodeTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The whole current box text is stored as one entry; empty text is skipped so clearing
            // a box never adds to codes.
            String code = s.toString();
            if (!TextUtils.isEmpty(code)) {
                getCodes(SMSCodeView.this).addLast(code);
                // Size now equals the filled count, so null means six entries and the code is
                // reported instead of moving focus.
                EditText nextEditText = getNextEditTextOf(SMSCodeView.this);
                if (nextEditText != null) {
                    focusEditTextFor(SMSCodeView.this, nextEditText);
                } else {
                    if (getCallback(SMSCodeView.this) != null)
                        getCallback(SMSCodeView.this).onCodeComplete(getCodeText(SMSCodeView.this));
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The background shows only whether this box currently has text.
            if (TextUtils.isEmpty(s.toString())) {
                editText.setBackgroundResource(R.drawable.bg_reset_pwd_edittext_unselected);
            } else {
                editText.setBackgroundResource(R.drawable.bg_reset_pwd_edittext_selected);
            }
        }
    }
}
