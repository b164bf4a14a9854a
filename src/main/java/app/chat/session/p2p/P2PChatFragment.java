/*
 * Hosts a one-to-one chat screen. A factory stores the chat link id in the fragment arguments, and
 * that id drives both sending and the presenter. The presenter is created once the host activity
 * exists and is detached when the view is destroyed. Outgoing text is encoded, wrapped as a
 * friend-chat request and handed to the shared IM client.
 */
package app.chat.session.p2p;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltaro.vchat.feature.session.p2p.P2PSessionActivity;
import com.nortanex.imclient.model.body.wx.WxFriendChatReq;
import com.seltaro.vchat.feature.session.common.adapter.MsgAdapter;

import app.chat.session.SessionFragment;
import app.chat.session.p2p.view.P2PChatPresenter;
import app.chat.session.p2p.view.P2PChatView;
import common.core.ContentCodec;
import common.im.ImClient;
import common.im.packet.ImPacket;
import common.im.packet.PacketFactory;

public class P2PChatFragment extends SessionFragment implements P2PChatView {
    public P2PChatPresenter chatPresenter;

    public P2PChatFragment() {
    }

    public static P2PChatFragment newInstance(String chatLinkId) {
        // 实例化Fragment
        P2PChatFragment fragment = new P2PChatFragment();
        // 传递参数
        Bundle args = new Bundle();
        args.putString("chatLinkId", chatLinkId);
        fragment.setArguments(args);
        return fragment;
    }

    public P2PSessionActivity getP2PSessionActivity() {
        // Casts the host activity, so this throws ClassCastException when the fragment sits in any
        // other activity.
        return (P2PSessionActivity) getActivity();
    }

    @Override
    public String getChatLinkId() {
        // Only newInstance sets the arguments; a fragment built through the bare constructor has
        // no bundle to read the id from.
        return getArguments().getString("chatLinkId");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created here, after the activity exists, and onDestroyView calls
        // detachView on it, so it must have been set before the view is torn down.
        chatPresenter = new P2PChatPresenter(this);
        chatPresenter.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        chatPresenter.detachView();
    }

    /**
     * 发送普通文本消息聊天
     */
    @Override
    public boolean sendText(String text) {
        String content = ContentCodec.encode(text);
        // The id is stored as a string but the request takes an int, so a non-numeric id throws
        // NumberFormatException here.
        int chatLinkId = Integer.parseInt(getChatLinkId());
        WxFriendChatReq payload = new WxFriendChatReq(content, chatLinkId);
        ImPacket packet = PacketFactory.build(payload);
        // Whatever the client's send reports is passed straight back as the result.
        return ImClient.getInstance().send(packet);
    }

    @Override
    public void setupLoadMore() {
        MsgAdapter messageAdapter = getMessageAdapter();
        // With no adapter yet, no load-more listener is attached.
        if (messageAdapter != null) {
            messageAdapter.setOnFetchMoreListener(() -> {
                chatPresenter.loadMoreMessages();
            });
        }
    }
}
