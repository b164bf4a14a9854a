/*
 * Supplies the P2P chat's part of the shared paging presenter: the friend-message page request,
 * the conversion of a page into messages, the oldest mid and the last-page flag. loadMoreMessages
 * is a public entry to the inherited loadMore, whose loading flag stops a second request from
 * starting while one is in flight. Live friend messages arrive on the main thread from the event
 * bus and are appended only for the open chat.
 */
package app.chat.session.p2p.view;

import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.request.FriendMsgReq;
import com.nortanex.imclient.model.body.wx.WxFriendChatNtf;
import com.nortanex.imclient.model.body.wx.WxFriendMsgResp;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.chat.session.ChatPagePresenter;
import app.chat.session.p2p.item.FriendChatItem;
import app.chat.session.p2p.item.FriendMsgItem;
import app.im.file.FileMsgParser;
import app.util.CommonUtils;
import im.message.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * A P2P chat: pages its history in, newest page first, and shows the chat's live messages (603,
 * which the server also sends back to the sender).
 */
public class P2PChatPresenter extends ChatPagePresenter<P2PChatView, WxFriendMsgResp> {

    public P2PChatPresenter(P2PChatView view) {
        super(view);
    }

    public void loadMoreMessages() {
        loadMore();
    }

    @Override
    public BaseReq<WxFriendMsgResp> pageReq(String chatLinkId, String startMid) {
        return new FriendMsgReq(chatLinkId, startMid);
    }

    @Override
    public List<Message> toMessages(WxFriendMsgResp resp, String chatLinkId, String myUid) {
        List<Message> messages = new ArrayList<>();
        for (WxFriendMsgResp.DataBean bean : resp.list) {
            FileMsgParser.checkFriendMsgFile(bean);
            // The current uid fills two parameters of FriendMsgItem here, as it does for the live
            // FriendChatItem below.
            messages.add(new FriendMsgItem(bean, myUid, myUid, chatLinkId));
        }
        return messages;
    }

    @Override
    public String firstMid(WxFriendMsgResp resp) {
        // The first row is taken as the oldest; an empty page gives null, so startMid keeps its
        // value.
        return resp.list.isEmpty() ? null : resp.list.get(0).mid;
    }

    @Override
    public boolean isLastPage(WxFriendMsgResp resp) {
        return resp.lastPage;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendChatNtf(WxFriendChatNtf ntf) {
        if (getView() != null && getView().getChatLinkId().equals(ntf.chatlinkid)) {
            FileMsgParser.checkFriendChatFile(ntf);
            String myUid = CommonUtils.getCurrUid();
            getView().addMessage(new FriendChatItem(ntf, myUid, myUid));
        }
    }
}
