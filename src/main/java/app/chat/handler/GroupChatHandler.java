/*
 * Handles group chat notifications the same way as private ones. onGroupChatNtf drops null
 * messages. Then, on a background thread, the chat is found by chat link id and either refreshed
 * from the notification and saved, or built from it and inserted. Either way the chat is posted as
 * one added entry of a ChatListEvent and delivered on the main thread.
 */
package app.chat.handler;

import com.nortanex.httpclient.model.response.ChatListResp;
import com.nortanex.imclient.model.body.wx.WxGroupChatNtf;

import app.AppThreads;
import app.convert.ChatListConverter;
import app.chat.event.ChatListEvent;
import app.entity.ChatRecord;
import app.store.ChatStore;

import java.util.ArrayList;
import java.util.List;

public class GroupChatHandler {
    public static class GroupChatHolder {
        public static GroupChatHandler instance = new GroupChatHandler();

        public static GroupChatHandler getInstance() {
            return instance;
        }
    }

    public static GroupChatHandler getInstance() {
        return GroupChatHolder.getInstance();
    }

    public GroupChatHandler() {
    }

    public void onGroupChatNtf(final WxGroupChatNtf wxMsg) {
        if (wxMsg == null) {
            return;
        }

        AppThreads.runInBackground(new Runnable() {
            @Override
            public void run() {
                handleGroupChatNtf(wxMsg);
            }
        });
    }

    /**
     * wxMsg must be non-null; onGroupChatNtf checks this before scheduling, so direct callers must
     * check it too.
     */
    public void handleGroupChatNtf(WxGroupChatNtf wxMsg) {
        // 1. 尝试查询会话
        ChatRecord chat = ChatStore.findById(wxMsg.chatlinkid);

        // 2. 更新或创建会话
        if (chat != null) {
            // An existing record is filled in place and saved, while a new one goes through
            // insert.
            ChatListConverter.fillFromGroupNtf(chat, wxMsg);
            ChatStore.save(chat);
        } else {
            chat = ChatListConverter.fromGroupNtf(wxMsg);
            ChatStore.insert(chat);
        }

        // 3. 将会话发布出去
        postNewChat(chat);
    }

    public void postNewChat(ChatRecord chat) {
        List<ChatListResp.List> added = new ArrayList<>();
        added.add(ChatListConverter.toResp(chat));
        final ChatListEvent event = new ChatListEvent();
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
