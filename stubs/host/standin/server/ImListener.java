package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nortanex.imclient.model.body.webrtc.WxCall01Req;
import com.nortanex.imclient.model.body.webrtc.WxCall02Ntf;
import com.nortanex.imclient.model.body.webrtc.WxCallSignal;
import com.nortanex.imclient.model.body.wx.WxFriendChatNtf;
import com.nortanex.imclient.model.body.wx.WxFriendChatReq;
import com.nortanex.imclient.model.body.wx.WxGroupChatNtf;
import com.nortanex.imclient.model.body.wx.WxGroupChatReq;
import com.nortanex.imclient.model.body.wx.msg.InnerMsgType;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import static common.im.packet.PacketFactory.CALL_ANSWER;
import static common.im.packet.PacketFactory.CALL_END;
import static common.im.packet.PacketFactory.CALL_NTF;
import static common.im.packet.PacketFactory.CALL_REQ;
import static common.im.packet.PacketFactory.FRIEND_CHAT_NTF;
import static common.im.packet.PacketFactory.FRIEND_CHAT_REQ;
import static common.im.packet.PacketFactory.GROUP_CHAT_NTF;
import static common.im.packet.PacketFactory.GROUP_CHAT_REQ;
import static common.im.packet.PacketFactory.HANDSHAKE_REQ;
import static common.im.packet.PacketFactory.HANDSHAKE_RESP;
import static common.im.packet.PacketFactory.HEARTBEAT;
import static common.im.packet.PacketFactory.SYNC_NTF;

/**
 * STAND-IN, not part of the app: the IM socket of the stand-in server, on loopback. It speaks the
 * app's framing (4-byte body length, 2-byte command, UTF-8 JSON body; see
 * common.im.packet.PacketFactory): it accepts a handshake whose session is logged in to the
 * server state, answers heartbeats, pushes 600 (sync the chat list) after the handshake and when
 * a user's list changes (pushSync), and keeps
 * and relays each chat message (602 → 603, 606 → 607) to every connected party of the chat, the
 * sender included. A call request (801) rings the callee (802); answers and ends (803, 805) are
 * relayed to the other side with the sender filled in.
 */
public class ImListener {

    private final Gson gson = new Gson();
    private final State state;
    private final ServerSocket serverSocket;
    private final List<Peer> peers = new CopyOnWriteArrayList<>();
    private final AtomicLong mids = new AtomicLong(1000);

