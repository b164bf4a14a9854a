/*
 * Receives push frames from the IM client and routes each one by command code to its handler
 * singleton, casting the body to the notification type that command carries. Chat, group-operation
 * and user-system notifications are also posted on the app event bus for screens to react to. A
 * sync notification uses no body and only starts ChatSyncManager. Unmatched commands and all
 * connection-lifecycle callbacks do nothing.
 */
package app.push;

import com.nortanex.imclient.model.body.wx.WxFocusNtf;
import com.nortanex.imclient.model.body.wx.WxFriendChatNtf;
import com.nortanex.imclient.model.body.wx.WxGroupChatNtf;
import com.nortanex.imclient.model.body.wx.WxGroupOperNtf;
import com.nortanex.imclient.model.body.wx.WxUserOperNtf;
import com.nortanex.imclient.model.body.wx.WxUserSysNtf;

import app.AppThreads;
import app.prefs.AppSettings;
import app.chat.handler.ChatSyncManager;
import app.chat.handler.FocusNotifyHandler;
import app.chat.handler.FriendChatHandler;
import app.chat.handler.GroupChatHandler;
import app.chat.handler.GroupOperHandler;
import app.chat.handler.UserOperHandler;
import app.chat.handler.UserSysHandler;
import common.im.ImClient;
import common.im.packet.ImPacket;
import common.im.packet.PacketFactory;
import im.client.ImClientListener;

import java.nio.ByteBuffer;

public class PushDispatcher implements ImClientListener<ImPacket> {

    /**
     * Registers a dispatcher on the IM client and connects it to the IM server the config named;
     * called after login succeeds and at a start with a stored login. Logout unregisters and
     * disconnects.
     */
    public static void connect() {
        // The listener is set before connect, so frames arriving as soon as the connection opens
        // reach this dispatcher. Each call replaces the listener with a new instance.
        ImClient.getInstance().setListener(new PushDispatcher());
        ImClient.getInstance().connect(AppSettings.getImIp(), AppSettings.getImPort());
    }

    @Override
    public void onReceived(ImPacket frame) {
        short cmd = frame.getCommand();
        Object data = frame.getBody();

        // Commands are tested one by one in an if-else chain, and a frame whose command matches
        // none of them is dropped silently.
        if (cmd == PacketFactory.SYNC_NTF) {// 同步
            ChatSyncManager.getInstance().startSync();
        } else if (cmd == PacketFactory.FOCUS_NTF) {// 关注
            // The cast depends on the body already being the class for this command; any other
            // body type would throw ClassCastException here.
            WxFocusNtf d = (WxFocusNtf) data;
            FocusNotifyHandler.getInstance().onFocusNtf(d);
        } else if (cmd == PacketFactory.FRIEND_CHAT_NTF) {// 好友聊天
            WxFriendChatNtf d = (WxFriendChatNtf) data;
            // The open chat screen shows it.
            AppThreads.getEventBus().post(d);
            // For chat messages the event is posted before the handler runs.
            FriendChatHandler.getInstance().onFriendChatNtf(d);
        } else if (cmd == PacketFactory.GROUP_CHAT_NTF) {// 群聊聊天
            WxGroupChatNtf d = (WxGroupChatNtf) data;
            // The open chat screen shows it.
            AppThreads.getEventBus().post(d);
            GroupChatHandler.getInstance().onGroupChatNtf(d);
        } else if (cmd == PacketFactory.USER_OPER_NTF) {// 用户操作
            WxUserOperNtf d = (WxUserOperNtf) data;
            UserOperHandler.getInstance().onUserOper(d);
        } else if (cmd == PacketFactory.GROUP_OPER_NTF) {// 群操作
            WxGroupOperNtf d = (WxGroupOperNtf) data;
            // For group operations and system notices the order is reversed: the handler is called
            // first, then the event is posted.
            GroupOperHandler.getInstance().onGroupOper(d);
            // The group list reloads on it.
            AppThreads.getEventBus().post(d);
        } else if (cmd == PacketFactory.USER_SYS_NTF) {// 系统通知
            WxUserSysNtf d = (WxUserSysNtf) data;
            UserSysHandler.getInstance().onUserSys(d);
            // The contacts reload on it.
            AppThreads.getEventBus().post(d);
        }
    }

    /**
     * The lifecycle, error, send and raw-byte callbacks are empty, so connection state and send
     * failures are not acted on by this class.
     */
    @Override
    public void onConnected() {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onConnecting() {

    }

    @Override
    public void onSending(ImPacket frame) {

    }

    @Override
    public void onSent(ImPacket frame) {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onReconnecting() {

    }

    @Override
    public void onReceivedBytes(ByteBuffer bytes) {

    }

    @Override
    public void onSendFailed(ImPacket frame) {

    }
}
