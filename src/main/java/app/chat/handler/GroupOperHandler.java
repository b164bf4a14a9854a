/*
 * Reacts to group operation notifications on a background thread. Operations 1 and 5 delete the
 * chat from ChatStore and post it as removed, but only when it exists locally. Any other operation
 * that carries chat items refreshes the existing chat from those items and posts it as added.
 */
package app.chat.handler;

import com.nortanex.imclient.model.body.wx.WxGroupOperNtf;

import app.AppThreads;
import app.convert.ChatListConverter;
import app.chat.event.ChatListNotifier;
import app.entity.ChatRecord;
import app.store.ChatStore;

/**
 * 群操作通知处理器
 */
public class GroupOperHandler {
    public static class GroupOperHolder {
        public static GroupOperHandler instance = new GroupOperHandler();

        public static GroupOperHandler getInstance() {
            return instance;
        }
    }

    public static GroupOperHandler getInstance() {
        return GroupOperHolder.getInstance();
    }

    public GroupOperHandler() {
    }

    public void onGroupOper(final WxGroupOperNtf wxMsg) {
        if (wxMsg == null) {
            return;
        }

        AppThreads.runInBackground(new Runnable() {
            @Override
            public void run() {
                handleGroupOper(wxMsg);
            }
        });
    }

    public void handleGroupOper(WxGroupOperNtf wxMsg) {
        if (wxMsg.oper == 1 || wxMsg.oper == 5) {
            // 1. 查询会话
            ChatRecord chat = ChatStore.findById(wxMsg.chatlinkid);
            // The record is read before deletion so its data can still be converted for the
            // removal event; a chat not in the store produces no event and no delete.
            if (chat != null) {
                // 2. 通知删除会话
                ChatStore.deleteById(wxMsg.chatlinkid);
                ChatListNotifier.postRemoved(ChatListConverter.toResp(chat));
            }
        } else if (wxMsg.chatItems != null) {
            // 1. 查询会话
            ChatRecord chat = ChatStore.findById(wxMsg.chatItems.getChatLinkId());
            // Chat items for a chat not found locally are ignored, and no record is created here.
            if (chat != null) {
                // 2. 通知增加会话
                ChatListConverter.fillFromChatItems(chat, wxMsg.chatItems);
                ChatStore.save(chat);
                ChatListNotifier.postAdded(ChatListConverter.toResp(chat));
            }
        }
    }
}
