/*
 * Backs the chat's RecyclerView with the list passed to the constructor, which the add, remove and
 * clear methods change in place. View types come from MessageViewHolderMapper and are mapped back
 * to a MessageType to pick a holder class, built by reflection. The fetching flag blocks repeat
 * requests until a page arrives, and fetchMoreEnded stops them for good.
 */
package com.seltaro.vchat.feature.session.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.vchat.feature.session.common.adapter.viewholder.MsgBaseViewHolder;

import im.message.holder.MessageViewHolderMapper;
import im.message.model.Message;
import im.message.model.MessageType;

import java.util.List;

/**
 * The messages of a chat, oldest first. Showing the first row asks the fetch-more listener for
 * older ones; fetchMoreComplete/fetchMoreEnd put a page above the rows shown (End: the last one).
 */
public class MsgAdapter extends RecyclerView.Adapter<MsgBaseViewHolder> {
    public interface OnFetchMoreListener {
        void onFetchMore();
    }

    public final RecyclerView recyclerView;
    public final List<Message> data;
    public final String sessionId;
    public OnFetchMoreListener fetchMoreListener;
    public boolean fetching;
    public boolean fetchMoreEnded;

    public MsgAdapter(RecyclerView recyclerView, List<Message> data, String sessionId) {
        this.recyclerView = recyclerView;
        this.data = data;
        this.sessionId = sessionId;
    }

    /** Avatar long-press; true when handled. */
    public boolean onAvatarLongClick(View v, Message message) {
        // The base returns false, so a long press stays unhandled unless a subclass overrides
        // this.
        return false;
    }

    public void setOnFetchMoreListener(OnFetchMoreListener listener) {
        fetchMoreListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return MessageViewHolderMapper.getViewType(data.get(position));
    }

    @NonNull
    @Override
    public MsgBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MessageType type = MessageType.unknown;
        // The loop does not break, so the last type with a matching code wins; a code that matches
        // none leaves unknown.
        for (MessageType t : MessageType.values()) {
            if (t.getCode() == viewType) {
                type = t;
            }
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(MessageViewHolderMapper.getLayoutId(), parent, false);
        try {
            // Each mapped holder class needs a public constructor taking (MsgAdapter, View); any
            // reflection failure is rethrown as IllegalStateException.
            return MessageViewHolderMapper.getViewHolderMap().get(type)
                    .getConstructor(MsgAdapter.class, View.class).newInstance(this, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MsgBaseViewHolder holder, int position) {
        holder.bind(data.get(position));
        // Position 0 is the oldest message, so binding it means the user reached the top, which
        // starts loading older ones once per pending fetch.
        if (position == 0 && fetchMoreListener != null && !fetching && !fetchMoreEnded) {
            fetching = true;
            // not while the list lays out
            recyclerView.post(() -> {
                if (fetchMoreListener != null) {
                    fetchMoreListener.onFetchMore();
                }
            });
        }
    }

    public void appendData(Message message) {
        data.add(message);
        notifyItemInserted(data.size() - 1);
    }

    public int getBottomDataPosition() {
        // Clamped so an empty list gives 0 rather than -1.
        return Math.max(0, data.size() - 1);
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    /** A page of older messages; the first page (nothing shown yet) scrolls to the newest. */
    public void fetchMoreComplete(List<Message> older) {
        // Checked before adding: only a page that arrives into an empty list counts as the first
        // and scrolls to the newest message.
        boolean first = data.isEmpty();
        fetching = false;
        data.addAll(0, older);
        // Inserting at 0 shifts the existing rows down by older.size(); with 3 shown and 2 added,
        // the old row 0 becomes row 2.
        notifyItemRangeInserted(0, older.size());
        if (first) {
            recyclerView.scrollToPosition(getBottomDataPosition());
        }
    }

    /** The last page of older messages; with end true no more are asked for. */
    public void fetchMoreEnd(List<Message> older, boolean end) {
        fetchMoreComplete(older);
        // Set after the page is added; passing false leaves further fetches allowed.
        fetchMoreEnded = end;
    }

    public void deleteMsg(long messageId) {
        for (int i = 0; i < data.size(); i++) {
            // Ids are compared as text, so 42 matches "42"; only the first match is removed.
            if (String.valueOf(messageId).equals(data.get(i).getMessageId())) {
                data.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    public void readAllMsg() {
        for (Message message : data) {
            if (message.getSent() != null) {
                message.setSent(true);
            }
        }
        notifyDataSetChanged();
    }

    public void release() {
        // Clearing the listener also turns an already posted fetch into a no-op, because the
        // runnable checks it for null.
        fetchMoreListener = null;
    }
}
