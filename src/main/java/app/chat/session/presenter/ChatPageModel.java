package app.chat.session.presenter;

import com.nortanex.httpclient.model.response.ActChatResp;
import com.nortanex.imclient.model.body.wx.WxChatItemInfoResp;

import lib.base.mvp.BaseModel;

/**
 * Model layer of a chat page; ChatPagePresenter takes it as its model type.
 */
public abstract class ChatPageModel extends BaseModel {
    public ChatPageModel(boolean registerEventBus) {
        super(registerEventBus);
    }

    /**
     * Loads an ActChatResp for chatLinkId. The result comes back through listener, not as a return
     * value.
     */
    public abstract void loadActChat(String chatLinkId, BaseModel.Callback<ActChatResp> listener);

    /**
     * 获取聊天的 item 信息
     */
    public abstract void loadChatItemInfo(String chatLinkId, BaseModel.Callback<WxChatItemInfoResp> listener);
}
