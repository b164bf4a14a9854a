/*
 * Static helpers that read and write long values in one named SharedPreferences file. init must
 * run before any access, because it stores the application context and the file name, and
 * getPreferences throws when no context is set.
 */
package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * {@link android.content.SharedPreferences} 的高级封装类
 */
public class PreferenceUtils {
    public static SharedPreferences.Editor editor;
    public static Context context;
    public static String prefsName = "PreferencesUtils";

    public static void init(Context context, String prefsName) {
        PreferenceUtils.context = context.getApplicationContext();
        PreferenceUtils.prefsName = prefsName;
    }

    public static SharedPreferences getPreferences() {
        if (context == null)
            throw new NullPointerException("context is null");

        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * 获取 {@link Long}
     */
    public static long getLong(String key, long defValue) {
        return getPreferences().getLong(key, defValue);
    }

    /**
     * 添加或者修改 {@link Long}
     */
    public static void putLong(String key, long value) {
        // Each write opens a new editor, keeps it in the shared static field and commits
        // synchronously, so the call blocks until the value is written.
        editor = getPreferences().edit();
        editor.putLong(key, value);
        editor.commit();
    }
}
