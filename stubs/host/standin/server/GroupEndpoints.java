package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.StandInServer.IM;

/**
 * Groups and the address book: the mail list (friends: every other user, by chat index; groups:
 * the ones the user is in).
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
    }
}
