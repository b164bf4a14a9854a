package app.http.cookie;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The cookies the servers set (the session cookie), kept in memory. JAR is the HTTP client's
 * cookie jar, so they are sent back on later requests; BaseReq also builds the Authorization
 * header from the first one. A cookie the server expires is dropped.
 */
public class CookieUtils {
    private static final List<Cookie> COOKIES = new CopyOnWriteArrayList<>();

    public static final CookieJar JAR = new CookieJar() {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            for (Cookie cookie : cookies) {
                COOKIES.removeIf(old -> old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path()));
                if (cookie.expiresAt() > System.currentTimeMillis()) {
                    COOKIES.add(cookie);
                }
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> list = new ArrayList<>();
            for (Cookie cookie : COOKIES) {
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
}
