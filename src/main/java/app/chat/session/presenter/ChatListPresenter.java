package app.chat.session.presenter;

import com.nortanex.httpclient.model.response.ActChatResp;
import com.nortanex.imclient.model.body.wx.WxChatItemInfoResp;

import lib.base.mvp.BaseModel;

/**
 * Model layer for the chat list; despite the name it extends BaseModel, and ChatPagePresenter
 * takes it as its model type.
 */
public abstract class ChatListPresenter extends BaseModel {
    public ChatListPresenter(boolean showLog) {
        super(showLog);
    }

    public abstract void loadActChat(String chatLinkId, BaseModel.Callback<ActChatResp> listener);

    /**
     * 获取聊天的 item 信息
     */
    public abstract void loadChatItemInfo(String chatLinkId, BaseModel.Callback<WxChatItemInfoResp> listener);
}
