package standin.server;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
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
        public String intro = "";
        public String notice = "";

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
        /** uid → the mid up to which the user has read the chat (opened it: actchat) */
        public final Map<Integer, Long> readMids = new HashMap<>();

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

    /** A schedule calendar: one default per user; grantees may read it. */
    public static class Cal {
        public final String cId;
        public String cName;
        public final int ownerUid;
        public final boolean isDefault;
        public final List<Integer> grantees = new ArrayList<>();

        Cal(String cId, String cName, int ownerUid, boolean isDefault) {
            this.cId = cId;
            this.cName = cName;
            this.ownerUid = ownerUid;
            this.isDefault = isDefault;
        }
    }

    /** A schedule as the app reads it (ScheduleResp); remind is a JSON array text of minutes. */
    public static class Schedule {
        public String sId;
        public String cId;
        public String userId;
        public String groupId = "";
        public String allDay = "N";
        public String allow = "N";
        public String completed = "N";
        public String title;
        public String start;
        public String end;
        public String location = "";
        public String remarks = "";
        public String remind = "[]";
        public String repeat = "no";
        public List<Map<String, String>> users = new ArrayList<>();
        public List<Map<String, String>> files = new ArrayList<>();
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
    /** members' own nicks in groups, "groupId:uid" → nick */
    public final Map<String, String> groupNicks = new LinkedHashMap<>();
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
    /** schedule calendars and schedules by id */
    public final Map<String, Cal> calendars = new LinkedHashMap<>();
    public final Map<String, Schedule> schedules = new LinkedHashMap<>();
    /** Clock-ins: {uid, lon, lat, time, address}. */
    public final List<Map<String, String>> clockIns = new ArrayList<>();
    /** the newest app version, offered to clients that report another */
    public String appVersion = "1.0.0";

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
        for (User user : users.values()) {
            String cId = String.valueOf(newId());
            calendars.put(cId, new Cal(cId, "我的日历", user.id, true));
        }
        Cal market = new Cal(String.valueOf(newId()), "市场活动", 1003, false);
        market.grantees.add(1001);
        calendars.put(market.cId, market);
        String today = startedAt.substring(0, 10);
        addSchedule(defaultCalendar(1001).cId, 1001, "项目周会", today + " 09:00:00", today + " 10:00:00", 1002);
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
        addSchedule(defaultCalendar(1001).cId, 1001, "需求评审", yesterday + " 14:00:00", yesterday + " 15:00:00").completed = "Y";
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

    public Cal defaultCalendar(int uid) {
        for (Cal cal : calendars.values()) {
            if (cal.ownerUid == uid && cal.isDefault) return cal;
        }
        return null;
    }

    /** A schedule owned by ownerUid (accepted) with these participants (pending). */
    public Schedule addSchedule(String cId, int ownerUid, String title, String start, String end, Integer... participants) {
        Schedule schedule = new Schedule();
        schedule.sId = String.valueOf(newId());
        schedule.cId = cId;
        schedule.userId = String.valueOf(ownerUid);
        schedule.title = title;
        schedule.start = start;
        schedule.end = end;
        for (int uid : participants) schedule.users.add(participant(uid, "N", "0"));
        schedule.users.add(participant(ownerUid, "Y", "1"));
        schedules.put(schedule.sId, schedule);
        return schedule;
    }

    public Map<String, String> participant(int uid, String own, String dqzt) {
        User user = users.get(uid);
        Map<String, String> row = new LinkedHashMap<>();
        row.put("uId", String.valueOf(newId()));
        row.put("userId", String.valueOf(uid));
        row.put("userName", user.nick);
        row.put("deptName", depts.get(user.deptId).name);
        row.put("loginName", user.loginname);
        row.put("own", own);
        row.put("dqzt", dqzt);
        return row;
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
