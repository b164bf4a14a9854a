package com.seltaro.vchat.feature.session.common.adapter.viewholder;

import android.view.View;

import com.seltaro.vchat.feature.session.common.adapter.MsgAdapter;

import im.message.model.Message;

/**
 * An audio or video call record (shown as its kind only).
 */
public class MsgCallViewHolder extends MsgBaseViewHolder {

    public MsgCallViewHolder(MsgAdapter adapter, View itemView) {
        super(adapter, itemView);
    }

    @Override
    protected void bindContent(Message message) {
        // Only the kind label. The extra is not read.
        textView.setText("[通话]");
    }
}
