/*
 * Base holder for one chat row. bind first puts every shared view back to a default state, then
 * sets the avatar, direction and name, and finally calls bindContent, so a subclass sets only what
 * differs from the defaults.
 */
package com.seltaro.vchat.feature.session.common.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.scyc.vchat.R;
import com.seltaro.vchat.feature.session.common.adapter.MsgAdapter;

import im.message.model.Message;

/**
 * One row of the message list (layout message_item): avatar, sender name and the content, on the
 * right for one's own messages. Subclasses fill the content.
 */
public abstract class MsgBaseViewHolder extends RecyclerView.ViewHolder {
    public final MsgAdapter adapter;
    public final View rowView;
    public final TextView tipView;
    public final ImageView avatarView;
    public final TextView nickView;
    public final TextView textView;
    public final ImageView imageView;

    public MsgBaseViewHolder(MsgAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        rowView = itemView.findViewById(R.id.message_item_row);
        tipView = itemView.findViewById(R.id.message_item_tip);
        avatarView = itemView.findViewById(R.id.message_item_avatar);
        nickView = itemView.findViewById(R.id.message_item_nick);
        textView = itemView.findViewById(R.id.message_item_text);
        imageView = itemView.findViewById(R.id.message_item_image);
    }

    public void bind(Message message) {
        // Holders are reused across messages, so whatever a subclass may change is reset here;
        // without it, a picture row reused for text would keep showing its image.
        tipView.setVisibility(View.GONE);
        rowView.setVisibility(View.VISIBLE);
        // RTL mirrors the whole row for one's own messages, moving the avatar to the right without
        // a second layout.
        rowView.setLayoutDirection(message.isSelf() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        // getText() is the sender's avatar url
        if (message.getText() != null) {
            Glide.with(avatarView).load(message.getText()).into(avatarView);
        }
        avatarView.setOnLongClickListener(v -> adapter.onAvatarLongClick(v, message));
        // The name view is hidden when getSessionKey is null; the same value is shown as the
        // sender name.
        nickView.setVisibility(message.getSessionKey() == null ? View.GONE : View.VISIBLE);
        nickView.setText(message.getSessionKey());
        textView.setVisibility(View.VISIBLE);
        textView.setOnClickListener(null);
        imageView.setVisibility(View.GONE);
        bindContent(message);
    }

    protected abstract void bindContent(Message message);
}
