/*
 * Wraps SpUtils with one getter and one setter per setting, and each pair shares a fixed string
 * key, so a value written by a setter is read back by the matching getter. Nothing is cached here,
 * so every call goes straight to SpUtils. When a key is absent, the getters fall back to false for
 * the flag, 0 or -1 for numbers, an empty string for names and ids, and null for server addresses,
 * the handshake key and the cookie name. ServerConfig reads the null-fallback getters and
 * substitutes its own defaults when they return null.
 */
package app.prefs;

import lib.common.utils.SpUtils;

public class AppSettings {
    /**
     * Falls back to false, so this reads as not agreed until setAgreeProtectGuide(true) has been
     * stored.
     */
    public static boolean isAgreeProtectGuide() {
        return SpUtils.getBoolean("agree_protect_guide", false);
    }

    /**
     * Null, not an empty string, marks an unset value; ServerConfig.getImBaseUrl tests only for
     * null before choosing its built-in default, so an empty stored string would be used as is.
     */
    public static String getBaseUrl() {
        return SpUtils.getString("base_url", null);
    }

    public static String getCompanyDiskName() {
        return SpUtils.getString("companydisk_name", "");
    }

    public static String getDeptDiskName() {
        return SpUtils.getString("deptdisk_name", "");
    }

    public static int getDownloadFileSize() {
        return SpUtils.getInt("download_file_size", 0);
    }

    public static String getGroupDiskName() {
        return SpUtils.getString("groupdisk_name", "");
    }

    /**
     * Returns null when unset, and ServerConfig.getHandShakeKey then falls back to its own
     * constant.
     */
    public static String getHandShakeKey() {
        return SpUtils.getString("hand_shake_key", null);
    }

    public static String getImIp() {
        return SpUtils.getString("im_ip", null);
    }

    /**
     * Falls back to 0, so callers cannot tell an unset port from a stored 0.
     */
    public static int getImPort() {
        return SpUtils.getInt("im_port", 0);
    }

    /**
     * Falls back to -1, which lets callers tell an unset timeout apart from a stored 0.
     */
    public static long getImHeartbeatTimeout() {
        return SpUtils.getLong("im_heartbeat_timeout", -1L);
    }

    public static String getMyDeptId() {
        return SpUtils.getString("mydept_id", "");
    }

    public static String getMyDeptName() {
        return SpUtils.getString("mydept_name", "");
    }

    public static String getMyDirectDeptId() {
        return SpUtils.getString("my_direct_dept_id", "");
    }

    public static String getMyDirectDeptName() {
        return SpUtils.getString("my_direct_dept_name", "");
    }

    public static String getMyDiskName() {
        return SpUtils.getString("mydisk_name", "");
    }

    public static String getNetdiskBaseUrl() {
        return SpUtils.getString("netdisk_base_url", null);
    }

    /**
     * The key is spelled organzation_id and must match setOrganizationId exactly, or values
     * written there are not found here.
     */
    public static String getOrganizationId() {
        return SpUtils.getString("organzation_id", "");
    }

    public static String getDeptOrganizationName() {
        return SpUtils.getString("dept_organzation_name", "");
    }

    /**
     * ServerConfig gives this address no default, unlike the other base URLs, so a null here
     * reaches ServerConfig.getResServer unchanged.
     */
    public static String getResServer() {
        return SpUtils.getString("res_server", null);
    }

    public static String getScheduleBaseUrl() {
        return SpUtils.getString("schedule_base_url", null);
    }

    public static String getSessionCookieName() {
        return SpUtils.getString("session_cookie_name", null);
    }

    public static String getUsercenterBaseUrl() {
        return SpUtils.getString("usercenter_base_url", null);
    }

    public static void setAgreeProtectGuide(boolean isAgree) {
        SpUtils.putBoolean("agree_protect_guide", isAgree);
    }

    /**
     * Writing this after ServerConfig.getImBaseUrl has run does not change what that method
     * returns, because ServerConfig keeps the first value it resolved.
     */
    public static void setBaseUrl(String baseUrl) {
        SpUtils.putString("base_url", baseUrl);
    }

    public static void setCompanyDiskName(String companyDiskName) {
        SpUtils.putString("companydisk_name", companyDiskName);
    }

    public static void setDeptDiskName(String deptDiskName) {
        SpUtils.putString("deptdisk_name", deptDiskName);
    }

    public static void setDownloadFileSize(int downloadFileSize) {
        SpUtils.putInt("download_file_size", downloadFileSize);
    }

    public static void setGroupDiskName(String groupDiskName) {
        SpUtils.putString("groupdisk_name", groupDiskName);
    }

    /**
     * Has no effect on ServerConfig.getHandShakeKey once that method has cached a key.
     */
    public static void setHandShakeKey(String handShakeKey) {
        SpUtils.putString("hand_shake_key", handShakeKey);
    }

    public static void setImIp(String imIp) {
        SpUtils.putString("im_ip", imIp);
    }

    public static void setImPort(int imPort) {
        SpUtils.putInt("im_port", imPort);
    }

    public static void setImHeartbeatTimeout(long imHeartbeatTimeout) {
        SpUtils.putLong("im_heartbeat_timeout", imHeartbeatTimeout);
    }

    public static void setMyDeptId(String myDeptId) {
        SpUtils.putString("mydept_id", myDeptId);
    }

    public static void setMyDeptName(String myDeptName) {
        SpUtils.putString("mydept_name", myDeptName);
    }

    public static void setMyDirectDeptId(String myDirectDeptId) {
        SpUtils.putString("my_direct_dept_id", myDirectDeptId);
    }

    public static void setMyDirectDeptName(String myDirectDeptName) {
        SpUtils.putString("my_direct_dept_name", myDirectDeptName);
    }

    public static void setMyDiskName(String myDiskName) {
        SpUtils.putString("mydisk_name", myDiskName);
    }

    public static void setNetdiskBaseUrl(String netdiskBaseUrl) {
        SpUtils.putString("netdisk_base_url", netdiskBaseUrl);
    }

    /**
     * Uses the same organzation_id key as getOrganizationId; changing the key on only one side
     * would split reads from writes.
     */
    public static void setOrganizationId(String organizationId) {
        SpUtils.putString("organzation_id", organizationId);
    }

    public static void setDeptOrganizationName(String deptOrganizationName) {
        SpUtils.putString("dept_organzation_name", deptOrganizationName);
    }

    public static void setResServer(String resServer) {
        SpUtils.putString("res_server", resServer);
    }

    public static void setScheduleBaseUrl(String scheduleBaseUrl) {
        SpUtils.putString("schedule_base_url", scheduleBaseUrl);
    }

    public static void setSessionCookieName(String sessionCookieName) {
        SpUtils.putString("session_cookie_name", sessionCookieName);
    }

    /**
     * Feeds ServerConfig.getUcBaseUrl only while its cached field is still null.
     */
    public static void setUsercenterBaseUrl(String usercenterBaseUrl) {
        SpUtils.putString("usercenter_base_url", usercenterBaseUrl);
    }
}
