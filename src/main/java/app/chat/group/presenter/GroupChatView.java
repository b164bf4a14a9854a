package app.chat.group.presenter;

import java.util.List;

import im.message.model.Message;
import lib.base.mvp.BaseView;

/**
 * The group chat screen as GroupChatPresenter drives it.
 */
public interface GroupChatView extends BaseView {
    String getChatLinkId();

    /** Hooks the list's fetch-more to the presenter's paging. */
    void setupLoadMore();

    void addMessage(Message message);

    void onFetchMoreComplete(List<Message> messages);

    void onFetchMoreEnd(List<Message> messages);
}
