package standin.server;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The stand-in server's data, in memory, seeded with a small organisation: a company with two
 * departments, three users (password 123456), one group of all three and one P2P chat.
 * Handlers change it under the server's lock.
 */
public class State {
    public static class Dept {
        public final String id;
        public final String name;
        /** null for the company root */
        public final String parentId;

        Dept(String id, String name, String parentId) {
            this.id = id;
            this.name = name;
            this.parentId = parentId;
        }
    }

    public static class User {
        public final int id;
        public final String loginname;
        public String password;
        public String nick;
        public String deptId;
        public String phone;
        public String sign = "";
        public String avatar;
        public final String createtime;
        public String updatetime;

        User(int id, String loginname, String nick, String deptId, String phone, String time) {
            this.id = id;
            this.loginname = loginname;
            this.password = "123456";
            this.nick = nick;
            this.deptId = deptId;
            this.phone = phone;
            this.createtime = time;
            this.updatetime = time;
        }
    }

    public static class Group {
        public final int id;
        public String name;
        public int ownerUid;
        public final List<Integer> memberUids = new ArrayList<>();
        public final String createtime;

        Group(int id, String name, int ownerUid, String time, Integer... members) {
            this.id = id;
            this.name = name;
            this.ownerUid = ownerUid;
            this.createtime = time;
            memberUids.addAll(Arrays.asList(members));
        }
    }

    /** A chat link: P2P (two uids, groupId 0) or a group's. */
    public static class Chat {
        public final int id;
        public final List<Integer> uids = new ArrayList<>();
        public final int groupId;

        Chat(int id, int groupId, Integer... uids) {
            this.id = id;
            this.groupId = groupId;
            this.uids.addAll(Arrays.asList(uids));
        }
    }

    public static class Session {
        public final String id;
        public final int uid;
        /** from the request's devicetype param (5 = Android) */
        public final String devicetype;

        Session(String id, int uid, String devicetype) {
            this.id = id;
            this.uid = uid;
            this.devicetype = devicetype;
        }
    }

    public static class StoredFile {
        public final String id;
        public final String name;
        public final byte[] bytes;
        public final int ownerUid;
        public final String time;

        StoredFile(String id, String name, byte[] bytes, int ownerUid, String time) {
            this.id = id;
            this.name = name;
            this.bytes = bytes;
            this.ownerUid = ownerUid;
            this.time = time;
        }
    }

    public final String sessionCookieName = "tio_session";
    /** ms */
    public final long imHeartbeatTimeout = 30000;
    public final String startedAt = now();
    private final AtomicInteger nextId = new AtomicInteger(5000);

    public final Map<String, Dept> depts = new LinkedHashMap<>();
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<Integer, Group> groups = new LinkedHashMap<>();
    public final Map<Integer, Chat> chats = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new LinkedHashMap<>();
    public final Map<String, StoredFile> files = new LinkedHashMap<>();
    /** user-centre system parameters (label → value) */
    public final Map<String, String> clientParams = new LinkedHashMap<>();
    public final Map<String, String> phoneParams = new LinkedHashMap<>();

    State() {
        depts.put("1", new Dept("1", "示例公司", null));
        depts.put("2", new Dept("2", "研发部", "1"));
        depts.put("3", new Dept("3", "市场部", "1"));
        users.put(1001, new User(1001, "zhangsan", "张三", "2", "13800000001", startedAt));
        users.put(1002, new User(1002, "lisi", "李四", "2", "13800000002", startedAt));
        users.put(1003, new User(1003, "wangwu", "王五", "3", "13800000003", startedAt));
        groups.put(2001, new Group(2001, "项目组", 1001, startedAt, 1001, 1002, 1003));
        chats.put(3001, new Chat(3001, 0, 1001, 1002));
        chats.put(3002, new Chat(3002, 2001, 1001, 1002, 1003));
        files.put("4001", new StoredFile("4001", "欢迎使用.txt",
                ("欢迎加入" + depts.get("1").name + "。").getBytes(StandardCharsets.UTF_8), 1001, startedAt));
        clientParams.put("title_personal_disk", "我的云盘");
        clientParams.put("title_group_disk", "群组云盘");
        clientParams.put("title_department_disk", "单位云盘");
        clientParams.put("title_company_disk", "企业云盘");
        phoneParams.put("download_file_size", String.valueOf(100 * 1024 * 1024));
    }

    public int newId() {
        return nextId.incrementAndGet();
    }

    public User userByLoginname(String loginname) {
        for (User user : users.values()) {
            if (user.loginname.equals(loginname)) return user;
        }
        return null;
    }

    public Session newSession(int uid, String devicetype) {
        Session session = new Session(UUID.randomUUID().toString().replace("-", ""), uid, devicetype);
        sessions.put(session.id, session);
        return session;
    }

    /** The app's time format. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
