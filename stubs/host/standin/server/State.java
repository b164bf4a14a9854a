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

    /** A chat message as the server keeps it (mid ascending). */
    public static class Msg {
        public final long mid;
        public final int chatlinkid;
        public final int uid;
        public final String c;
        public final int ct;
        /** mentioned uids (group), comma separated */
        public final String at;
        /** the picture (ct 2) or video (ct 3) object: {url, ...} */
        public final Object media;
        public final long t = System.currentTimeMillis();

        Msg(long mid, int chatlinkid, int uid, String c, int ct, String at, Object media) {
            this.mid = mid;
            this.chatlinkid = chatlinkid;
            this.uid = uid;
            this.c = c;
            this.ct = ct;
            this.at = at;
            this.media = media;
        }
    }

    /** A friend apply from one user to another, pending until dealt. */
    public static class Apply {
        public final int id;
        public final int fromUid;
        public final int toUid;
        public final String greet;

        Apply(int id, int fromUid, int toUid, String greet) {
            this.id = id;
            this.fromUid = fromUid;
            this.toUid = toUid;
            this.greet = greet;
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

    /**
     * A net-disk entry in one disk ("user:<uid>", "group:<groupId>" or "dept:<deptId>"): a folder,
     * or a file whose bytes are in files under fileId. pid is "root" or the parent folder's id.
     */
    public static class DiskEntry {
        public final String id;
        public String name;
        public final String pid;
        public final String disk;
        public final int ownerUid;
        public final String fileId;
        public final long addtime = System.currentTimeMillis();
        /** access records {user name, action, time} */
        public final List<String[]> records = new ArrayList<>();

        DiskEntry(String id, String name, String pid, String disk, int ownerUid, String fileId) {
            this.id = id;
            this.name = name;
            this.pid = pid;
            this.disk = disk;
            this.ownerUid = ownerUid;
            this.fileId = fileId;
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
    /** pending friend applies by id */
    public final Map<Integer, Apply> applies = new LinkedHashMap<>();
    /** friends' remark names, "uid:friendUid" → remark */
    public final Map<String, String> remarks = new LinkedHashMap<>();
    public final Map<String, StoredFile> files = new LinkedHashMap<>();
    public final List<Msg> messages = new ArrayList<>();
    /** sync items handed out and not yet acked: synitem id → uid */
    public final Map<Integer, Integer> syncs = new LinkedHashMap<>();
    /** user-centre system parameters (label → value) */
    public final Map<String, String> clientParams = new LinkedHashMap<>();
    public final Map<String, String> phoneParams = new LinkedHashMap<>();
    /** the net disks' folders and files by id */
    public final Map<String, DiskEntry> diskEntries = new LinkedHashMap<>();
    /** who may edit others' entries in a department's disk: deptId → uid */
    public final Map<String, Integer> deptAdmins = new LinkedHashMap<>();

    State() {
        depts.put("1", new Dept("1", "示例公司", null));
        depts.put("2", new Dept("2", "研发部", "1"));
        depts.put("3", new Dept("3", "市场部", "1"));
        users.put(1001, new User(1001, "zhangsan", "张三", "2", "13800000001", startedAt));
        users.put(1002, new User(1002, "lisi", "李四", "2", "13800000002", startedAt));
        users.put(1003, new User(1003, "wangwu", "王五", "3", "13800000003", startedAt));
        users.get(1002).sign = "专注研发";
        applies.put(6001, new Apply(6001, 1003, 1001, "我是王五"));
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
        addDiskEntry("user:1001", "root", "个人笔记.txt", 1001, "张三的笔记".getBytes(StandardCharsets.UTF_8));
        addDiskEntry("group:2001", "root", "项目计划.txt", 1002, "项目计划".getBytes(StandardCharsets.UTF_8));
        addDiskEntry("dept:2", "root", "规章制度", 1002, null);
        addDiskEntry("dept:2", "root", "研发规范.txt", 1002, "研发规范".getBytes(StandardCharsets.UTF_8));
        addDiskEntry("dept:3", "root", "市场报告.txt", 1003, "市场报告".getBytes(StandardCharsets.UTF_8));
        deptAdmins.put("2", 1002);
        deptAdmins.put("3", 1003);
    }

    public int newId() {
        return nextId.incrementAndGet();
    }

    /** A folder (bytes null) or a file, stored with its bytes. */
    public DiskEntry addDiskEntry(String disk, String pid, String name, int ownerUid, byte[] bytes) {
        String id = String.valueOf(newId());
        String fileId = null;
        if (bytes != null) {
            fileId = String.valueOf(newId());
            files.put(fileId, new StoredFile(fileId, name, bytes, ownerUid, now()));
        }
        DiskEntry entry = new DiskEntry(id, name, pid, disk, ownerUid, fileId);
        diskEntries.put(id, entry);
        return entry;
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
