package standin.server;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static standin.server.StandInServer.ECD;
import static standin.server.StandInServer.IM;

/**
 * The net disk: per-user, per-group and per-department folder trees (State.diskEntries), the
 * company's department tree, the user's groups, uploads stored with their bytes, downloads sent
 * back as attachments, create, rename, delete, authority, access records and the online editor
 * page.
 */
class NetdiskEndpoints {
    static void register(StandInServer server) {
        State state = server.state;

        server.on(ECD + "/netdisk/enterpriseDisk/getAsyncCompany", call -> {
            call.requireUser();
            String parent = call.param("deptId");
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.Dept dept : state.depts.values()) {
                boolean child = parent == null || parent.isEmpty() ? dept.parentId == null : parent.equals(dept.parentId);
                if (child) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("deptId", dept.id);
                    row.put("deptName", dept.name);
                    list.add(row);
                }
            }
            return list;
        });

        server.on(IM + "/mytio/wx/group/list.tio_x", call -> {
            State.User user = call.requireUser();
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.Group group : state.groups.values()) {
                if (group.memberUids.contains(user.id)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("groupid", String.valueOf(group.id));
                    row.put("groupname", group.name);
                    row.put("groupavatar", "");
                    list.add(row);
                }
            }
            return list;
        });

        // listing a folder
        server.on(ECD + "/netdisk/office/getUserGzzlgml.mvc", call -> list(state, call, userDisk(call)));
        server.on(ECD + "/netdisk/office/getQzWj.mvc", call -> list(state, call, groupDisk(state, call, "qzid")));
        server.on(ECD + "/netdisk/enterpriseDisk/dirList", call -> list(state, call, deptDisk(call, "deptId")));
        server.on(ECD + "/netdisk/enterpriseDisk/dirListWithAuthority", call -> list(state, call, deptDisk(call, "deptId")));

        // search by name in a whole disk
        server.on(ECD + "/netdisk/office/searchUserGzzlgml.mvc", call -> search(state, call, userDisk(call)));
        server.on(ECD + "/netdisk/office/searchGroupFileInfo", call -> search(state, call, groupDisk(state, call, "qzid")));
        server.on(ECD + "/netdisk/enterpriseDisk/searchDepartmentFileInfo", call -> search(state, call, deptDisk(call, "deptId")));
        server.on(ECD + "/netdisk/enterpriseDisk/searchDepartmentFileInfoWithAuthority", call -> search(state, call, deptDisk(call, "deptId")));

        // new folder
        server.on(ECD + "/netdisk/office/addUserGzzlml.mvc", call -> folder(state, call, userDisk(call)));
        server.on(ECD + "/netdisk/office/qzaddml.mvc", call -> folder(state, call, groupDisk(state, call, "qzid")));
        server.on(ECD + "/netdisk/enterpriseDisk/newFolder", call -> folder(state, call, deptDisk(call, "bddwbm")));

        // new blank Office file: the disk comes from diskName, its group or dept from jlid
        server.on(ECD + "/netdisk/common/createOfficeFile", call -> {
            State.User user = call.requireUser();
            String diskName = String.valueOf(call.param("diskName"));
            String disk = diskName.equals("群组云盘") ? groupDisk(state, call, "jlid")
                    : diskName.equals("单位云盘") ? deptDisk(call, "jlid") : userDisk(call);
            String type = String.valueOf(call.param("type"));
            String ext = type.equals("excel") ? ".xlsx" : type.equals("ppt") ? ".pptx" : type.equals("word") ? ".docx" : null;
            if (ext == null) throw new StandInServer.Refusal(400, "未知的文件类型");
            String name = required(call, "wjmc") + ext;
            return record(state, state.addDiskEntry(disk, parent(state, call, disk), name, user.id, new byte[0]), user, "新建").id;
        });

        // upload (multipart "file") into pid
        server.on(ECD + "/netdisk/office/upload", call -> upload(server, state, call, userDisk(call)));
        server.on(ECD + "/netdisk/office/group/upload", call -> upload(server, state, call, groupDisk(state, call, "qzid")));
        server.on(ECD + "/netdisk/enterpriseDisk/upload", call -> upload(server, state, call, deptDisk(call, "deptId")));

        // download the file ids (the session comes as token=hhid_<session>_5)
        server.on(ECD + "/netdisk/office/downloads.mvc", call -> download(state, call, userDisk(call)));
        server.on(ECD + "/netdisk/office/group/downloads", call -> download(state, call, groupDisk(state, call, "groupid")));
        server.on(ECD + "/netdisk/enterpriseDisk/downloads", call -> download(state, call, deptDisk(call, "deptId")));
        server.on(ECD + "/netdisk/enterpriseDisk/downloadsWithAuthority", call -> download(state, call, deptDisk(call, "deptId")));

        // rename
        StandInServer.Handler rename = call -> {
            State.DiskEntry entry = editable(state, call, call.param("id"));
            entry.name = required(call, "name");
            return null;
        };
        server.on(ECD + "/netdisk/office/updateUserGzzlName.mvc", rename);
        server.on(ECD + "/netdisk/office/group/fileRename", rename);
        server.on(ECD + "/netdisk/enterpriseDisk/updateName", rename);

        // delete, with what is inside
        server.on(ECD + "/netdisk/office/delUserGzzl.mvc", call -> delete(state, call, call.param("id")));
        server.on(ECD + "/netdisk/office/delqzwj", call -> delete(state, call, call.param("id")));
        server.on(ECD + "/netdisk/enterpriseDisk/delFile", call -> delete(state, call, call.param("ids")));

        server.on(ECD + "/netdisk/enterpriseDisk/getAuthority", call -> {
            State.User user = call.requireUser();
            Integer admin = state.deptAdmins.get(String.valueOf(call.param("deptId")));
            return admin != null && admin == user.id ? "1" : "0";
        });

        server.on(ECD + "/ecd/fileLog/getFwjl", call -> {
            call.requireUser();
            List<Map<String, String>> list = new ArrayList<>();
            for (String[] r : entry(state, call.param("fileid")).records) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("yhxm", r[0]);
                row.put("czlx", r[1]);
                row.put("czsj", r[2]);
                list.add(row);
            }
            return list;
        });

        // the online editor: a plain page showing the file's name and, for text, its content; the id
        // is a net-disk entry's or (a schedule's attachment, urlParam <fileid>_tide_IM_mobile) a stored file's
        server.on(ECD + "/netdisk/common/openEditor.mvc", call -> {
            State.User user = call.requireUser();
            String urlParam = String.valueOf(call.param("urlParam"));
            String id = urlParam.substring(0, Math.max(0, urlParam.indexOf('_')));
            State.DiskEntry entry = state.files.containsKey(id) ? null : record(state, entry(state, id), user, "查看");
            State.StoredFile file = state.files.get(entry == null ? id : entry.fileId);
            String name = entry == null ? file.name : entry.name;
            String body = file == null ? "" : new String(file.bytes, StandardCharsets.UTF_8);
            call.sendPage("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(name)
                    + "</title></head><body><h3>" + escape(name) + "</h3><pre>" + escape(body) + "</pre></body></html>");
            return null;
        });
    }

    private static String userDisk(StandInServer.Call call) {
        return "user:" + call.requireUser().id;
    }

    /** The group's disk; only its members get in. */
    private static String groupDisk(State state, StandInServer.Call call, String key) {
        State.User user = call.requireUser();
        State.Group group = null;
        try {
            group = state.groups.get(Integer.valueOf(String.valueOf(call.param(key))));
        } catch (NumberFormatException ignored) {
        }
        if (group == null || !group.memberUids.contains(user.id)) throw new StandInServer.Refusal(403, "不是该群成员");
        return "group:" + group.id;
    }

    private static String deptDisk(StandInServer.Call call, String key) {
        call.requireUser();
        String deptId = call.param(key);
        if (deptId == null || deptId.isEmpty()) throw new StandInServer.Refusal(400, "缺少部门");
        return "dept:" + deptId;
    }

    private static String required(StandInServer.Call call, String key) {
        String value = call.param(key);
        if (value == null || value.trim().isEmpty()) throw new StandInServer.Refusal(400, "名称不能为空");
        return value.trim();
    }

    /** pid: "root" or a folder of this disk. */
    private static String parent(State state, StandInServer.Call call, String disk) {
        String pid = call.param("pid");
        if (pid == null || pid.isEmpty() || pid.equals("root")) return "root";
        State.DiskEntry folder = state.diskEntries.get(pid);
        if (folder == null || folder.fileId != null || !folder.disk.equals(disk)) throw new StandInServer.Refusal(404, "文件夹不存在");
        return pid;
    }

    private static State.DiskEntry entry(State state, String id) {
        State.DiskEntry entry = state.diskEntries.get(String.valueOf(id));
        if (entry == null) throw new StandInServer.Refusal(404, "文件不存在");
        return entry;
    }

    private static State.DiskEntry record(State state, State.DiskEntry entry, State.User user, String action) {
        entry.records.add(new String[]{user.nick, action, State.now()});
        return entry;
    }

    private static List<Map<String, Object>> list(State state, StandInServer.Call call, String disk) {
        String pid = parent(state, call, disk);
        List<Map<String, Object>> list = new ArrayList<>();
        for (State.DiskEntry entry : state.diskEntries.values()) {
            if (entry.disk.equals(disk) && entry.pid.equals(pid)) list.add(dir(state, entry, entry.name));
        }
        return list;
    }

    /** Entries whose name holds the query; a folder's name marks the match as the server's search does. */
    private static List<Map<String, Object>> search(State state, StandInServer.Call call, String disk) {
        String query = String.valueOf(call.param("name")).toLowerCase(Locale.ROOT);
        List<Map<String, Object>> list = new ArrayList<>();
        for (State.DiskEntry entry : state.diskEntries.values()) {
            int at = entry.name.toLowerCase(Locale.ROOT).indexOf(query);
            if (entry.disk.equals(disk) && at >= 0) {
                String marked = entry.name.substring(0, at) + "<em class=\"txt-key\">"
                        + entry.name.substring(at, at + query.length()) + "</em>" + entry.name.substring(at + query.length());
                list.add(dir(state, entry, entry.fileId == null ? marked : entry.name));
            }
        }
        return list;
    }

    private static Object folder(State state, StandInServer.Call call, String disk) {
        State.User user = call.requireUser();
        return state.addDiskEntry(disk, parent(state, call, disk), required(call, "name"), user.id, null).id;
    }

    private static Object upload(StandInServer server, State state, StandInServer.Call call, String disk) {
        State.User user = call.requireUser();
        StandInServer.Upload file = call.files.get("file");
        if (file == null) throw new StandInServer.Refusal(400, "没有文件");
        // a list row previews an image from the resource server (…/IM/file/) at "/file/" + its md5
        server.on(ECD + "/IM/file/" + "/file/" + md5(file.bytes), get -> {
            get.sendFile(file.fileName, file.bytes);
            return null;
        });
        return record(state, state.addDiskEntry(disk, parent(state, call, disk), file.fileName, user.id, file.bytes), user, "上传").id;
    }

    private static Object download(State state, StandInServer.Call call, String disk) {
        State.User user = call.requireUser();
        State.DiskEntry entry = entry(state, call.param("ids"));
        if (!entry.disk.equals(disk) || entry.fileId == null) throw new StandInServer.Refusal(404, "文件不存在", 404);
        record(state, entry, user, "下载");
        call.sendFile(entry.name, state.files.get(entry.fileId).bytes);
        return null;
    }

    /**
     * The entry, if the user may change it: the owner, or in a department's disk its admin; in the
     * own disk anything.
     */
    private static State.DiskEntry editable(State state, StandInServer.Call call, String id) {
        State.User user = call.requireUser();
        State.DiskEntry entry = entry(state, id);
        boolean own = entry.disk.equals("user:" + user.id) || entry.ownerUid == user.id;
        Integer admin = entry.disk.startsWith("dept:") ? state.deptAdmins.get(entry.disk.substring(5)) : null;
        if (!own && (admin == null || admin != user.id)) throw new StandInServer.Refusal(403, "没有权限");
        return entry;
    }

    private static Object delete(State state, StandInServer.Call call, String ids) {
        for (String id : String.valueOf(ids).split(",")) {
            remove(state, editable(state, call, id));
        }
        return null;
    }

    private static void remove(State state, State.DiskEntry entry) {
        state.diskEntries.remove(entry.id);
        if (entry.fileId != null) state.files.remove(entry.fileId);
        for (State.DiskEntry child : new ArrayList<>(state.diskEntries.values())) {
            if (child.pid.equals(entry.id)) remove(state, child);
        }
    }

    /** The app's Dir: folders have filetype "M", files their extension. */
    private static Map<String, Object> dir(State state, State.DiskEntry entry, String shownName) {
        State.StoredFile file = entry.fileId == null ? null : state.files.get(entry.fileId);
        String ext = entry.name.lastIndexOf('.') >= 0 ? entry.name.substring(entry.name.lastIndexOf('.') + 1) : "";
        Map<String, Object> dir = new LinkedHashMap<>();
        dir.put("id", entry.id);
        dir.put("name", shownName);
        dir.put("filetype", file == null ? "M" : ext);
        if (file != null) {
            dir.put("filename", entry.name);
            dir.put("hzm", ext);
            dir.put("file_md5", md5(file.bytes));
            dir.put("size_", file.bytes.length);
            dir.put("size_show", file.bytes.length < 1024 ? file.bytes.length + "B"
                    : String.format(Locale.ROOT, "%.1fKB", file.bytes.length / 1024.0));
        }
        State.User owner = state.users.get(entry.ownerUid);
        dir.put("yhid", String.valueOf(entry.ownerUid));
        dir.put("yhxm", owner == null ? "" : owner.nick);
        dir.put("addtime", entry.addtime);
        dir.put("pathname", path(state, entry));
        return dir;
    }

    private static String path(State state, State.DiskEntry entry) {
        String path = "/" + entry.name;
        State.DiskEntry parent = state.diskEntries.get(entry.pid);
        return parent == null ? path : path(state, parent) + path;
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
