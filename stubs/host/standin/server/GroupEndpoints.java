package standin.server;

import com.nortanex.imclient.model.body.wx.WxGroupOperNtf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static common.im.packet.PacketFactory.GROUP_OPER_NTF;
import static standin.server.StandInServer.IM;

/**
 * Groups and the address book: the mail list (friends: every other user, by chat index; groups:
 * the ones the user is in), and the groups' members and operations.
 */
class GroupEndpoints {
    static void register(StandInServer server) {
        State state = server.state;

        server.on(IM + "/mytio/chat/mailList.tio_x", call -> {
            State.User me = call.requireUser();
            String key = call.param("searchkey") == null ? "" : call.param("searchkey");
            Map<String, Object> data = new LinkedHashMap<>();
            if ("1".equals(call.param("mode"))) {
                List<Map<String, Object>> fd = new ArrayList<>();
                for (State.User u : state.users.values()) {
                    String remark = state.remarks.get(me.id + ":" + u.id);
                    if (u.id == me.id || !(u.nick.contains(key) || (remark != null && remark.contains(key)))) continue;
                    Map<String, Object> f = new LinkedHashMap<>();
                    f.put("id", String.valueOf(u.id));
                    f.put("uid", u.id);
                    f.put("nick", u.nick);
                    f.put("avatar", u.avatar);
                    f.put("chatindex", u.loginname.substring(0, 1).toUpperCase());
                    f.put("remarkname", remark);
                    f.put("dept_name", state.depts.get(u.deptId).name);
                    fd.add(f);
                }
                fd.sort((a, b) -> String.valueOf(a.get("chatindex")).compareTo(String.valueOf(b.get("chatindex"))));
                data.put("fd", fd);
            } else {
                List<Map<String, Object>> groups = new ArrayList<>();
                for (State.Group g : state.groups.values()) {
                    if (!g.memberUids.contains(me.id) || !g.name.contains(key)) continue;
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("groupid", String.valueOf(g.id));
                    item.put("name", g.name);
                    item.put("avatar", null);
                    item.put("uid", g.ownerUid);
                    item.put("joinnum", g.memberUids.size());
                    groups.add(item);
                }
                data.put("group", groups);
            }
            return data;
        });

        server.on(IM + "/mytio/group/create.tio_x", call -> {
            State.User me = call.requireUser();
            List<Integer> uids = uids(state, call.param("uidList"));
            uids.remove(Integer.valueOf(me.id));
            if (uids.isEmpty()) throw new StandInServer.Refusal(1002, "请选择群成员");
            uids.add(0, me.id);
            String name = call.param("name");
            if (name == null || name.isEmpty()) {
                List<String> nicks = new ArrayList<>();
                for (int uid : uids.subList(0, Math.min(3, uids.size()))) nicks.add(state.users.get(uid).nick);
                name = String.join("、", nicks);
            }
            State.Group g;
            synchronized (state) {
                g = new State.Group(state.newId(), name, me.id, State.now(), uids.toArray(new Integer[0]));
                state.groups.put(g.id, g);
                State.Chat chat = new State.Chat(state.newId(), g.id, uids.toArray(new Integer[0]));
                state.chats.put(chat.id, chat);
            }
            server.im.pushSync(uids);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("groupid", String.valueOf(g.id));
            return data;
        });

        server.on(IM + "/mytio/group/joinGroup.tio_x", call -> {
            State.User me = call.requireUser();
            State.Group g = memberGroup(state, me, call.param("groupid"));
            List<Integer> uids = uids(state, call.param("uids"));
            uids.removeAll(g.memberUids);
            if (uids.isEmpty()) throw new StandInServer.Refusal(1002, "请选择要邀请的人");
            synchronized (state) {
                g.memberUids.addAll(uids);
                groupChat(state, g.id).uids.addAll(uids);
            }
            server.im.pushSync(uids);
            return "ok";
        });

        server.on(IM + "/mytio/group/applyGroupFdList.tio_x", call -> {
            State.Group g = memberGroup(state, call.requireUser(), call.param("groupid"));
            String key = call.param("searchkey") == null ? "" : call.param("searchkey");
            List<Map<String, Object>> friends = new ArrayList<>();
            for (State.User u : state.users.values()) {
                if (g.memberUids.contains(u.id) || !u.nick.contains(key)) continue;
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("uid", u.id);
                f.put("nick", u.nick);
                f.put("avatar", u.avatar);
                friends.add(f);
            }
            return friends;
        });

        server.on(IM + "/mytio/group/userList.tio_x", call -> {
            State.User me = call.requireUser();
            State.Group g = memberGroup(state, me, call.param("groupid"));
            String key = call.param("searchkey") == null ? "" : call.param("searchkey");
            List<Map<String, Object>> all = new ArrayList<>();
            for (int uid : g.memberUids) {
                State.User u = state.users.get(uid);
                if (!u.nick.contains(key)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("uid", u.id);
                m.put("nick", u.nick);
                m.put("avatar", u.avatar);
                m.put("grouprole", uid == g.ownerUid ? 1 : 2);
                all.add(m);
            }
            int size = 20;
            String p = call.param("pageNumber");
            int page = p == null || !p.matches("\\d+") ? 1 : Math.max(1, Integer.parseInt(p));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)));
            data.put("totalRow", all.size());
            data.put("firstPage", page == 1);
            data.put("lastPage", page * size >= all.size());
            return data;
        });

        server.on(IM + "/mytio/group/kickGroup.tio_x", call -> {
            State.User me = call.requireUser();
            State.Group g = memberGroup(state, me, call.param("groupid"));
            if (g.ownerUid != me.id) throw new StandInServer.Refusal(1002, "只有群主可以移除成员");
            List<Integer> uids = uids(state, call.param("uids"));
            uids.retainAll(g.memberUids);
            uids.remove(Integer.valueOf(me.id));
            if (uids.isEmpty()) throw new StandInServer.Refusal(1002, "请选择要移除的成员");
            synchronized (state) {
                g.memberUids.removeAll(uids);
                groupChat(state, g.id).uids.removeAll(uids);
            }
            List<Integer> told = new ArrayList<>(g.memberUids);
            told.addAll(uids);
            server.im.pushSync(told);
            return "ok";
        });

        server.on(IM + "/mytio/group/changeOwner.tio_x", call -> {
            State.User me = call.requireUser();
            State.Group g = memberGroup(state, me, call.param("groupid"));
            if (g.ownerUid != me.id) throw new StandInServer.Refusal(1002, "只有群主可以转让群");
            List<Integer> other = uids(state, call.param("otheruid"));
            if (other.size() != 1 || other.get(0) == me.id || !g.memberUids.contains(other.get(0))) {
                throw new StandInServer.Refusal(1002, "请选择一位群成员");
            }
            synchronized (state) {
                g.ownerUid = other.get(0);
                // the owner is listed first
                g.memberUids.remove(other.get(0));
                g.memberUids.add(0, g.ownerUid);
            }
            return "ok";
        });

        server.on(IM + "/mytio/group/leave.tio_x", call -> {
            State.User me = call.requireUser();
            State.Group g = memberGroup(state, me, call.param("groupid"));
            if (g.ownerUid == me.id) throw new StandInServer.Refusal(1002, "群主请先转让群主或解散群");
            State.Chat chat = groupChat(state, g.id);
            synchronized (state) {
                g.memberUids.remove(Integer.valueOf(me.id));
                chat.uids.remove(Integer.valueOf(me.id));
            }
            pushGroupOper(server, Collections.singletonList(me.id), 1, chat.id); // EXIT_GROUP
            return "ok";
        });

        server.on(IM + "/mytio/group/delGroup.tio_x", call -> {
            State.User me = call.requireUser();
            State.Group g = memberGroup(state, me, call.param("groupid"));
            if (g.ownerUid != me.id) throw new StandInServer.Refusal(1002, "只有群主可以解散群");
            State.Chat chat = groupChat(state, g.id);
            synchronized (state) {
                state.groups.remove(g.id);
                state.chats.remove(chat.id);
            }
            pushGroupOper(server, g.memberUids, 5, chat.id); // DEL_GROUP
            return "ok";
        });
    }

    /** Pushes a group operation (750) on the group's chat to the connected ones of these users. */
    static void pushGroupOper(StandInServer server, List<Integer> uids, int oper, int chatlinkid) {
        WxGroupOperNtf ntf = new WxGroupOperNtf();
        ntf.oper = oper;
        ntf.chatlinkid = String.valueOf(chatlinkid);
        server.im.relay(uids, GROUP_OPER_NTF, ntf);
    }

    /** The known users among comma-separated uids. */
    static List<Integer> uids(State state, String list) {
        List<Integer> uids = new ArrayList<>();
        if (list == null) return uids;
        for (String one : list.split(",")) {
            try {
                int uid = Integer.parseInt(one.trim());
                if (state.users.containsKey(uid) && !uids.contains(uid)) uids.add(uid);
            } catch (NumberFormatException ignored) {
                // not a uid
            }
        }
        return uids;
    }

    /** The group by its id, refused when it is gone or the user is not in it. */
    static State.Group memberGroup(State state, State.User me, String groupId) {
        State.Group g = groupId == null || !groupId.matches("\\d+") ? null : state.groups.get(Integer.parseInt(groupId));
        if (g == null || !g.memberUids.contains(me.id)) throw new StandInServer.Refusal(1002, "群不存在或你不在群里");
        return g;
    }

    static State.Chat groupChat(State state, int groupId) {
        for (State.Chat chat : state.chats.values()) {
            if (chat.groupId == groupId) return chat;
        }
        throw new StandInServer.Refusal(1002, "群聊不存在");
    }
}
