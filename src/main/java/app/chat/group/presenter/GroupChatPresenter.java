/*
 * Supplies the group chat's part of the shared paging presenter: the page request, the conversion
 * of a page into messages, the oldest mid and the last-page flag. It also receives live group
 * messages from the event bus on the main thread and appends those of the open chat. Each history
 * row and live message passes through FileMsgParser before it becomes a GroupMsgItem.
 */
package app.chat.group.presenter;

import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.request.GroupMsgReq;
import com.nortanex.imclient.model.body.wx.WxGroupChatNtf;
import com.nortanex.imclient.model.body.wx.WxGroupMsgResp;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.chat.group.item.GroupMsgItem;
import app.chat.session.ChatPagePresenter;
import app.im.file.FileMsgParser;
import app.util.CommonUtils;
import im.message.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * A group chat: pages its history in, newest page first, and shows the chat's live messages (607,
 * sent to every member, the sender included).
 */
public class GroupChatPresenter extends ChatPagePresenter<GroupChatView, WxGroupMsgResp> {

    public GroupChatPresenter(GroupChatView view) {
        super(view);
    }

    @Override
    public BaseReq<WxGroupMsgResp> pageReq(String chatLinkId, String startMid) {
        return new GroupMsgReq(chatLinkId, startMid);
    }

    @Override
    public List<Message> toMessages(WxGroupMsgResp resp, String chatLinkId, String myUid) {
        List<Message> messages = new ArrayList<>();
        for (WxGroupMsgResp.DataBean bean : resp.list) {
            FileMsgParser.checkGroupMsgFile(bean);
            messages.add(new GroupMsgItem(bean, chatLinkId, myUid));
        }
        return messages;
    }

    @Override
    public String firstMid(WxGroupMsgResp resp) {
        // The first row is taken as the oldest, the order ChatPagePresenter expects. An empty page
        // returns null, so startMid stays as it was.
        return resp.list.isEmpty() ? null : resp.list.get(0).mid;
    }

    @Override
    public boolean isLastPage(WxGroupMsgResp resp) {
        return resp.lastPage;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupChatNtf(WxGroupChatNtf ntf) {
        // Ignores pushes after the view detaches and pushes for other chats.
        if (getView() != null && getView().getChatLinkId().equals(ntf.chatlinkid)) {
            FileMsgParser.checkGroupChatFile(ntf);
            getView().addMessage(new GroupMsgItem(ntf, CommonUtils.getCurrUid()));
        }
    }
}
