package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static standin.server.StandInServer.ECD;
import static standin.server.StandInServer.SCHEDULE;

/**
 * The schedule service: calendars per user (one default each) and the grants on them, schedules
 * with participants (dqzt 0 pending, 1 accepted, -1 refused), reminders, a repeat rule (occurrences
 * for a year, sharing a groupId) and attachments. As in the app, requests carry the user in userId,
 * not in a session.
 */
class ScheduleEndpoints {
    private static final Gson GSON = new Gson();

    static void register(StandInServer server) {
        State state = server.state;

        server.on(SCHEDULE + "/schedule/admin/getAllCalendar", call -> {
            int uid = uid(state, call.param("userId"));
            List<Map<String, String>> list = new ArrayList<>();
            for (State.Cal cal : state.calendars.values()) {
                if (cal.ownerUid == uid || cal.grantees.contains(uid)) {
                    Map<String, String> row = new LinkedHashMap<>();
                    row.put("cId", cal.cId);
                    row.put("cName", cal.cName);
                    row.put("userId", String.valueOf(cal.ownerUid));
                    row.put("cDefault", cal.isDefault ? "Y" : "N");
                    list.add(row);
                }
            }
            return list;
        });

        server.on(SCHEDULE + "/schedule/calendar/addCalendar", call -> {
            int uid = uid(state, call.param("userId"));
            String name = call.param("cName");
            if (name == null || name.trim().isEmpty()) throw new StandInServer.Refusal(400, "请输入日历名称");
            String cId = call.param("cId");
            if (cId == null || cId.isEmpty()) {
                State.Cal cal = new State.Cal(String.valueOf(state.newId()), name, uid, false);
                state.calendars.put(cal.cId, cal);
                return cal.cId;
            }
            State.Cal cal = ownCalendar(state, cId, uid);
            if (cal.isDefault) throw new StandInServer.Refusal(403, "默认日历不能重命名");
            cal.cName = name;
            return cal.cId;
        });

        server.on(SCHEDULE + "/schedule/calendar/delCalendar", call -> {
            State.Cal cal = state.calendars.get(call.param("cId"));
            if (cal == null) throw new StandInServer.Refusal(404, "日历不存在");
            if (cal.isDefault) throw new StandInServer.Refusal(403, "默认日历不能删除");
            state.calendars.remove(cal.cId);
            state.schedules.values().removeIf(s -> s.cId.equals(cal.cId));
            return null;
        });

        server.on(SCHEDULE + "/schedule/admin/addCalendarAuthorUsers", call -> {
            JsonArray ry = JsonParser.parseString(body(call).get("ry").getAsString()).getAsJsonArray();
            for (JsonElement e : ry) {
                JsonObject grant = e.getAsJsonObject();
                State.Cal cal = ownCalendar(state, str(grant, "cId"), uid(state, str(grant, "ownUserId")));
                int grantee = uid(state, str(grant, "userId"));
                if (!cal.grantees.contains(grantee) && grantee != cal.ownerUid) cal.grantees.add(grantee);
            }
            return "授权成功";
        });

        server.on(SCHEDULE + "/schedule/admin/getAllUserSchedule", call -> {
            JsonObject rc = JsonParser.parseString(body(call).get("rc").getAsString()).getAsJsonObject();
            State.Cal cal = state.calendars.get(str(rc, "cId"));
            if (cal == null) throw new StandInServer.Refusal(404, "日历不存在");
            int uid = uid(state, str(rc, "userId"));
            if (cal.ownerUid != uid && !cal.grantees.contains(uid)) throw new StandInServer.Refusal(403, "无权查看此日历");
            String from = str(rc, "start") + " 00:00:00";
            String to = str(rc, "end") + " 23:59:59";
            List<Map<String, String>> list = new ArrayList<>();
            for (State.Schedule s : state.schedules.values()) {
                // the own default calendar also shows the schedules the user is invited to
                boolean inCalendar = s.cId.equals(cal.cId) || (cal.isDefault && cal.ownerUid == uid && participant(s, uid) != null);
                boolean visible = cal.ownerUid == uid || !"Y".equals(s.allow);
                if (inCalendar && visible && s.start.compareTo(to) <= 0 && s.end.compareTo(from) >= 0) {
                    Map<String, String> row = new LinkedHashMap<>();
                    row.put("sId", s.sId);
                    row.put("start", s.start);
                    row.put("end", s.end);
                    row.put("title", s.title);
                    row.put("completed", s.completed);
                    list.add(row);
                }
            }
            return list;
        });

        server.on(SCHEDULE + "/schedule/admin/getScheduleById", call -> schedule(state, call.param("s_id")));

        server.on(SCHEDULE + "/schedule/admin/addUserSchedule", call -> {
            JsonObject body = body(call);
            JsonObject rc = JsonParser.parseString(body.get("rc").getAsString()).getAsJsonObject();
            String title = str(rc, "title");
            if (title == null || title.trim().isEmpty()) throw new StandInServer.Refusal(400, "请填写日程主题");
            String start = str(rc, "start");
            String end = str(rc, "end");
            if (start == null || end == null || start.compareTo(end) > 0) throw new StandInServer.Refusal(400, "开始时间不能晚于结束时间");
            int owner = uid(state, str(rc, "userId"));
            String sId = str(rc, "sId");
            if (sId == null || sId.isEmpty()) sId = str(rc, "id");
            if (sId != null && !sId.isEmpty()) {
                State.Schedule s = schedule(state, sId);
                if (!s.userId.equals(String.valueOf(owner))) throw new StandInServer.Refusal(403, "只有创建人可以修改日程");
                fill(s, rc, start, end);
                return s;
            }
            State.Cal cal = ownCalendar(state, str(rc, "cId"), owner);
            State.Schedule first = null;
            String groupId = "no".equals(str(rc, "repeat")) || str(rc, "repeat") == null ? "" : String.valueOf(state.newId());
            for (String[] occurrence : occurrences(str(rc, "repeat"), start, end)) {
                State.Schedule s = state.addSchedule(cal.cId, owner, title, occurrence[0], occurrence[1]);
                s.users.clear();
                for (JsonElement e : rc.getAsJsonArray("users")) {
                    JsonObject u = e.getAsJsonObject();
                    String userId = str(u, "userId") != null ? str(u, "userId") : str(u, "user_id");
                    boolean own = "Y".equals(str(u, "own"));
                    s.users.add(state.participant(uid(state, userId), own ? "Y" : "N", own ? "1" : "0"));
                }
                for (JsonElement e : rc.has("files") ? rc.getAsJsonArray("files") : new JsonArray()) {
                    addFile(state, s, e.getAsJsonObject());
                }
                s.groupId = groupId;
                fill(s, rc, occurrence[0], occurrence[1]);
                if (first == null) first = s;
            }
            return first;
        });

        server.on(SCHEDULE + "/schedule/admin/addScheduleUsers", call -> {
            for (JsonElement e : JsonParser.parseString(body(call).get("ry").getAsString()).getAsJsonArray()) {
                JsonObject u = e.getAsJsonObject();
                State.Schedule s = schedule(state, str(u, "sId"));
                int uid = uid(state, str(u, "userId") != null ? str(u, "userId") : str(u, "user_id"));
                if (participant(s, uid) == null) s.users.add(0, state.participant(uid, "N", "0"));
            }
            return null;
        });

        server.on(SCHEDULE + "/schedule/admin/delScheduUserByUid", call -> {
            String uId = call.param("uid");
            for (State.Schedule s : state.schedules.values()) {
                if (s.users.removeIf(u -> u.get("uId").equals(uId) && !"Y".equals(u.get("own")))) return null;
            }
            throw new StandInServer.Refusal(404, "参与人不存在");
        });

        server.on(SCHEDULE + "/schedule/admin/delUserSchedule", call -> {
            state.schedules.remove(schedule(state, call.param("sid")).sId);
            return null;
        });

        server.on(SCHEDULE + "/schedule/admin/delAfterSchedule", call -> {
            State.Schedule s = schedule(state, call.param("sid"));
            if (s.groupId.isEmpty()) state.schedules.remove(s.sId);
            else state.schedules.values().removeIf(o -> o.groupId.equals(s.groupId) && o.start.compareTo(s.start) >= 0);
            return null;
        });

        server.on(SCHEDULE + "/schedule/admin/finishSchedule", call -> {
            schedule(state, call.param("sid")).completed = "Y";
            return null;
        });

        server.on(SCHEDULE + "/schedule/admin/processScheduleRnvite", call -> {
            State.Schedule s = schedule(state, call.param("sId"));
            Map<String, String> me = participant(s, uid(state, call.param("userId")));
            if (me == null) throw new StandInServer.Refusal(403, "您不是此日程的参与人");
            if ("Y".equals(s.completed)) throw new StandInServer.Refusal(403, "日程已完成，不能再反馈");
            String dqzt = call.param("dqzt");
            if (!"1".equals(dqzt) && !"-1".equals(dqzt)) throw new StandInServer.Refusal(400, "dqzt: 1 或 -1");
            me.put("dqzt", dqzt);
            return null;
        });

        // an attachment's bytes (key IM, ywid RC), stored for /netdisk/IM/downloadFile
        server.on(ECD + "/netdisk/IM/uploadFile.mvc", call -> {
            State.User user = call.requireUser();
            StandInServer.Upload upload = call.files.get("file");
            if (upload == null) throw new StandInServer.Refusal(1005, "没有文件");
            String id = String.valueOf(state.newId());
            state.files.put(id, new State.StoredFile(id, upload.fileName, upload.bytes, user.id, State.now()));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("fileid", id);
            data.put("fileName", upload.fileName);
            int dot = upload.fileName.lastIndexOf('.');
            data.put("filetype", dot < 0 ? "" : upload.fileName.substring(dot + 1).toLowerCase(Locale.ROOT));
            data.put("url", ECD + "/netdisk/IM/downloadFile?fileid=" + id);
            data.put("file_md5", String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(upload.bytes))));
            data.put("size", upload.bytes.length);
            return data;
        });

        server.on(SCHEDULE + "/schedule/fuJian/insertFuJian", call -> {
            State.Schedule s = schedule(state, call.param("djid"));
            JsonObject file = new JsonObject();
            for (String key : new String[]{"fileId", "fileName", "fileType", "fileUrl"}) file.addProperty(key, call.param(key));
            return addFile(state, s, file).get("fId");
        });

        server.on(SCHEDULE + "/schedule/fuJian/deleteFuJian", call -> {
            String fId = call.param("fId");
            for (State.Schedule s : state.schedules.values()) {
                if (s.files.removeIf(f -> f.get("fId").equals(fId))) return null;
            }
            throw new StandInServer.Refusal(404, "附件不存在");
        });
    }

    private static JsonObject body(StandInServer.Call call) {
        if (call.json == null) throw new StandInServer.Refusal(400, "JSON body expected");
        return JsonParser.parseString(call.json).getAsJsonObject();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int uid(State state, String userId) {
        try {
            int uid = Integer.parseInt(userId);
            if (state.users.containsKey(uid)) return uid;
        } catch (NumberFormatException ignored) {
        }
        throw new StandInServer.Refusal(404, "用户不存在: " + userId);
    }

    private static State.Cal ownCalendar(State state, String cId, int uid) {
        State.Cal cal = state.calendars.get(cId);
        if (cal == null) throw new StandInServer.Refusal(404, "日历不存在");
        if (cal.ownerUid != uid) throw new StandInServer.Refusal(403, "只有日历的创建人可以操作");
        return cal;
    }

    private static State.Schedule schedule(State state, String sId) {
        State.Schedule s = sId == null ? null : state.schedules.get(sId);
        if (s == null) throw new StandInServer.Refusal(404, "日程不存在");
        return s;
    }

    private static Map<String, String> participant(State.Schedule s, int uid) {
        for (Map<String, String> u : s.users) {
            if (u.get("userId").equals(String.valueOf(uid))) return u;
        }
        return null;
    }

    private static Map<String, String> addFile(State state, State.Schedule s, JsonObject file) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("fId", String.valueOf(state.newId()));
        for (String key : new String[]{"fileId", "fileName", "fileType", "fileUrl"}) row.put(key, str(file, key));
        s.files.add(row);
        return row;
    }

    private static void fill(State.Schedule s, JsonObject rc, String start, String end) {
        s.title = str(rc, "title");
        s.start = start;
        s.end = end;
        s.allDay = "Y".equals(str(rc, "allDay")) ? "Y" : "N";
        s.allow = "Y".equals(str(rc, "allow")) ? "Y" : "N";
        s.location = str(rc, "location") == null ? "" : str(rc, "location");
        s.remarks = str(rc, "remarks") == null ? "" : str(rc, "remarks");
        s.remind = rc.has("remind") && rc.get("remind").isJsonArray() ? GSON.toJson(rc.get("remind")) : "[]";
        s.repeat = str(rc, "repeat") == null ? "no" : str(rc, "repeat");
    }

    /** The start/end pairs of a repeat rule over one year (just the one for "no"). */
    private static List<String[]> occurrences(String repeat, String start, String end) throws ParseException {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date s = f.parse(start);
        long length = f.parse(end).getTime() - s.getTime();
        Calendar c = Calendar.getInstance();
        c.setTime(s);
        Calendar until = (Calendar) c.clone();
        until.add(Calendar.YEAR, 1);
        List<String[]> list = new ArrayList<>();
        while (list.isEmpty() || (c.before(until) && repeat != null && !"no".equals(repeat))) {
            int weekday = c.get(Calendar.DAY_OF_WEEK);
            if (!"workday".equals(repeat) || (weekday != Calendar.SATURDAY && weekday != Calendar.SUNDAY)) {
                list.add(new String[]{f.format(c.getTime()), f.format(new Date(c.getTimeInMillis() + length))});
            }
            if ("everyday".equals(repeat) || "workday".equals(repeat)) c.add(Calendar.DATE, 1);
            else if ("everyweek".equals(repeat)) c.add(Calendar.WEEK_OF_YEAR, 1);
            else if ("everymonth".equals(repeat)) c.add(Calendar.MONTH, 1);
            else if ("everyyear".equals(repeat)) c.add(Calendar.YEAR, 1);
            else break;
        }
        return list;
    }
}