    /** Listens on the given port (0: any free one), with the sessions, users and chats of state. */
    public ImListener(int port, State state) throws IOException {
        this.state = state;
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "standin-im-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** Stops listening and closes every connection. */
    public void close() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        for (Peer peer : peers) {
            peer.close();
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Peer peer = new Peer(serverSocket.accept());
                Thread t = new Thread(peer, "standin-im-peer");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private Integer uidOfSession(String session) {
        synchronized (state) {
            State.Session s = session == null ? null : state.sessions.get(session);
            return s == null ? null : s.uid;
        }
    }

    /** Sends a packet to the connected ones of these users. */
    public void relay(List<Integer> parties, short command, Object body) {
        for (Peer peer : peers) {
            if (parties.contains(peer.uid)) {
                peer.sendQuietly(command, body);
            }
        }
    }

    /**
     * Keeps a message from uid in the chat (state.messages) and relays it to every connected
     * party: 603 in a P2P chat, 607 in a group's. media is the picture/video object of ct 2/3.
     * False when uid is not a party of the chat.
     */
    public boolean deliver(int chatlinkid, int uid, String c, int ct, String at, Object media) {
        State.Msg msg;
        State.User user;
        List<Integer> parties;
        boolean group;
        synchronized (state) {
            State.Chat chat = state.chats.get(chatlinkid);
            if (chat == null || !chat.uids.contains(uid)) {
                return false;
            }
            msg = new State.Msg(mids.incrementAndGet(), chatlinkid, uid, c, ct, at, media);
            state.messages.add(msg);
            user = state.users.get(uid);
            parties = new ArrayList<>(chat.uids);
            group = chat.groupId != 0;
        }
        if (group) {
            WxGroupChatNtf ntf = new WxGroupChatNtf();
            ntf.chatlinkid = String.valueOf(chatlinkid);
            ntf.mid = msg.mid;
            ntf.f = uid;
            ntf.nick = user.nick;
            ntf.t = msg.t;
            ntf.c = c;
            ntf.ct = ct;
            ntf.at = at;
            ntf.ic = ct == InnerMsgType.IMAGE.getValue() ? media : null;
            ntf.vc = ct == InnerMsgType.VIDEO.getValue() ? media : null;
            ntf.msgresume = c;
            relay(parties, GROUP_CHAT_NTF, ntf);
        } else {
            WxFriendChatNtf ntf = new WxFriendChatNtf();
            ntf.chatlinkid = String.valueOf(chatlinkid);
            ntf.mid = String.valueOf(msg.mid);
            ntf.uid = uid;
            ntf.nick = user.nick;
            ntf.avatar = user.avatar;
            ntf.t = msg.t;
            ntf.c = c;
            ntf.ct = ct;
            ntf.ic = ct == InnerMsgType.IMAGE.getValue() ? media : null;
            ntf.vc = ct == InnerMsgType.VIDEO.getValue() ? media : null;
            ntf.msgresume = c;
            relay(parties, FRIEND_CHAT_NTF, ntf);
        }
        return true;
    }

    /** Pushes 600 (sync the chat list) to the connected ones of these users, whose list changed. */
    public void pushSync(List<Integer> uids) {
        relay(uids, SYNC_NTF, null);
    }

    private static String readBody(DataInputStream in, int length) throws IOException {
        byte[] data = new byte[length];
        in.readFully(data);
        return new String(data, StandardCharsets.UTF_8);
    }

    private static String jsonString(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private class Peer implements Runnable {
        final Socket socket;
        DataOutputStream out;
        int uid;
        /** the devicetype the session logged in with */
        int device;

        Peer(Socket socket) {
            this.socket = socket;
        }

        @Override
        public void run() {
            try {
                DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
                out = new DataOutputStream(socket.getOutputStream());
                // The first packet must be a handshake with a logged-in session; else the socket is closed.
                int length = in.readInt();
                short command = in.readShort();
                String json = readBody(in, length);
                Integer sessionUid = command != HANDSHAKE_REQ || json.isEmpty() ? null
                        : uidOfSession(jsonString(gson.fromJson(json, JsonObject.class), "session"));
                if (sessionUid == null) {
                    close();
                    return;
                }
                uid = sessionUid;
                synchronized (state) {
                    String d = state.sessions.get(jsonString(gson.fromJson(json, JsonObject.class), "session")).devicetype;
                    device = d != null && d.matches("\\d+") ? Integer.parseInt(d) : 0;
                }
                send(HANDSHAKE_RESP, null);
                send(SYNC_NTF, null);
                peers.add(this);
                while (true) {
                    length = in.readInt();
                    command = in.readShort();
                    json = readBody(in, length);
                    if (command == HEARTBEAT) {
                        send(HEARTBEAT, null);
                    } else if (command == FRIEND_CHAT_REQ) {
                        onFriendChat(gson.fromJson(json, WxFriendChatReq.class));
                    } else if (command == GROUP_CHAT_REQ) {
                        onGroupChat(gson.fromJson(json, WxGroupChatReq.class));
                    } else if (command == CALL_REQ) {
                        WxCall01Req req = gson.fromJson(json, WxCall01Req.class);
                        WxCall02Ntf ntf = new WxCall02Ntf();
                        ntf.fromdevice = device;
                        ntf.fromuid = uid;
                        ntf.touid = req.touid;
                        ntf.type = req.type;
                        relay(Collections.singletonList(req.touid), CALL_NTF, ntf);
                    } else if (command == CALL_ANSWER || command == CALL_END) {
                        WxCallSignal signal = gson.fromJson(json, WxCallSignal.class);
                        signal.fromuid = uid;
                        relay(Collections.singletonList(signal.touid), command, signal);
                    }
                }
            } catch (IOException | RuntimeException e) {
                close();
            }
        }

        void onFriendChat(WxFriendChatReq req) {
            deliver(req.chatlinkid, uid, req.c, InnerMsgType.TEXT.getValue(), null, null);
        }

        void onGroupChat(WxGroupChatReq req) {
            deliver(req.chatlinkid, uid, req.c, InnerMsgType.TEXT.getValue(), req.at, null);
        }

        synchronized void send(short command, Object body) throws IOException {
            byte[] data = body == null ? new byte[0] : gson.toJson(body).getBytes(StandardCharsets.UTF_8);
            out.writeInt(data.length);
            out.writeShort(command);
            out.write(data);
            out.flush();
        }

        void sendQuietly(short command, Object body) {
            try {
                send(command, body);
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            peers.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
