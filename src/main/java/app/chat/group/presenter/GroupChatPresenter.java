package app.chat.group.presenter;

import com.nortanex.httpclient.model.request.GroupMsgReq;
import com.nortanex.imclient.model.body.wx.WxGroupChatNtf;
import com.nortanex.imclient.model.body.wx.WxGroupMsgResp;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.chat.group.item.GroupMsgItem;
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
 * A group chat: pages its history in, newest page first, and shows the chat's live messages (607,
 * sent to every member, the sender included).
 */
public class GroupChatPresenter extends BasePresenter<BaseModel, GroupChatView> {
    /** the oldest message shown; null before the first page */
    public String startMid;
    public boolean loading;

    public GroupChatPresenter(GroupChatView view) {
        super(null, view, true);
    }

    public void init() {
        getView().setupLoadMore();
        loadMore();
    }

    public void loadMore() {
        if (loading) {
            return;
        }
        loading = true;
        String chatLinkId = getView().getChatLinkId();
        new GroupMsgReq(chatLinkId, startMid).setCancelTag(this).enqueue(new TioCallback<WxGroupMsgResp>() {
            @Override
            public void onTioSuccess(WxGroupMsgResp resp) {
                loading = false;
                if (getView() == null) {
                    return;
                }
                String myUid = CommonUtils.getCurrUid();
                List<Message> messages = new ArrayList<>();
                for (WxGroupMsgResp.DataBean bean : resp.list) {
                    FileMsgParser.checkGroupMsgFile(bean);
                    messages.add(new GroupMsgItem(bean, chatLinkId, myUid));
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
    public void onGroupChatNtf(WxGroupChatNtf ntf) {
        if (getView() != null && getView().getChatLinkId().equals(ntf.chatlinkid)) {
            FileMsgParser.checkGroupChatFile(ntf);
            getView().addMessage(new GroupMsgItem(ntf, CommonUtils.getCurrUid()));
        }
    }

    @Override
    public void detachView() {
        TioHttpClient.cancel(this);
        super.detachView();
    }
}
