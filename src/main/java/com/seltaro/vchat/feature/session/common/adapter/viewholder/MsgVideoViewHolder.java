package com.seltaro.vchat.feature.session.common.adapter.viewholder;

import android.view.View;

import com.seltaro.vchat.feature.session.common.adapter.MsgAdapter;

import im.message.model.Message;

/**
 * A video message (extra: the vc object, its "url" the video's path on the resource server).
 */
public class MsgVideoViewHolder extends MsgBaseViewHolder {

    public MsgVideoViewHolder(MsgAdapter adapter, View itemView) {
        super(adapter, itemView);
    }

    @Override
    protected void bindContent(Message message) {
        textView.setText("[视频]");
    }
}
