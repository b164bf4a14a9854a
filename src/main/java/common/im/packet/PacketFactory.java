package common.im.packet;

import com.nortanex.imclient.model.body.webrtc.WxCall01Req;
import com.nortanex.imclient.model.body.webrtc.WxCall02Ntf;
import com.nortanex.imclient.model.body.webrtc.WxCallSignal;
import com.nortanex.imclient.model.body.wx.WxFocusNtf;
import com.nortanex.imclient.model.body.wx.WxFriendChatNtf;
import com.nortanex.imclient.model.body.wx.WxFriendChatReq;
import com.nortanex.imclient.model.body.wx.WxGroupChatNtf;
import com.nortanex.imclient.model.body.wx.WxGroupChatReq;
import com.nortanex.imclient.model.body.wx.WxGroupOperNtf;
import com.nortanex.imclient.model.body.wx.WxUserOperNtf;
import com.nortanex.imclient.model.body.wx.WxUserSysNtf;

import java.util.HashMap;
import java.util.Map;

/**
 * The command numbers of the IM protocol and the body class each one carries.
 * <p>
 * Wire format of a packet (both directions): a 4-byte big-endian body length, a 2-byte command,
 * then the body as UTF-8 JSON (empty when the command has no body).
 */
public class PacketFactory {
    /**
     * client → server, body {"session": login session cookie value, "key": handshake key};
     * answered by HANDSHAKE_RESP
     */
    public static final short HANDSHAKE_REQ = 1;
    /** server → client, no body: the session was accepted (a refused session closes the socket) */
    public static final short HANDSHAKE_RESP = 2;
    /** both ways, no body: the client sends it periodically, the server echoes it */
    public static final short HEARTBEAT = 3;
    /** server → client, no body: the chat list changed, sync it over HTTP */
    public static final short SYNC_NTF = 600;
    /**
     * client → server, WxFriendChatReq, made by build(WxFriendChatReq).
     */
    public static final short FRIEND_CHAT_REQ = 602;
    /**
     * Received, WxFriendChatNtf.
     */
    public static final short FRIEND_CHAT_NTF = 603;
    /**
     * client → server, WxGroupChatReq, made by build(WxGroupChatReq).
     */
    public static final short GROUP_CHAT_REQ = 606;
    public static final short GROUP_CHAT_NTF = 607;
    /**
     * Received notices; their body classes are listed in BODIES.
     */
    public static final short USER_OPER_NTF = 700;
    public static final short USER_SYS_NTF = 738;
    public static final short GROUP_OPER_NTF = 750;
    public static final short FOCUS_NTF = 777;
    /** client → server, WxCall01Req: the server sends CALL_NTF to the callee */
    public static final short CALL_REQ = 801;
    /**
     * server → client, WxCall02Ntf: an incoming call, passed to every CallListener.onCall.
     */
    public static final short CALL_NTF = 802;
    /** both ways, WxCallSignal: the callee took the call */
    public static final short CALL_ANSWER = 803;
    /** both ways, WxCallSignal: the call was refused, cancelled or hung up */
    public static final short CALL_END = 805;

    /**
     * Keys are Short and bodyType boxes its short argument to match. Commands absent here
     * (handshake, heartbeat, SYNC_NTF, the requests) get a null body.
     */
    private static final Map<Short, Class<?>> BODIES = new HashMap<>();

    static {
        // Filled once during class initialization and only read afterwards, so the reader thread
        // uses it without a lock.
        BODIES.put(FRIEND_CHAT_NTF, WxFriendChatNtf.class);
        BODIES.put(GROUP_CHAT_NTF, WxGroupChatNtf.class);
        BODIES.put(USER_OPER_NTF, WxUserOperNtf.class);
        BODIES.put(USER_SYS_NTF, WxUserSysNtf.class);
        BODIES.put(GROUP_OPER_NTF, WxGroupOperNtf.class);
        BODIES.put(FOCUS_NTF, WxFocusNtf.class);
        BODIES.put(CALL_NTF, WxCall02Ntf.class);
        BODIES.put(CALL_ANSWER, WxCallSignal.class);
        BODIES.put(CALL_END, WxCallSignal.class);
    }

    /**
     * The class a received command's JSON body decodes to, or null when it carries no typed body.
     */
    public static Class<?> bodyType(short command) {
        return BODIES.get(command);
    }

    /**
     * The body stays an object here; ImClient's write turns it into JSON.
     */
    public static ImPacket build(WxFriendChatReq req) {
        return new ImPacket(FRIEND_CHAT_REQ, req);
    }

    public static ImPacket build(WxGroupChatReq req) {
        return new ImPacket(GROUP_CHAT_REQ, req);
    }

    public static ImPacket build(WxCall01Req req) {
        return new ImPacket(CALL_REQ, req);
    }
}
