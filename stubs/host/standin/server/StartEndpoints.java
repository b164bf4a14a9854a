package standin.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.StandInServer.IM;
import static standin.server.StandInServer.UC;

/**
 * What the start needs: config, login, the current user, logout, the user-centre parameters and
 * the user's department.
 */
class StartEndpoints {
    static void register(StandInServer server) {
        State state = server.state;

        server.on(IM + "/mytio/sys/config.tio_x", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("session_cookie_name", state.sessionCookieName);
            data.put("im_heartbeat_timeout", state.imHeartbeatTimeout);
            data.put("im_ip", "127.0.0.1");
            data.put("im_port", server.im.getPort());
            return data;
        });

        server.on(IM + "/mytio/login.tio_x", call -> {
            State.User user = state.userByLoginname(String.valueOf(call.param("loginname")));
            if (user == null || !user.password.equals(call.param("pd5"))) {
                throw new StandInServer.Refusal(1002, "用户名或密码错误");
            }
            State.Session session = state.newSession(user.id, call.param("devicetype"));
            call.setSessionCookie(session.id, 7 * 24 * 3600);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", user.id);
            data.put("nick", user.nick);
            return data;
        });

        server.on(IM + "/mytio/user/curr.tio_x", call -> {
            State.User user = call.requireUser();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", user.id);
            data.put("nick", user.nick);
            data.put("loginname", user.loginname);
            data.put("avatar", user.avatar);
            data.put("avatarbig", user.avatar);
            data.put("createtime", user.createtime);
            data.put("updatetime", user.updatetime);
            data.put("domain", "");
            data.put("phone", user.phone);
            data.put("sign", user.sign);
            data.put("remark", "");
            data.put("reghref", "");
            data.put("invitecode", String.valueOf(user.id));
            data.put("fdvalidtype", 1);
            data.put("invFlag", false);
            data.put("mg", false);
            data.put("msgremindflag", 1);
            data.put("ipid", 1);
            data.put("level", 1);
            data.put("registertype", 1);
            data.put("searchflag", 1);
            data.put("sex", 0);
            data.put("status", 1);
            data.put("thirdstatus", 0);
            data.put("xx", 0);
            data.put("roles", Arrays.asList("user"));
            Map<String, Object> ip = new LinkedHashMap<>();
            ip.put("area", "");
            ip.put("city", "");
            ip.put("country", "本机");
            ip.put("operator", call.exchange.getRemoteAddress().getAddress().getHostAddress());
            ip.put("province", "");
            data.put("ipInfo", ip);
            return data;
        });

        server.on(IM + "/mytio/logout.tio_x", call -> {
            state.sessions.remove(String.valueOf(call.sessionId()));
            call.setSessionCookie("", 0);
            return null;
        });

        server.on(UC + "/usercenter/sys/clientParams", call -> {
            call.requireUser();
            return params(call, state.clientParams);
        });

        server.on(UC + "/usercenter/sys/phoneParams", call -> {
            call.requireUser();
            return params(call, state.phoneParams);
        });

        server.on(UC + "/usercenter/user/info", call -> {
            State.User user = call.requireUser();
            Map<String, Object> dept = new LinkedHashMap<>();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("deptId", user.deptId);
            if (user.deptId != null) {
                dept.put("deptId", user.deptId);
                dept.put("deptName", state.depts.get(user.deptId).name);
                data.put("dept", dept);
            }
            return data;
        });
    }

    /** [{dictLabel, dictValue}], in data and in list (callers read either). */
    private static List<Map<String, String>> params(StandInServer.Call call, Map<String, String> source) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map.Entry<String, String> e : source.entrySet()) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("dictLabel", e.getKey());
            item.put("dictValue", e.getValue());
            list.add(item);
        }
        call.slots.put("list", list);
        return list;
    }
}
