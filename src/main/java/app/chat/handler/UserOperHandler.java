/*
 * Maps user operation codes to ChatStore changes and publishes each result as a single-entry
 * ChatListEvent on the main thread. Codes 1, 2, 5 and 11 delete the chat. Codes 21 and 22 set the
 * top flag to 1 or 2, code 7 sets the read flag to 1, codes 3 and 4 insert a chat built from the
 * chat items, and code 10 saves one. Any other code does nothing.
 */
package app.chat.handler;

import com.nortanex.httpclient.model.response.ChatListResp;
import com.nortanex.imclient.model.body.wx.WxUserOperNtf;

import app.AppThreads;
import app.convert.ChatListConverter;
import app.chat.event.ChatListEvent;
import app.entity.ChatRecord;
import app.store.ChatStore;
import app.util.CommonUtils;

import java.util.List;

/**
 * 用户操作通知处理器
 */
public class UserOperHandler {
    public static class UserOperHolder {
        public static UserOperHandler instance = new UserOperHandler();

        public static UserOperHandler getInstance() {
            return instance;
        }
    }

    public static UserOperHandler getInstance() {
        return UserOperHolder.getInstance();
    }

    public UserOperHandler() {
    }

    public void onUserOper(final WxUserOperNtf wxMsg) {
        if (wxMsg == null) {
            return;
        }

        AppThreads.runInBackground(new Runnable() {
            @Override
            public void run() {
                handleUserOper(wxMsg);
            }
        });
    }

    public void handleUserOper(WxUserOperNtf wxMsg) {
        int oper = wxMsg.oper;

        // The chat is fetched before it is deleted so the removal event can describe it. If it was
        // not stored, the delete still runs but postRemovedChat posts nothing.
        if (oper == 1 || oper == 2 || oper == 5 || oper == 11) {
            // 1. 查询会话
            ChatRecord chat = ChatStore.findById(wxMsg.chatlinkid);
            // 2. 删除会话
            ChatStore.deleteById(wxMsg.chatlinkid);
            // 3. 通知删除会话
            postRemovedChat(chat);
        } else if (oper == 21) {
            // The record returned by the store update is what gets posted, and a null return posts
            // nothing.
            ChatRecord chat = ChatStore.updateTopFlag(wxMsg.chatlinkid, 1);
            postAddedChat(chat);
        } else if (oper == 22) {
            ChatRecord chat = ChatStore.updateTopFlag(wxMsg.chatlinkid, 2);
            postAddedChat(chat);
        } else if (oper == 7) {
            ChatRecord chat = ChatStore.updateReadFlag(wxMsg.chatlinkid, 1);
            postAddedChat(chat);
        } else if (oper == 3 || oper == 4) {
            // Codes 3 and 4 are ignored without chat items. With chat items they insert a new
            // record, whereas code 10 saves it.
            if (wxMsg.chatItems != null) {
                ChatRecord chat = ChatListConverter.fromChatItems(wxMsg.chatItems);
                ChatStore.insert(chat);
                postAddedChat(chat);
            }
        } else if (oper == 10) {
            if (wxMsg.chatItems != null) {
                ChatRecord chat = ChatListConverter.fromChatItems(wxMsg.chatItems);
                ChatStore.save(chat);
                postAddedChat(chat);
            }
        }
    }

    public void postAddedChat(ChatRecord chat) {
        // Null chats from store lookups or updates are ignored, so no event is posted for them.
        if (chat == null) return;

        List<ChatListResp.List> added = CommonUtils.newList(ChatListConverter.toResp(chat));
        ChatListEvent event = new ChatListEvent();
        event.setSynced(true);
        event.setChanged(false);
        event.setAddedList(added);
        postEvent(event);
    }

    public void postRemovedChat(ChatRecord chat) {
        if (chat == null) return;

        List<ChatListResp.List> removed = CommonUtils.newList(ChatListConverter.toResp(chat));
        ChatListEvent event = new ChatListEvent();
        event.setSynced(true);
        event.setChanged(false);
        event.setRemovedList(removed);
        postEvent(event);
    }

    public void postEvent(final ChatListEvent event) {
        // This check only matters for direct callers, since both post methods always pass a newly
        // built event.
        if (event == null) return;

        AppThreads.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                AppThreads.getEventBus().post(event);
            }
        });
    }
}
