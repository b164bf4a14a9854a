package app.chat.session.presenter;

import lib.base.mvp.BasePresenter;

/**
 * Page presenter pairing a ChatListPresenter model with a ChatListView; subclasses supply the four
 * page actions.
 */
public abstract class ChatPagePresenter extends BasePresenter<ChatListPresenter, ChatListView> {
    public ChatPagePresenter(ChatListPresenter presenter, ChatListView view, boolean showLog) {
        super(presenter, view, showLog);
    }

    /**
     * 初始化
     */
    public abstract void init();

    /**
     * 刷新页面
     */
    public abstract void refresh();

    /**
     * 删除消息
     */
    public abstract void deleteMessage(String msgId);

    /**
     * 发送消息
     */
    public abstract void sendMessage(String text);
}
