/*
 * Shows a picture message as an image loaded from the extra's "url", falls back to placeholder
 * text, and attaches tap-to-preview.
 */
package com.seltaro.vchat.feature.session.common.adapter.viewholder;

import android.view.View;

import com.bumptech.glide.Glide;
import com.seltaro.vchat.feature.session.common.adapter.MsgAdapter;

import app.preview.ImagePreviewHelper;
import im.message.model.Message;
import lib.base.utils.StringUtils;

import java.util.Map;

/**
 * A picture message (extra: the ic object, its "url" the picture's path on the resource server);
 * a tap opens the preview.
 */
public class MsgPictureViewHolder extends MsgBaseViewHolder {
    /**
     * One shared helper for all picture rows; it resolves stored paths to full URLs the same way
     * bindContent does before loading.
     */
    public static final ImagePreviewHelper PREVIEW = new ImagePreviewHelper() {
        @Override
        public String resolveUrl(String url) {
            return StringUtils.resolveUrl(url);
        }
    };

    public MsgPictureViewHolder(MsgAdapter adapter, View itemView) {
        super(adapter, itemView);
    }

    @Override
    protected void bindContent(Message message) {
        Object ic = message.getExtra();
        // Anything other than a Map, or a Map without "url", leads to the text fallback.
        Object url = ic instanceof Map ? ((Map<?, ?>) ic).get("url") : null;
        if (url == null) {
            textView.setText("[图片]");
            return;
        }
        // The base bind left the text visible and the image hidden; a picture swaps them.
        textView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        Glide.with(imageView).load(StringUtils.resolveUrl(url.toString())).into(imageView);
        PREVIEW.bindSinglePreview(imageView, url.toString());
    }
}
