package standin.server;

import java.util.LinkedHashMap;
import java.util.Map;

import static standin.server.StandInServer.ECD;
import static standin.server.StandInServer.IM;

/** The version check: a client reporting another version than the newest is offered the newest. */
class SysEndpoints {
    static void register(StandInServer server) {
        server.on(IM + "/mytio/sys/version.tio_x", call -> {
            String latest = server.state.appVersion;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("version", latest);
            data.put("updateflag", latest.equals(call.param("version")) ? 0 : 1);
            data.put("forceflag", 0);
            data.put("url", ECD + "/app/vchat-" + latest + ".apk");
            data.put("content", "版本 " + latest);
            return data;
        });
    }
}
