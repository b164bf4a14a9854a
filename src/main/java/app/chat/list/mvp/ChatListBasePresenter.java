package app.chat.list.mvp;

import lib.base.mvp.BasePresenter;

public abstract class ChatListBasePresenter
        extends BasePresenter<ChatListPresenter, ChatListView> {
    /**
     * useCreator is handed to the base unchanged.
     */
    public ChatListBasePresenter(ChatListPresenter model, ChatListView view, boolean useCreator) {
        super(model, view, useCreator);
    }
}
