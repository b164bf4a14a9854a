/*
 * Resolves server addresses and the handshake key lazily, holding each one in a public static
 * field. Most getters use the field if it is set, else the value from AppSettings, else a built-in
 * default, and they keep the result so later calls skip the store. The resource server has no
 * default. The session cookie lives only in memory, through its setter and getter.
 */
package app.prefs;

import android.text.TextUtils;

public class ServerConfig {
    public static String resServer;
    public static String ecdBaseUrl;
    public static String ucBaseUrl;
    public static String imBaseUrl;
    public static String scheduleBaseUrl;
    public static String handShakeKey;
    public static String sessionCookie;

    public static String getImBaseUrl() {
        // IM接口请求地址
        if (imBaseUrl == null)
            imBaseUrl = AppSettings.getBaseUrl();

        // Reached when base_url was never stored; the default is then cached, so later
        // AppSettings.setBaseUrl calls are not seen unless imBaseUrl is reset to null.
        if (imBaseUrl == null)
            imBaseUrl = "https://portal.example/im_services";
        return imBaseUrl;
    }

    public static String getHandShakeKey() {
        if (handShakeKey == null)
            handShakeKey = AppSettings.getHandShakeKey();

        if (handShakeKey == null)
            handShakeKey = "HANDSHAKE_KEY_PLACEHOLDER";
        return handShakeKey;
    }

    public static String getSessionCookie() {
        return sessionCookie;
    }

    public static String getEcdBaseUrl() {
        // 网盘请求地址
        if (ecdBaseUrl == null)
            ecdBaseUrl = AppSettings.getNetdiskBaseUrl();

        if (ecdBaseUrl == null)
            ecdBaseUrl = "https://portal.example/ecd_services";
        return ecdBaseUrl;
    }

    public static String getResServer() {
        if (resServer == null)
            resServer = AppSettings.getResServer();

        return resServer;
    }

    /**
     * Returns null for null or empty input and returns text starting with http (which includes
     * https) as is; otherwise it prefixes the resource server, e.g. "/a.png" with server "X" gives
     * "X/a.png".
     */
    public static String resolveUrl(String urlText) {
        if (TextUtils.isEmpty(urlText)) {
            return null;
        }

        if (urlText.startsWith("http")) {
            return urlText;
        }

        return getResServer() + urlText;
    }

    public static String getUcBaseUrl() {
        // 用户中心接口请求地址
        if (ucBaseUrl == null)
            ucBaseUrl = AppSettings.getUsercenterBaseUrl();

        if (ucBaseUrl == null)
            ucBaseUrl = "https://portal.example/uc_services";
        return ucBaseUrl;
    }

    /**
     * The same order as getImBaseUrl: the stored schedule_base_url, else the built-in default.
     */
    public static String getScheduleBaseUrl() {
        // 智慧日程请求地址
        if (scheduleBaseUrl == null)
            scheduleBaseUrl = AppSettings.getScheduleBaseUrl();

        if (scheduleBaseUrl == null)
            scheduleBaseUrl = "https://portal.example/richen_services";
        return scheduleBaseUrl;
    }

    /**
     * Only sets the in-memory field; nothing is written to AppSettings.
     */
    public static void setSessionCookie(String sessionCookie) {
        ServerConfig.sessionCookie = sessionCookie;
    }
}
