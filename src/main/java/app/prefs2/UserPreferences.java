/*
 * Stores the current user id under curr_user_id and returns -1 when none is saved.
 */
package app.prefs2;

public class UserPreferences extends PreferenceUtils {

    /**
     * 获取当前用户ID
     */
    public static long getCurrUserId() {
        return getLong("curr_user_id", -1);
    }

    /**
     * 设置当前用户ID
     */
    public static void setCurrUserId(long currUserId) {
        putLong("curr_user_id", currUserId);
    }
}
