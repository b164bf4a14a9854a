/*
 * Handles user system notifications on a background thread. Only code 33 with chat items has an
 * effect: a chat built from those items is saved to ChatStore and posted as an added entry through
 * ChatListNotifier.
 */
package app.chat.handler;

import com.nortanex.imclient.model.body.wx.WxUserSysNtf;

import app.AppThreads;
import app.convert.ChatListConverter;
import app.chat.event.ChatListNotifier;
import app.entity.ChatRecord;
import app.store.ChatStore;

/**
 * 用户系统通知处理器
 */
public class UserSysHandler {
    public static class UserSysHolder {
        public static UserSysHandler instance = new UserSysHandler();

        public static UserSysHandler getInstance() {
            return instance;
        }
    }

    public static UserSysHandler getInstance() {
        return UserSysHolder.getInstance();
    }

    public UserSysHandler() {
    }

    public void onUserSys(final WxUserSysNtf wxMsg) {
        if (wxMsg == null) {
            return;
        }

        AppThreads.runInBackground(new Runnable() {
            @Override
            public void run() {
                handleUserSys(wxMsg);
            }
        });
    }

    public void handleUserSys(WxUserSysNtf wxMsg) {
        // Any other code, or code 33 without chat items, is dropped and no event is posted.
        if (wxMsg.code == 33 && wxMsg.chatItems != null) {
            // 1. 转换并更新会话
            ChatRecord chat = ChatListConverter.fromChatItems(wxMsg.chatItems);
            ChatStore.save(chat);
            // 2. 通知增加会话
            ChatListNotifier.postAdded(ChatListConverter.toResp(chat));
        }
    }

}
