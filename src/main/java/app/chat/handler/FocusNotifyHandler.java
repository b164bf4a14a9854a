/*
 * Applies a focus notification. Its key-value map becomes FocusEntity rows that replace everything
 * in FocusEntryStore, and each entry whose code is "1" updates a chat's unread counts in
 * ChatStore. onFocusNtf runs this on a background thread. The updated chats go to
 * onChatsDispatched on the main thread and are also published as one ChatListEvent of added
 * entries.
 */
package app.chat.handler;

import com.nortanex.httpclient.model.response.ChatListResp;
import com.nortanex.imclient.model.body.wx.WxFocusNtf;

import app.AppThreads;
import app.convert.ChatListConverter;
import app.chat.event.ChatListEvent;
import app.entity.ChatRecord;
import app.entity.FocusEntity;
import app.store.ChatStore;
import app.store.FocusEntryStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 关注通知处理器
 */
public class FocusNotifyHandler {

    public static class FocusNotifyHolder {
        public static FocusNotifyHandler instance = new FocusNotifyHandler();

        public static FocusNotifyHandler getInstance() {
            return instance;
        }
    }

    public static FocusNotifyHandler getInstance() {
        return FocusNotifyHolder.getInstance();
    }

    public FocusNotifyHandler() {
    }

    public void onFocusNtf(WxFocusNtf ntf) {
        AppThreads.runInBackground(new Runnable() {
            @Override
            public void run() {
                handleFocusNtf(ntf);
            }
        });
    }

    public void handleFocusNtf(WxFocusNtf ntf) {
        List<FocusEntity> entries = toFocusEntries(ntf);

        saveFocusEntries(entries);

        List<ChatRecord> chats = toChats(entries);

        dispatchChats(chats);
    }

    public void saveFocusEntries(List<FocusEntity> entries) {
        // Clearing first makes each notification replace the whole focus set instead of merging
        // into it, and the clear runs even when entries is null.
        FocusEntryStore.clearAll();

        FocusEntryStore.saveAll(entries);
    }

    public void dispatchChats(List<ChatRecord> chats) {
        // onChatsDispatched is an empty hook here; it runs on the main thread independently of the
        // event posted below.
        AppThreads.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                onChatsDispatched(chats);
            }
        });

        postChatList(chats);
    }

    public void postChatList(List<ChatRecord> chats) {
        List<ChatListResp.List> added = ChatListConverter.toRespList(chats);

        // A null or empty converted list means no event is posted.
        if (added == null || added.size() <= 0) {
            return;
        }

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

    public void onChatsDispatched(List<ChatRecord> chats) {
    }

    public List<ChatRecord> toChats(List<FocusEntity> entries) {
        // Returns null when there are no entries, but an empty list when no entry qualifies or no
        // chat is found, so callers can see two kinds of empty result.
        if (entries == null || entries.size() == 0) {
            return null;
        }

        // The capacity of 2 is only a size hint; the list grows as needed.
        List<ChatRecord> chats = new ArrayList<>(2);

        for (int i = 0, size = entries.size(); i < size; i++) {
            FocusEntity entry = entries.get(i);

            // Only code "1" counts. The chat found by the entry's chat link id has its unread
            // counts updated with the arguments 0 and 1, and a chat that is not found is skipped.
            if ("1".equals(entry.getCode())) {
                ChatRecord chat = ChatStore.updateUnreadCounts(entry.getChatLinkId(), 0, 1);

                if (chat != null) {
                    chats.add(chat);
                }
            }
        }

        return chats;
    }

    public List<FocusEntity> toFocusEntries(WxFocusNtf ntf) {
        if (ntf == null) {
            return null;
        }

        Map<String, String> focus = ntf.getFocusMap();
        if (focus == null) {
            return null;
        }

        List<FocusEntity> entries = new ArrayList<>();

        // Each map entry becomes one FocusEntity built from its key and value, in the map's
        // iteration order.
        Iterator<Map.Entry<String, String>> iterator = focus.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            String key = entry.getKey();
            String value = entry.getValue();
            entries.add(new FocusEntity(key, value));
        }

        return entries;
    }
}
