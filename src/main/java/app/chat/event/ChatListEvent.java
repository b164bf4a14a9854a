/*
 * Carries one change to the chat list: whether a sync succeeded, whether the whole list was
 * replaced, and the entries added and removed. Producers fill it through the setters and post it
 * on the event bus, and a list left unset stays null.
 */
package app.chat.event;

import com.nortanex.httpclient.model.response.ChatListResp;

import java.util.List;

/**
 * 聊天列表事件
 */
public class ChatListEvent {
    /**
     * A failed sync posts an event with this flag still false and both lists null.
     */
    public boolean synced = false;
    public boolean changed = false;
    public List<ChatListResp.List> addedList = null;
    public List<ChatListResp.List> removedList = null;

    public List<ChatListResp.List> getAddedList() {
        return addedList;
    }

    public List<ChatListResp.List> getRemovedList() {
        return removedList;
    }

    public boolean isChanged() {
        return changed;
    }

    public boolean isSynced() {
        return synced;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public void setAddedList(List<ChatListResp.List> addedList) {
        this.addedList = addedList;
    }

    public void setRemovedList(List<ChatListResp.List> removedList) {
        this.removedList = removedList;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }
}
