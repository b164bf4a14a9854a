package com.seltaro.vchat.feature.session.common.adapter.viewholder;

import android.view.View;

import com.seltaro.vchat.feature.session.common.adapter.MsgAdapter;

import app.video.player.VideoPlayerActivity;
import im.message.model.Message;
import lib.base.utils.StringUtils;

import java.util.Map;

/**
 * A video message (extra: the vc object, its "url" the video's path on the resource server); a tap
 * plays it.
 */
public class MsgVideoViewHolder extends MsgBaseViewHolder {

    public MsgVideoViewHolder(MsgAdapter adapter, View itemView) {
        super(adapter, itemView);
    }

    @Override
    protected void bindContent(Message message) {
        textView.setText("[视频]");
        Object vc = message.getExtra();
        Object url = vc instanceof Map ? ((Map<?, ?>) vc).get("url") : null;
        // Without a url the label shows, and the tap stays cleared by bind.
        if (url != null) {
            textView.setOnClickListener(v -> VideoPlayerActivity.start(v.getContext(), StringUtils.resolveUrl(url.toString())));
        }
    }
}
