/*
 * Model contract for the chat list, with two fetches of the same response type: one from the
 * network and one from local storage.
 */
package app.chat.list.mvp;

import com.nortanex.httpclient.model.response.ChatListResp;

import lib.base.mvp.BaseModel;

public abstract class ChatListModel extends BaseModel {
    public ChatListModel(boolean registerEventBus) {
        super(registerEventBus);
    }

    public abstract void fetchRemote(DataCallback<ChatListResp> callback);

    public abstract void fetchCache(DataCallback<ChatListResp> callback);
}
