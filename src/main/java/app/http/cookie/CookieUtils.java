package app.http.cookie;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.base.AppContext;
import lib.common.utils.SpUtils;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The cookies the servers set (the session cookie), kept in memory and in the app's settings so
 * that a session outlives a restart. JAR is the HTTP client's cookie jar, so they are sent back on
 * later requests; BaseReq also builds the Authorization header from the first one. A cookie the
 * server expires is dropped.
 */
public class CookieUtils {
    /**
     * Settings key of the saved cookie lines; save describes the line format.
     */
    private static final String KEY = "http_cookies";
    /**
     * Copy-on-write because OkHttp's threads call the jar while save iterates the list. It is
     * filled from the settings when the class loads.
     */
    private static final List<Cookie> COOKIES = new CopyOnWriteArrayList<>(load());

    public static final CookieJar JAR = new CookieJar() {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            for (Cookie cookie : cookies) {
                // The same name, domain and path make the same cookie, so the old one is dropped
                // first.
                COOKIES.removeIf(old -> old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path()));
                // An already expired cookie, as a server sends to delete one, is only removed. A
                // cookie with no expiry gets OkHttp's far-future expiresAt, so it is kept and
                // saved too.
                if (cookie.expiresAt() > System.currentTimeMillis()) {
                    COOKIES.add(cookie);
                }
            }
            save();
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> list = new ArrayList<>();
            for (Cookie cookie : COOKIES) {
                // Expired cookies stay in the list until a later response saves it again, but they
                // are never sent.
                if (cookie.matches(url) && cookie.expiresAt() > System.currentTimeMillis()) {
                    list.add(cookie);
                }
            }
            return list;
        }
    };

    public static List<Cookie> getCookies() {
        return COOKIES;
    }

    /** One line a cookie: the domain it was set for, a tab, then its Set-Cookie form. */
    private static void save() {
        // Before the app context exists nothing is stored, and cookies live in memory only.
        if (AppContext.get() == null) {
            return;
        }
        StringBuilder lines = new StringBuilder();
        for (Cookie cookie : COOKIES) {
            lines.append(cookie.domain()).append('\t').append(cookie).append('\n');
        }
        SpUtils.putString(KEY, lines.toString());
    }

    private static List<Cookie> load() {
        List<Cookie> list = new ArrayList<>();
        if (AppContext.get() == null) {
            return list;
        }
        for (String line : SpUtils.getString(KEY, "").split("\n")) {
            int tab = line.indexOf('\t');
            // A line with no tab, or a tab at 0, is skipped; so is the one empty line split gives
            // for empty settings. The domain becomes a URL only so that Cookie.parse can check the
            // cookie against it.
            HttpUrl url = tab > 0 ? HttpUrl.parse("http://" + line.substring(0, tab) + "/") : null;
            Cookie cookie = url == null ? null : Cookie.parse(url, line.substring(tab + 1));
            if (cookie != null && cookie.expiresAt() > System.currentTimeMillis()) {
                list.add(cookie);
            }
        }
        return list;
    }
}
