package app.chat.session.p2p.view;

import com.nortanex.httpclient.model.request.FriendMsgReq;
import com.nortanex.imclient.model.body.wx.WxFriendChatNtf;
import com.nortanex.imclient.model.body.wx.WxFriendMsgResp;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.chat.session.p2p.item.FriendChatItem;
import app.chat.session.p2p.item.FriendMsgItem;
import app.http.TioHttpClient;
import app.http.callback.TioCallback;
import app.im.file.FileMsgParser;
import app.util.CommonUtils;
import im.message.model.Message;
import lib.base.mvp.BaseModel;
import lib.base.mvp.BasePresenter;
import lib.base.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A P2P chat: pages its history in, newest page first, and shows the chat's live messages (603,
 * which the server also sends back to the sender).
 */
public class P2PChatPresenter extends BasePresenter<BaseModel, P2PChatView> {
    /** the oldest message shown; null before the first page */
    public String startMid;
    public boolean loading;

    public P2PChatPresenter(P2PChatView view) {
        super(null, view, true);
    }

    public void init() {
        getView().setupLoadMore();
        loadMoreMessages();
    }

    public void loadMoreMessages() {
        if (loading) {
            return;
        }
        loading = true;
        String chatLinkId = getView().getChatLinkId();
        new FriendMsgReq(chatLinkId, startMid).setCancelTag(this).enqueue(new TioCallback<WxFriendMsgResp>() {
            @Override
            public void onTioSuccess(WxFriendMsgResp resp) {
                loading = false;
                if (getView() == null) {
                    return;
                }
                String myUid = CommonUtils.getCurrUid();
                List<Message> messages = new ArrayList<>();
                for (WxFriendMsgResp.DataBean bean : resp.list) {
                    FileMsgParser.checkFriendMsgFile(bean);
                    messages.add(new FriendMsgItem(bean, myUid, myUid, chatLinkId));
                }
                if (!resp.list.isEmpty()) {
                    startMid = resp.list.get(0).mid;
                }
                if (resp.lastPage) {
                    getView().onFetchMoreEnd(messages);
                } else {
                    getView().onFetchMoreComplete(messages);
                }
            }

            @Override
            public void onTioError(String msg) {
                loading = false;
                if (getView() == null) {
                    return;
                }
                ToastUtils.show(msg);
                getView().onFetchMoreComplete(new ArrayList<>());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendChatNtf(WxFriendChatNtf ntf) {
        if (getView() != null && getView().getChatLinkId().equals(ntf.chatlinkid)) {
            FileMsgParser.checkFriendChatFile(ntf);
            String myUid = CommonUtils.getCurrUid();
            getView().addMessage(new FriendChatItem(ntf, myUid, myUid));
        }
    }

    @Override
    public void detachView() {
        TioHttpClient.cancel(this);
        super.detachView();
    }
}
