package standin.server;

import java.io.IOException;

import app.prefs.AppSettings;
import app.prefs.ServerConfig;

/**
 * For tests and the start: runs the stand-in server on a free loopback port and points the app's
 * settings (base_url, netdisk_base_url, usercenter_base_url, schedule_base_url, res_server) at it.
 */
public final class StandIn {
    private StandIn() {
    }

    public static StandInServer start() throws IOException {
        StandInServer server = StandInServer.start(0);
        pointAppAt(server.baseUrl());
        return server;
    }

    public static void pointAppAt(String base) {
        AppSettings.setBaseUrl(base + StandInServer.IM);
        AppSettings.setNetdiskBaseUrl(base + StandInServer.ECD);
        AppSettings.setUsercenterBaseUrl(base + StandInServer.UC);
        AppSettings.setScheduleBaseUrl(base + StandInServer.SCHEDULE);
        AppSettings.setResServer(base + StandInServer.ECD + "/IM/file/");
        // ServerConfig keeps what it read first; make it read the new settings.
        ServerConfig.imBaseUrl = null;
        ServerConfig.ecdBaseUrl = null;
        ServerConfig.ucBaseUrl = null;
        ServerConfig.scheduleBaseUrl = null;
        ServerConfig.resServer = null;
    }
}
