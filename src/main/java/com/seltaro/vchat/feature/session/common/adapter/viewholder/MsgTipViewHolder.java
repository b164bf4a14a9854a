/*
 * Shows a system tip on its own line: bind runs the base steps, then hides the sender row and
 * shows the tip view.
 */
package com.seltaro.vchat.feature.session.common.adapter.viewholder;

import android.view.View;

import com.seltaro.vchat.feature.session.common.adapter.MsgAdapter;

import im.message.model.Message;

/**
 * A system tip, centred, without sender.
 */
public class MsgTipViewHolder extends MsgBaseViewHolder {

    public MsgTipViewHolder(MsgAdapter adapter, View itemView) {
        super(adapter, itemView);
    }

    @Override
    public void bind(Message message) {
        super.bind(message);
        // Must come after super.bind, which shows the row and hides the tip; reversing the order
        // would undo this.
        rowView.setVisibility(View.GONE);
        tipView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void bindContent(Message message) {
        tipView.setText(message.getContent());
    }
}
