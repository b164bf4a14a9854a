package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static standin.server.StandInServer.IM;
import static standin.server.StandInServer.UC;

/**
 * The organisation and contacts: my department, a department's children (departments, then its
 * users), user search, a user's profile, friend applies and accepting one.
 */
class ContactEndpoints {
    static void register(StandInServer server) {
        State state = server.state;

        server.on(IM + "/mytio/dept/organization.tio_x", call -> {
            State.Dept mine = state.depts.get(call.requireUser().deptId);
            List<Object> children = new ArrayList<>();
            for (State.Dept d : state.depts.values()) {
                if (mine.id.equals(d.parentId)) children.add(deptNode(d));
            }
            Map<String, Object> node = deptNode(mine);
            node.put("children", children);
            List<Object> data = new ArrayList<>();
            data.add(node);
            return data;
        });

        server.on(IM + "/mytio/dept/childNode.tio_x", call -> {
            call.requireUser();
            String parentId = call.param("parentId");
            // "0" is the top: the departments without a parent
            String parent = "0".equals(parentId) ? null : parentId;
            List<Object> data = new ArrayList<>();
            for (State.Dept d : state.depts.values()) {
                if (Objects.equals(parent, d.parentId)) data.add(deptNode(d));
            }
            for (State.User u : state.users.values()) {
                if (parent != null && parent.equals(u.deptId)) data.add(userNode(state, u));
            }
            return data;
        });

        server.on(UC + "/usercenter/user/search", call -> {
            call.requireUser();
            String keyWord = String.valueOf(call.param("keyWord"));
            List<Object> data = new ArrayList<>();
            for (State.User u : state.users.values()) {
                if (!keyWord.isEmpty() && (u.nick.contains(keyWord) || u.loginname.contains(keyWord))) {
                    data.add(userNode(state, u));
                }
            }
            return data;
        });

        server.on(IM + "/mytio/user/info.tio_x", call -> {
            State.User me = call.requireUser();
            State.User user = user(state, call.param("uid"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", user.id);
            data.put("nick", user.nick);
            data.put("remarkname", state.remarks.get(me.id + ":" + user.id));
            data.put("avatar", user.avatar);
            data.put("sign", user.sign);
            return data;
        });

        server.on(IM + "/mytio/friend/applyList.tio_x", call -> {
            State.User me = call.requireUser();
            List<Object> data = new ArrayList<>();
            for (State.Apply a : state.applies.values()) {
                if (a.toUid != me.id) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", a.id);
                item.put("uid", a.fromUid);
                item.put("nick", state.users.get(a.fromUid).nick);
                item.put("greet", a.greet);
                data.add(item);
            }
            return data;
        });

        server.on(IM + "/mytio/friend/dealApply.tio_x", call -> {
            State.User me = call.requireUser();
            State.Apply apply = state.applies.get(parseId(call.param("applyId")));
            if (apply == null || apply.toUid != me.id) {
                throw new StandInServer.Refusal(2001, "申请不存在或已处理");
            }
            state.applies.remove(apply.id);
            String remark = call.param("remarkname");
            if (remark != null && !remark.isEmpty()) state.remarks.put(me.id + ":" + apply.fromUid, remark);
            return new LinkedHashMap<>();
        });
    }

    static State.User user(State state, String uid) {
        State.User user = state.users.get(parseId(uid));
        if (user == null) throw new StandInServer.Refusal(2002, "用户不存在");
        return user;
    }

    static int parseId(String id) {
        try {
            return Integer.parseInt(String.valueOf(id).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** A department entry: deptName null marks it. */
    static Map<String, Object> deptNode(State.Dept d) {
        Map<String, Object> node = new LinkedHashMap<>();
        node.put("objId", d.id);
        node.put("title", d.name);
        return node;
    }

    /** A user entry: deptName set, objId and userId the uid. */
    static Map<String, Object> userNode(State state, State.User u) {
        State.Dept dept = state.depts.get(u.deptId);
        Map<String, Object> node = new LinkedHashMap<>();
        node.put("objId", String.valueOf(u.id));
        node.put("userId", String.valueOf(u.id));
        node.put("title", u.nick);
        node.put("nickName", u.nick);
        node.put("userName", u.nick);
        node.put("loginname", u.loginname);
        node.put("avatar", u.avatar);
        node.put("deptId", u.deptId);
        node.put("deptName", dept.name);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("code", dept.id);
        d.put("deptName", dept.name);
        node.put("dept", d);
        return node;
    }
}
