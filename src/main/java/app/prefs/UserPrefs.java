/*
 * Stores and reads the user's account, nickname, token and id through SpUtils, each getter falling
 * back to null; the class is marked deprecated.
 */
package app.prefs;

import android.text.TextUtils;

import lib.common.utils.SpUtils;

@Deprecated
public class UserPrefs {
    public static String getUserAccount() {
        return SpUtils.getString("user_account", null);
    }

    public static String getUserNick() {
        return SpUtils.getString("user_nick", null);
    }

    public static String getUserToken() {
        return SpUtils.getString("user_token", null);
    }

    public static String getUserId() {
        return SpUtils.getString("user_id", null);
    }

    /**
     * True only when both account and token are non-empty; nickname and id play no part, and a
     * null from either getter counts as empty.
     */
    public static boolean isLoggedIn() {
        String account = getUserAccount();
        String token = getUserToken();
        return !TextUtils.isEmpty(account) && !TextUtils.isEmpty(token);
    }

    public static void setUserAccount(String userAccount) {
        SpUtils.putString("user_account", userAccount);
    }

    public static void setUserNick(String userNick) {
        SpUtils.putString("user_nick", userNick);
    }

    public static void setUserToken(String userToken) {
        SpUtils.putString("user_token", userToken);
    }

    public static void setUserId(String userId) {
        SpUtils.putString("user_id", userId);
    }
}
