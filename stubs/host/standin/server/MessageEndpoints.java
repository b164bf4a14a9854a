package standin.server;

import com.nortanex.imclient.model.body.wx.msg.InnerMsgType;

import common.im.packet.PacketFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.StandInServer.ECD;
import static standin.server.StandInServer.IM;

/**
 * The chat screens' calls: the chat link of a peer or group (made when missing; asking for it
 * marks the chat read: 777 focuses it, then none), the members one can mention in a group,
 * history pages (20 messages older than startmid, oldest first) and uploads. An uploaded file is stored for
 * download by id; an uploaded picture or video is served at the resource server's path and sent
 * to the chat as a message of its own (ct 2/3).
 */
class MessageEndpoints {
    static final int PAGE = 20;

    static void register(StandInServer server) {
        State state = server.state;

        server.on(IM + "/mytio/chat/actchat.tio_x", call -> {
            State.User user = call.requireUser();
            int bizid = Integer.parseInt(String.valueOf(call.param("bizid")));
            boolean group = "2".equals(call.param("chatmode"));
            State.Chat found = null;
            for (State.Chat chat : state.chats.values()) {
                boolean match = group ? chat.groupId == bizid
                        : chat.groupId == 0 && chat.uids.contains(user.id) && chat.uids.contains(bizid);
                if (match && chat.uids.contains(user.id)) found = chat;
            }
            if (found == null) {
                State.Group g = group ? state.groups.get(bizid) : null;
                if (group ? g == null || !g.memberUids.contains(user.id) : !state.users.containsKey(bizid)) {
                    throw new StandInServer.Refusal(1003, group ? "群不存在或你不在群中" : "用户不存在");
                }
                found = group ? new State.Chat(state.newId(), bizid, g.memberUids.toArray(new Integer[0]))
                        : new State.Chat(state.newId(), 0, user.id, bizid);
                state.chats.put(found.id, found);
                server.im.pushSync(found.uids);
            }
            // opening the chat reads it: the user's focus is set on it (777), which zeroes its count,
            // and taken off again, so that the chat's later messages count
            long last = 0;
            for (State.Msg msg : state.messages) {
                if (msg.chatlinkid == found.id) last = msg.mid;
            }
            found.readMids.put(user.id, last);
            server.im.relay(Collections.singletonList(user.id), PacketFactory.FOCUS_NTF,
                    Collections.singletonMap("focusMap", Collections.singletonMap(String.valueOf(found.id), "1")));
            server.im.relay(Collections.singletonList(user.id), PacketFactory.FOCUS_NTF,
                    Collections.singletonMap("focusMap", Collections.emptyMap()));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("chatlinkid", String.valueOf(found.id));
            return data;
        });

        server.on(IM + "/mytio/chat/atGroupUserList.tio_x", call -> {
            State.User user = call.requireUser();
            State.Group group = state.groups.get(Integer.parseInt(String.valueOf(call.param("groupid"))));
            if (group == null || !group.memberUids.contains(user.id)) throw new StandInServer.Refusal(1003, "群不存在或你不在群中");
            List<Map<String, Object>> members = new ArrayList<>();
            for (int uid : group.memberUids) {
                if (uid == user.id) continue;
                State.User member = state.users.get(uid);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("uid", uid);
                m.put("id", String.valueOf(uid));
                m.put("nick", member.nick);
                m.put("srcnick", member.nick);
                m.put("avatar", member.avatar);
                m.put("groupid", String.valueOf(group.id));
                m.put("grouprole", uid == group.ownerUid ? 1 : 2);
                members.add(m);
            }
            return members;
        });

        StandInServer.Handler history = call -> {
            State.User user = call.requireUser();
            int chatlinkid = Integer.parseInt(String.valueOf(call.param("chatlinkid")));
            State.Chat chat = state.chats.get(chatlinkid);
            if (chat == null || !chat.uids.contains(user.id)) throw new StandInServer.Refusal(1004, "会话不存在");
            String startmid = call.param("startmid");
            List<State.Msg> older = new ArrayList<>();
            for (State.Msg msg : state.messages) {
                if (msg.chatlinkid == chatlinkid && (startmid == null || msg.mid < Long.parseLong(startmid))) {
                    older.add(msg);
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.Msg msg : older.subList(Math.max(0, older.size() - PAGE), older.size())) {
                State.User from = state.users.get(msg.uid);
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("mid", String.valueOf(msg.mid));
                bean.put(chat.groupId == 0 ? "uid" : "f", msg.uid);
                bean.put("nick", from.nick);
                bean.put("avatar", from.avatar);
                bean.put("t", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(msg.t)));
                bean.put("c", msg.c);
                bean.put("ct", msg.ct);
                bean.put("at", msg.at);
                bean.put(msg.ct == InnerMsgType.VIDEO.getValue() ? "vc" : "ic", msg.media);
                list.add(bean);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            data.put("lastPage", older.size() <= PAGE);
            return data;
        };
        server.on(IM + "/mytio/chat/p2pMsgList.tio_x", history);
        server.on(IM + "/mytio/chat/groupMsgList.tio_x", history);

        server.on(IM + "/mytio/chat/upload/file.tio_x", call -> {
            State.User user = call.requireUser();
            StandInServer.Upload upload = call.files.get("file");
            if (upload == null) throw new StandInServer.Refusal(1005, "没有文件");
            String id = String.valueOf(state.newId());
            state.files.put(id, new State.StoredFile(id, upload.fileName, upload.bytes, user.id, State.now()));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("fileName", upload.fileName);
            data.put("fileid", id);
            data.put("size", upload.bytes.length);
            data.put("url", ECD + "/netdisk/IM/downloadFile?fileid=" + id);
            return data;
        });

        StandInServer.Handler media = call -> {
            State.User user = call.requireUser();
            StandInServer.Upload upload = call.files.get("file");
            if (upload == null) throw new StandInServer.Refusal(1005, "没有文件");
            int ct = call.exchange.getRequestURI().getPath().endsWith("video.tio_x")
                    ? InnerMsgType.VIDEO.getValue() : InnerMsgType.IMAGE.getValue();
            String path = "chat/" + state.newId() + "/" + upload.fileName.replaceAll("[^\\w.]", "_");
            byte[] bytes = upload.bytes;
            server.on(ECD + "/IM/file/" + path, get -> {
                get.sendFile(upload.fileName, bytes);
                return null;
            });
            Map<String, Object> object = new LinkedHashMap<>();
            object.put("url", path);
            object.put("filename", upload.fileName);
            object.put("size", bytes.length);
            int chatlinkid = Integer.parseInt(String.valueOf(call.param("chatlinkid")));
            if (!server.im.deliver(chatlinkid, user.id, ct == InnerMsgType.IMAGE.getValue() ? "[图片]" : "[视频]", ct, null, object)) {
                throw new StandInServer.Refusal(1004, "会话不存在");
            }
            return path;
        };
        server.on(IM + "/mytio/chat/upload/img.tio_x", media);
        server.on(IM + "/mytio/chat/upload/video.tio_x", media);
    }
}
