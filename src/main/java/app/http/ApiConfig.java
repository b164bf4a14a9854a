package app.http;

import app.prefs.AppSettings;
import app.prefs.ServerConfig;

/**
 * Base URLs used outside the request classes: the ECD services (net disk downloads, the online
 * editor) and the schedule services.
 */
public class ApiConfig {
    public static String getBaseUrl() {
        return ServerConfig.getEcdBaseUrl();
    }

    public static String getScheduleUrl() {
        return ServerConfig.getScheduleBaseUrl();
    }

    /**
     * The ECD base from the settings (netdisk_base_url); the caller's built-in host when none is
     * set.
     */
    public static String getEcdUrl(String builtIn) {
        String url = AppSettings.getNetdiskBaseUrl();
        // Only null falls back to builtIn. An empty string from the settings is returned as it is.
        return url != null ? url : builtIn;
    }
}
