/*
 * Presenter base binding the chat list model to its view, with the event-bus choice left to each
 * subclass.
 */
package app.chat.list.mvp;

import lib.base.mvp.BasePresenter;

public abstract class ChatListBasePresenter
        extends BasePresenter<ChatListModel, ChatListView> {
    /**
     * registerEventBus is handed to the base unchanged.
     */
    public ChatListBasePresenter(ChatListModel model, ChatListView view, boolean registerEventBus) {
        super(model, view, registerEventBus);
    }
}
