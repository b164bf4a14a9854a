package app.util;

import app.prefs2.UserPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 基础工具类
 */
public class CommonUtils {
    /**
     * 判断两个字符串是否为包含关系
     *
     * @param a 父字符串
     * @param b 子字符串
     * @return {@code true}:是包含关系<br>{@code false}:不是包含关系
     */
    public static boolean contains(String a, String b) {
        // Returns false when either string is null instead of throwing.
        return a != null && b != null && a.contains(b);
    }

    /**
     * 当前用户ID的字符串形式
     *
     * @return 用户ID为 -1 时返回 null
     */
    public static String getCurrUid() {
        // -1 marks "no current user", so the caller gets null rather than "-1".
        long currUserId = UserPreferences.getCurrUserId();
        if (currUserId != -1L)
            return String.valueOf(currUserId);
        return null;
    }

    /**
     * 格式化日期
     *
     * @param date    毫秒值
     * @return 如yyyy-MM-dd HH:mm:ss
     */
    public static String formatDateTime(long date) {
        return formatDate(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 格式化日期
     *
     * @param date    毫秒值
     * @param pattern 格式
     * @return 如yyyy-MM-dd HH:mm:ss
     */
    public static String formatDate(long date, String pattern) {
        // An invalid pattern makes SimpleDateFormat throw, and that case returns null. A new
        // formatter is built per call because SimpleDateFormat is not thread-safe.
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(date));
        } catch (Exception e) {
            return null;
        }
    }

    @SafeVarargs
    public static <E> ArrayList<E> newList(E... elements) {
        ArrayList<E> result = new ArrayList<E>();
        // A null or empty varargs array yields an empty, mutable list. Null entries inside the
        // array are kept.
        if ((elements != null) && (elements.length != 0)) {
            for (E e : elements) {
                result.add(e);
            }
        }
        return result;
    }
}
