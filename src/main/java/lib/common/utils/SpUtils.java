/*
 * Each getter and setter opens the one private preferences file through the application context;
 * getters return the caller's default for an absent key, and setters store through apply().
 */
package lib.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.AppContext;

/**
 * Key/value settings in the app's SharedPreferences file.
 */
public final class SpUtils {

    /** Name of the SharedPreferences file. */
    public static final String FILE_NAME = "app_settings";

    private SpUtils() {
    }

    private static SharedPreferences sp() {
        // Needs AppContext set up first; every key lives in the file named FILE_NAME, so renaming
        // it leaves earlier values unread.
        return AppContext.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public static void putString(String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk later, so a following get
        // already sees the value.
        sp().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long def) {
        return sp().getLong(key, def);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
