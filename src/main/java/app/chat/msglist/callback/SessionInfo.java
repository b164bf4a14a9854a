package app.chat.msglist.callback;

import android.view.View;

import im.message.model.Message;

/**
 * 会话回调
 */
public interface SessionInfo {
    /**
     * 隐藏输入面板
     */
    void hideInputPanel();

    /**
     * 消息被清除之后回调
     */
    void onMessagesCleared();

    /**
     * 消息长按事件
     *
     * @param clickView 被点击的View
     * @param msg       消息
     */
    boolean onMessageLongClick(View clickView, Message msg);

    /**
     * Returns whether the send succeeded; GroupChatFragment clears its mentions only when this is
     * true.
     */
    boolean sendText(String text);

    /**
     * 输入停止，收起输入面板
     */
    void onInputStopped();

    /**
     * 刷新消息列表
     */
    void refreshMessages();
}
