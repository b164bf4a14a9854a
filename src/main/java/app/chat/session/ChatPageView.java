package app.chat.session;

import java.util.List;

import im.message.model.Message;
import lib.base.mvp.BaseView;

/**
 * A chat screen as ChatPagePresenter drives it.
 */
public interface ChatPageView extends BaseView {
    /**
     * Presenters compare this with the chat id on each live notification and drop messages that
     * belong to other chats.
     */
    String getChatLinkId();

    /** Hooks the list's fetch-more to the presenter's paging. */
    void setupLoadMore();

    void addMessage(Message message);

    void onFetchMoreComplete(List<Message> messages);

    void onFetchMoreEnd(List<Message> messages);
}
