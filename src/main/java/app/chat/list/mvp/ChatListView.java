/*
 * Screen operations the chat list presenter calls: toggling the loading state, applying table
 * events and rendering a fetched list.
 */
package app.chat.list.mvp;

import com.nortanex.httpclient.model.response.ChatListResp;

import app.chat.event.ChatListEvent;
import lib.base.mvp.BaseView;

public interface ChatListView extends BaseView {
    void showLoading();

    void hideLoading();

    void handleTableEvent(ChatListEvent event);

    void showChatList(ChatListResp chatListResp);
}
