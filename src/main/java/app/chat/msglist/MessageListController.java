/*
 * Owns the RecyclerView that shows a session's messages: it finds the view in the host's root
 * view, gives it a vertical linear layout and an adapter over its own message list, and scrolls to
 * the newest entry when a message is appended. Scrolling hides the input panel, and avatar long
 * presses go to the session callback. addMessage and scrollToBottom must not run after release
 * nulls the adapter; only the delayed scroll checks for it.
 */
package app.chat.msglist;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.vchat.feature.session.common.adapter.MsgAdapter;
import com.scyc.vchat.R;

import common.util.MainThread;

import im.message.model.Message;
import im.session.context.SessionContext;

import java.util.ArrayList;
import java.util.List;

public class MessageListController {
    public final SessionContext host;
    // the message list view, handles touch events
    public RecyclerView messageList;
    // the list holding all messages added to message list.
    public List<Message> messages;
    public MsgAdapter adapter;

    public MessageListController(SessionContext host) {
        this.host = host;
        // host.rootView must already be inflated and contain messageListView when the controller
        // is built.
        initViews();
    }

    public MsgAdapter getAdapter() {
        return adapter;
    }

    public final void initViews() {
        messageList = host.rootView.findViewById(R.id.messageListView);
        messageList.setLayoutManager(new LinearLayoutManager(messageList.getContext()));
        messageList.requestDisallowInterceptTouchEvent(true);
        messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Both dragging and settling count, so any scroll movement closes the panel.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    // hide the keyboard if message list scrolls.
                    host.sessionInfo.hideInputPanel();
                }
            }
        });
        messageList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        messages = new ArrayList<>();
        // The adapter is given the same list the controller holds, together with the host's
        // session id.
        adapter = new MsgAdapter(messageList, messages, host.sessionId) {
            @Override
            public boolean onAvatarLongClick(View v, Message message) {
                return host.sessionInfo.onMessageLongClick(v, message);
            }
        };
        messageList.setAdapter(adapter);
    }

    public void addMessage(Message message) {
        adapter.appendData(message);
        scrollToBottom();
    }

    public void release() {
        if (adapter != null) {
            adapter.release();
            adapter = null;
        }
    }

    public void scrollToBottom() {
        // scrollToPosition jumps to the item without animating.
        messageList.scrollToPosition(adapter.getBottomDataPosition());
    }

    /**
     * The posted scroll runs 200 ms later on the main thread and reads adapter only at that
     * moment; after a release it does nothing.
     */
    public void scrollToBottomDelayed() {
        MainThread.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    scrollToBottom();
                }
            }
        }, 200);
    }
}
