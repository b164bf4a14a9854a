/*
 * Shows a contact card as fixed placeholder text; the base bind supplies the avatar, name and
 * direction.
 */
package com.seltaro.vchat.feature.session.common.adapter.viewholder;

import android.view.View;

import com.seltaro.vchat.feature.session.common.adapter.MsgAdapter;

import im.message.model.Message;

/**
 * A contact card message (shown as its kind only).
 */
public class MsgCardViewHolder extends MsgBaseViewHolder {

    public MsgCardViewHolder(MsgAdapter adapter, View itemView) {
        super(adapter, itemView);
    }

    @Override
    protected void bindContent(Message message) {
        textView.setText("[名片]");
    }
}
