/*
 * Maps each message type to the view holder class that renders it, and turns a message into the
 * integer view type used to pick that holder. Every type shares one item layout. getViewType falls
 * back to the unknown type whenever a message has no type or its type has no registered holder, so
 * any type without a holder collapses to the unknown code.
 */
package im.message.holder;

import com.seltaro.vchat.feature.session.common.adapter.viewholder.MsgAudioViewHolder;
import com.seltaro.vchat.feature.session.common.adapter.viewholder.MsgBaseViewHolder;
import com.seltaro.vchat.feature.session.common.adapter.viewholder.MsgCallViewHolder;
import com.seltaro.vchat.feature.session.common.adapter.viewholder.MsgCardViewHolder;
import com.seltaro.vchat.feature.session.common.adapter.viewholder.MsgFileViewHolder;
import com.seltaro.vchat.feature.session.common.adapter.viewholder.MsgPictureViewHolder;
import com.seltaro.vchat.feature.session.common.adapter.viewholder.MsgTextViewHolder;
import com.seltaro.vchat.feature.session.common.adapter.viewholder.MsgTipViewHolder;
import com.seltaro.vchat.feature.session.common.adapter.viewholder.MsgUnknownViewHolder;
import com.seltaro.vchat.feature.session.common.adapter.viewholder.MsgVideoViewHolder;
import com.scyc.vchat.R;

import im.message.model.Message;
import im.message.model.MessageType;

import java.util.HashMap;

public class MessageViewHolderMapper {

    /**
     * Public, static and mutable. getViewHolderMap hands out this same instance, so entries added
     * or removed through either one change what getViewType returns.
     */
    public static HashMap<MessageType, Class<? extends MsgBaseViewHolder>> viewHolderMap = new HashMap<>();

    static {
        // unknown is the fallback target in getViewType. blog has no entry, so a blog message is
        // reported as unknown.
        viewHolderMap.put(MessageType.unknown, MsgUnknownViewHolder.class);
        viewHolderMap.put(MessageType.text, MsgTextViewHolder.class);
        viewHolderMap.put(MessageType.tip, MsgTipViewHolder.class);
        viewHolderMap.put(MessageType.image, MsgPictureViewHolder.class);
        viewHolderMap.put(MessageType.video, MsgVideoViewHolder.class);
        viewHolderMap.put(MessageType.file, MsgFileViewHolder.class);
        viewHolderMap.put(MessageType.card, MsgCardViewHolder.class);
        viewHolderMap.put(MessageType.call, MsgCallViewHolder.class);
        viewHolderMap.put(MessageType.audio, MsgAudioViewHolder.class);
    }

    public static HashMap<MessageType, Class<? extends MsgBaseViewHolder>> getViewHolderMap() {
        return viewHolderMap;
    }

    public static int getLayoutId() {
        return R.layout.message_item;
    }

    /**
     * Example: a text message returns 1, while a blog message finds no class in the map and
     * returns -1. A message whose type is null also returns -1. The message itself must be
     * non-null.
     */
    public static int getViewType(Message message) {
        MessageType msgType = message.getType();
        if (msgType == null) {
            msgType = MessageType.unknown;
        }
        Class<? extends MsgBaseViewHolder> clazz = viewHolderMap.get(msgType);
        if (clazz == null) {
            msgType = MessageType.unknown;
        }
        return msgType.getCode();
    }
}
