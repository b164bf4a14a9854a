package lib.base.utils;

import android.text.TextUtils;

import java.util.Collection;

import app.prefs.ServerConfig;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * The text, or "" for null, ready to be shown.
     */
    public static String format(String text) {
        return text == null ? "" : text;
    }

    public static boolean equals(String a, String b) {
        // Two nulls are equal; null and "" are not.
        return TextUtils.equals(a, b);
    }

    /**
     * Comma-separated items; null when there are none.
     */
    public static String join(Collection<?> items) {
        if (items == null || items.isEmpty()) {
            return null;
        }
        // Joins each item's toString: [1, 2] gives "1,2".
        return TextUtils.join(",", items);
    }

    public static String resolveUrl(String url) {
        return ServerConfig.resolveUrl(url);
    }
}
