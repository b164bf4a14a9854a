package standin.server;

import static standin.server.StandInServer.ECD;
import static standin.server.StandInServer.IM;

/**
 * The me tab's edits: the current user's nick, signature, avatar (stored and served from the
 * resource path avatar/...) and password; a friend's remark name; a group's name, intro and notice
 * (owner only) and a member's own nick in it.
 */
class UserEndpoints {
    static void register(StandInServer server) {
        State state = server.state;

        server.on(IM + "/mytio/user/updateNick.tio_x", call -> {
            call.requireUser().nick = required(call, "nick");
            return null;
        });

        server.on(IM + "/mytio/user/updateSign.tio_x", call -> {
            call.requireUser().sign = String.valueOf(call.param("sign"));
            return null;
        });

        server.on(IM + "/mytio/user/updatePwd.tio_x", call -> {
            State.User user = call.requireUser();
            if (!user.loginname.equals(call.param("loginname")) || !user.password.equals(call.param("initPwd"))) {
                throw new StandInServer.Refusal(1005, "原密码错误");
            }
            user.password = required(call, "newPwd");
            return null;
        });

        server.on(IM + "/mytio/user/updateAvatar.tio_x", call -> {
            State.User user = call.requireUser();
            StandInServer.Upload upload = call.files.get("file");
            if (upload == null) throw new StandInServer.Refusal(1003, "没有上传文件");
            String path = "avatar/" + state.newId() + "/" + upload.fileName.replaceAll("[^\\w.]", "_");
            server.on(ECD + "/IM/file/" + path, get -> {
                get.sendFile(upload.fileName, upload.bytes);
                return null;
            });
            user.avatar = path;
            user.updatetime = State.now();
            return null;
        });

        server.on(IM + "/mytio/friend/modifyRemarkname.tio_x", call -> {
            State.User user = call.requireUser();
            String friendUid = String.valueOf(call.param("frienduid"));
            if (!friendUid.matches("\\d+") || !state.users.containsKey(Integer.valueOf(friendUid))) {
                throw new StandInServer.Refusal(1004, "用户不存在");
            }
            String remark = String.valueOf(call.param("remarkname"));
            if (remark.isEmpty()) state.remarks.remove(user.id + ":" + friendUid);
            else state.remarks.put(user.id + ":" + friendUid, remark);
            return remark;
        });

        server.on(IM + "/mytio/group/modifyName.tio_x", call -> {
            State.Group group = ownGroup(call, state);
            group.name = required(call, "name");
            return group.name;
        });

        server.on(IM + "/mytio/group/modifyIntro.tio_x", call -> {
            ownGroup(call, state).intro = required(call, "intro");
            return null;
        });

        server.on(IM + "/mytio/group/modifyNotice.tio_x", call -> {
            ownGroup(call, state).notice = required(call, "notice");
            return null;
        });

        server.on(IM + "/mytio/group/modifyGroupNick.tio_x", call -> {
            State.User user = call.requireUser();
            State.Group group = group(call, state);
            if (!group.memberUids.contains(user.id)) throw new StandInServer.Refusal(1006, "你不在该群中");
            String nick = String.valueOf(call.param("nick"));
            state.groupNicks.put(group.id + ":" + user.id, nick);
            return nick;
        });
    }

    private static String required(StandInServer.Call call, String key) {
        String value = call.param(key);
        if (value == null || value.trim().isEmpty()) throw new StandInServer.Refusal(1003, "内容不能为空");
        return value;
    }

    private static State.Group group(StandInServer.Call call, State state) {
        String id = String.valueOf(call.param("groupid"));
        State.Group group = id.matches("\\d+") ? state.groups.get(Integer.valueOf(id)) : null;
        if (group == null) throw new StandInServer.Refusal(1004, "群不存在");
        return group;
    }

    /** The group, when the caller owns it. */
    private static State.Group ownGroup(StandInServer.Call call, State state) {
        State.User user = call.requireUser();
        State.Group group = group(call, state);
        if (group.ownerUid != user.id) throw new StandInServer.Refusal(1007, "只有群主可以修改");
        return group;
    }
}
