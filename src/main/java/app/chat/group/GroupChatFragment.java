/*
 * Group chat screen built on the shared session fragment. It sends typed text as a group chat
 * request that carries the encoded text, the numeric chat link id and the ids currently mentioned,
 * and it hooks an AtTextWatcher into the input box to track "@" mentions. The watcher is made only
 * after the activity exists and only when an input presenter is available, so every use of it
 * checks for null.
 */
package app.chat.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.nortanex.imclient.model.body.wx.WxGroupChatReq;
import com.seltaro.vchat.feature.session.common.adapter.MsgAdapter;

import app.chat.session.SessionFragment;
import app.chat.group.mention.AtTextWatcher;
import im.message.model.Message;

import app.chat.group.presenter.GroupChatPresenter;
import app.chat.group.presenter.GroupChatView;
import common.core.ContentCodec;
import im.session.module.InputPresenter;
import common.im.ImClient;
import common.im.packet.ImPacket;
import common.im.packet.PacketFactory;
import lib.base.utils.StringUtils;

import java.util.List;

public class GroupChatFragment extends SessionFragment implements GroupChatView {
    public GroupChatPresenter presenter;
    public AtTextWatcher atTextWatcher;

    /**
     * getArguments is null on an instance not built here, and both getters would then throw.
     */
    public static GroupChatFragment newInstance(String chatLinkId, String groupId) {
        GroupChatFragment group = new GroupChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("chatLinkId", chatLinkId);
        bundle.putString("groupId", groupId);
        group.setArguments(bundle);
        return group;
    }

    // ==========
    // override super
    // ==========

    @Override
    public boolean sendText(String input) {
        // The chat link id must be a decimal integer string, or Integer.valueOf throws
        // NumberFormatException before anything is sent.
        WxGroupChatReq req = new WxGroupChatReq(
                ContentCodec.encode(input),
                Integer.valueOf(getChatLinkId()),
                getMentionedIds()
        );
        ImPacket reqWrap = PacketFactory.build(req);
        boolean sendSuccess = ImClient.getInstance().send(reqWrap);
        // Mentions are cleared only after a successful send; after a failure they stay for a
        // resend.
        if (sendSuccess) {
            if (atTextWatcher != null) {
                atTextWatcher.reset();
            }
        }
        return sendSuccess;
    }

    @Override
    public boolean onMessageLongClick(View clickView, Message msg) {
        if (msg != null) {
            String senderId = msg.getSenderId(); // 消息发送者id
            String sessionKey = msg.getSessionKey();
            // The press is consumed only when a mention is added, with the message's session key
            // as the shown text; otherwise default handling runs.
            if (atTextWatcher != null && senderId != null && sessionKey != null) {
                // 添加到提及列表
                atTextWatcher.addMention(senderId, sessionKey);
                return true;
            }
        }
        return super.onMessageLongClick(clickView, msg);
    }

    // ==========
    // getter
    // ==========

    @Override
    public String getChatLinkId() {
        return getArguments().getString("chatLinkId");
    }

    public String getGroupId() {
        return getArguments().getString("groupId");
    }

    // ==========
    // Override java
    // ==========

    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
        // The presenter must exist before onDestroyView calls detachView.
        presenter = new GroupChatPresenter(this);
        presenter.init();
        setupAtHelper();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (atTextWatcher != null) {
            atTextWatcher.handleAtResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        if (atTextWatcher != null) {
            atTextWatcher.reset();
        }
    }

    /**
     * 获取更多消息
     */
    @Override
    public void setupLoadMore() {
        MsgAdapter adapter = getMessageAdapter();
        if (adapter != null) {
            // The lambda reads the presenter field when a fetch fires, not when it is registered.
            adapter.setOnFetchMoreListener(() -> presenter.loadMore());
        }
    }

    public final String getMentionedIds() {
        if (atTextWatcher != null) {
            List<String> ids = atTextWatcher.getMentionedIds();
            return StringUtils.join(ids);
        }
        // Without a watcher the request carries null for mention ids.
        return null;
    }

    public final void setupAtHelper() {
        InputPresenter inputPresenter = getInputPresenter();
        if (inputPresenter == null) {
            return;
        }
        atTextWatcher = new AtTextWatcher(this, getGroupId());
        // The input presenter also serves as the watcher's AtListener, through which mentions are
        // written into and removed from the text.
        inputPresenter.addTextWatcher(atTextWatcher);
        atTextWatcher.setListener(inputPresenter);
    }
}
