/*
 * Pulls chat-list changes from the server over HTTP, applies them to ChatStore, acknowledges them,
 * then publishes the result as one ChatListEvent. startSync moves the work to a background thread.
 * runSync requests the sync result, converts it (which writes the store), sends the
 * acknowledgement, and posts the event on success or a failure event otherwise. Because the store
 * is written before the acknowledgement, a failed acknowledgement leaves the local changes in
 * place while listeners receive only the failure event.
 */
package app.chat.handler;

import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.request.SynAckReq;
import com.nortanex.httpclient.model.request.SynChatReq;
import com.nortanex.httpclient.model.response.ChatListResp;
import com.nortanex.httpclient.model.response.SynChatResp;
import com.nortanex.httpclient.model.response.internal.SynItemBean;

import com.lzy.okgo.model.Response;
import app.AppThreads;
import app.convert.ChatListConverter;
import app.chat.event.ChatListEvent;
import app.chat.event.ChatListNotifier;
import app.entity.ChatRecord;
import app.store.ChatStore;

import java.util.List;

/**
 * 聊天同步的管理器
 */
public class ChatSyncManager {

    public static class ChatSyncHolder {
        public static ChatSyncManager instance = new ChatSyncManager();

        public static ChatSyncManager getInstance() {
            return instance;
        }
    }

    public static ChatSyncManager getInstance() {
        return ChatSyncHolder.getInstance();
    }

    public ChatSyncManager() {
    }

    public void postSyncFailed() {
        ChatListNotifier.postSyncFailed();
    }

    public void postChatList(ChatListEvent event) {
        ChatListNotifier.post(event);
    }

    /**
     * Returns whether the acknowledgement response reported success; its body is not inspected.
     */
    public boolean sendSynAck(String synKey) {
        return new SynAckReq(synKey).observe().isSuccessful();
    }

    /**
     * 开始同步
     */
    public void startSync() {
        AppThreads.runInBackground(new Runnable() {
            @Override
            public void run() {
                runSync();
            }
        });
    }

    /**
     * HTTP同步: 将当前的SyncKey发给后台, 最后拿到新的chatlist和delllist
     */
    public void runSync() {
        // 1. 请求同步结果
        SynChatResp resp = requestSyncChat(getSyncKey());
        // Null covers a failed request as well as an empty body or data, and in that case nothing
        // has been written to the store.
        if (resp == null) {
            postSyncFailed();
            return;
        }

        // 2. 将同步结果转换成聊天列表事件
        ChatListEvent event = buildChatListEvent(resp);

        // 3. 发送同步回执
        SynItemBean synitem = resp.getSynitem();
        // The synitem id is sent as text. A missing synitem or a failed acknowledgement posts a
        // failure event, even though buildChatListEvent has already updated the store.
        if (synitem == null || !sendSynAck(String.valueOf(synitem.getId()))) {
            postSyncFailed();
            return;
        }

        // 4. 发布聊天列表事件
        postChatList(event);
    }

    public ChatListEvent buildChatListEvent(SynChatResp data) {
        // A value of 1 marks a full sync: the store is cleared first so the received chat list
        // replaces local data, and the event's changed flag records it.
        boolean all = data.getAll() == 1;
        if (all) {
            ChatStore.clearAll();
        }

        List<ChatRecord> addedChats = ChatStore.saveAllBeans(data.getChatlist());
        List<ChatListResp.List> added = ChatListConverter.toRespList(addedChats);

        List<ChatRecord> removedChats = ChatStore.deleteChats(data.getDellist());
        List<ChatListResp.List> removed = ChatListConverter.toRespList(removedChats);

        ChatListEvent event = new ChatListEvent();
        event.setSynced(true);
        event.setChanged(all);
        event.setAddedList(added);
        event.setRemovedList(removed);
        return event;
    }

    /**
     * 请求同步结果
     */
    public SynChatResp requestSyncChat(String synckey) {
        Response<BaseResp<SynChatResp>> call = new SynChatReq(synckey).observe();
        // Any response that is not successful yields null, which runSync treats as a sync failure.
        if (!call.isSuccessful()) return null;
        BaseResp<SynChatResp> resp = call.body();
        return resp == null ? null : resp.getData();
    }

    public String getSyncKey() {
        // Always null, so every sync request is sent with a null key.
        return null;
    }
}
