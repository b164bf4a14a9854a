/*
 * Defines the callbacks a chat list presenter uses to reach its screen: the host activity, an
 * empty state, chat and item details, and plain messages.
 */
package app.chat.session.presenter;

import com.nortanex.imclient.model.body.wx.WxChatItemInfoResp;

import app.tio.ui.base.BaseActivity;
import lib.base.mvp.BaseView;

public interface ChatListView extends BaseView {
    BaseActivity getActivity();

    void showEmpty();

    void showChatInfo(String chatLinkId, String content);

    void showItemInfo(WxChatItemInfoResp resp);

    void showMessage(String message);
}
