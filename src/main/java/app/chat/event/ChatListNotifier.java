/*
 * Builds chat-list events for three cases (a failed sync, one added entry, one removed entry) and
 * delivers them. Each event goes through post, which hands it to the main-thread handler, so the
 * event bus dispatches it on the main thread whichever thread made the call.
 */
package app.chat.event;

import com.nortanex.httpclient.model.response.ChatListResp;

import app.AppThreads;
import app.util.CommonUtils;

import java.util.List;

public class ChatListNotifier {
    public static void postSyncFailed() {
        ChatListEvent event = new ChatListEvent();
        event.setSynced(false);
        post(event);
    }

    public static void postAdded(ChatListResp.List chatList) {
        // The single entry is wrapped in a list through CommonUtils.newList, because the event
        // carries lists.
        List<ChatListResp.List> list = CommonUtils.newList(chatList);
        ChatListEvent event = new ChatListEvent();
        event.setSynced(true);
        event.setChanged(false);
        event.setAddedList(list);
        post(event);
    }

    public static void postRemoved(ChatListResp.List chatList) {
        List<ChatListResp.List> list = CommonUtils.newList(chatList);
        ChatListEvent event = new ChatListEvent();
        event.setSynced(true);
        event.setChanged(false);
        event.setRemovedList(list);
        post(event);
    }

    public static void post(final ChatListEvent event) {
        AppThreads.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                AppThreads.getEventBus().post(event);
            }
        });
    }
}
