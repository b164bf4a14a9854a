package standin.server;

import static standin.server.StandInServer.ECD;

/**
 * Stored files: download by id (the session may come as token=hhid_<session>_5).
 */
class FileEndpoints {
    static void register(StandInServer server) {
        State state = server.state;

        server.on(ECD + "/netdisk/IM/downloadFile", call -> {
            if (call.user() == null) throw new StandInServer.Refusal(1001, "未登录或登录已过期", 401);
            State.StoredFile file = state.files.get(String.valueOf(call.param("fileid")));
            if (file == null) throw new StandInServer.Refusal(404, "文件不存在", 404);
            call.sendFile(file.name, file.bytes);
            return null;
        });
    }
}
