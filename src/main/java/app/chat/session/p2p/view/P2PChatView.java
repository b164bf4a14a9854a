package app.chat.session.p2p.view;

import java.util.List;

import im.message.model.Message;
import lib.base.mvp.BaseView;

/**
 * The P2P chat screen as P2PChatPresenter drives it.
 */
public interface P2PChatView extends BaseView {
    String getChatLinkId();

    /** Hooks the list's fetch-more to the presenter's paging. */
    void setupLoadMore();

    void addMessage(Message message);

    void onFetchMoreComplete(List<Message> messages);

    void onFetchMoreEnd(List<Message> messages);
}
