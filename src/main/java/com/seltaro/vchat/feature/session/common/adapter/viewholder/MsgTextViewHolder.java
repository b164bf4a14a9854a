/*
 * Shows a text message by putting its content into the text view that the base bind has already
 * made visible and cleared of click handlers.
 */
package com.seltaro.vchat.feature.session.common.adapter.viewholder;

import android.view.View;

import com.seltaro.vchat.feature.session.common.adapter.MsgAdapter;

import im.message.model.Message;

/**
 * A text message.
 */
public class MsgTextViewHolder extends MsgBaseViewHolder {

    public MsgTextViewHolder(MsgAdapter adapter, View itemView) {
        super(adapter, itemView);
    }

    @Override
    protected void bindContent(Message message) {
        textView.setText(message.getContent());
    }
}
