package app.chat.session.presenter;

import lib.base.mvp.BasePresenter;

/**
 * Page presenter pairing a ChatPageModel with a ChatListView; subclasses supply the four
 * page actions.
 */
public abstract class ChatPagePresenter extends BasePresenter<ChatPageModel, ChatListView> {
    public ChatPagePresenter(ChatPageModel model, ChatListView view, boolean registerEventBus) {
        super(model, view, registerEventBus);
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
