package com.seltaro.vchat.feature.session.common.adapter.viewholder;

import android.view.View;

import com.seltaro.vchat.feature.session.common.adapter.MsgAdapter;

import im.message.model.Message;

/**
 * A message of a type this client does not show.
 */
public class MsgUnknownViewHolder extends MsgBaseViewHolder {

    public MsgUnknownViewHolder(MsgAdapter adapter, View itemView) {
        super(adapter, itemView);
    }

    @Override
    protected void bindContent(Message message) {
        // A fixed label. Nothing of the message is read here.
        textView.setText("[暂不支持的消息]");
    }
}
