/*
 * Turns a private-chat IM notification into a chat-list update. On a background thread it looks up
 * the chat by its chat link id, then either updates and saves the existing record or builds and
 * inserts a new one. The chat is then posted as a single added entry on the main-thread event bus.
 */
package app.chat.handler;

import com.nortanex.httpclient.model.response.ChatListResp;
import com.nortanex.imclient.model.body.wx.WxFriendChatNtf;

import app.AppThreads;
import app.convert.ChatListConverter;
import app.chat.event.ChatListEvent;
import app.entity.ChatRecord;
import app.store.ChatStore;

import java.util.ArrayList;
import java.util.List;

/**
 * IM私聊通知处理器
 */
public class FriendChatHandler {
    public static class FriendChatHolder {
        public static FriendChatHandler instance = new FriendChatHandler();

        public static FriendChatHandler getInstance() {
            return instance;
        }
    }

    public static FriendChatHandler getInstance() {
        return FriendChatHolder.getInstance();
    }

    public FriendChatHandler() {
    }

    public void onFriendChatNtf(WxFriendChatNtf wxMsg) {
        AppThreads.runInBackground(new Runnable() {
            @Override
            public void run() {
                handleFriendChatNtf(wxMsg);
            }
        });
    }

    public void handleFriendChatNtf(WxFriendChatNtf wxMsg) {
        // A null message is dropped here rather than in onFriendChatNtf, so the background task is
        // still scheduled for it.
        if (wxMsg == null) return;

        // 1. 尝试查询会话
        ChatRecord chat = ChatStore.findById(wxMsg.chatlinkid);

        // 2. 更新或创建会话
        if (chat != null) {
            // 更新会话
            ChatListConverter.fillFromFriendNtf(chat, wxMsg);
            // save is used for a record that findById returned, and insert for one that was just
            // built.
            ChatStore.save(chat);
        } else {
            // 创建会话
            chat = ChatListConverter.fromFriendNtf(wxMsg);
            ChatStore.insert(chat);
        }

        // 3. 将会话发布出去
        postNewChat(chat);
    }

    public void postNewChat(ChatRecord chat) {
        // Updated and newly created chats are reported the same way, as one added entry with
        // changed set to false.
        List<ChatListResp.List> added = new ArrayList<>();
        added.add(ChatListConverter.toResp(chat));
        ChatListEvent event = new ChatListEvent();
        event.setSynced(true);
        event.setChanged(false);
        event.setAddedList(added);
        AppThreads.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                AppThreads.getEventBus().post(event);
            }
        });
    }
}
