package com.seltaro.vchat.feature.session.common.adapter.viewholder;

import android.view.View;

import com.seltaro.vchat.feature.session.common.adapter.MsgAdapter;

import im.message.model.Message;

/**
 * A voice message (shown as its kind only: this client does not play audio).
 */
public class MsgAudioViewHolder extends MsgBaseViewHolder {

    public MsgAudioViewHolder(MsgAdapter adapter, View itemView) {
        super(adapter, itemView);
    }

    @Override
    protected void bindContent(Message message) {
        // Only the kind label. The extra is not read.
        textView.setText("[语音]");
    }
}
