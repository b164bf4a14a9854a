/*
 * Inflates the chat-list header layout into this RelativeLayout. The one- and two-argument
 * constructors chain to the three-argument one, so every construction path, from code or XML,
 * inflates the same content.
 */
package com.seltaro.vchat.feature.home.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.scyc.vchat.R;

public class ChatListHeader extends RelativeLayout {

    public ChatListHeader(Context context) {
        this(context, null);
    }

    public ChatListHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatListHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.tio_home_chat_header, this, true);
    }
}
