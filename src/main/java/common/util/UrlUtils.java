package common.util;

import android.net.Uri;

import app.prefs.ServerConfig;

public final class UrlUtils {

    private UrlUtils() {
    }

    /**
     * Percent-encodes what may not stand in a URL (spaces, non-ASCII names) and keeps its
     * structure (scheme, slashes, query, existing escapes).
     */
    public static String encode(String url) {
        // '%' is kept, so existing escapes are not escaped again: "a b/é.png" becomes
        // "a%20b/%C3%A9.png".
        return url == null ? null : Uri.encode(url, ":/?#[]@!$&'()*+,;=%~");
    }

    /**
     * A full URL for a path on the resource server; full URLs are returned unchanged.
     */
    public static String toUrl(String path) {
        return ServerConfig.resolveUrl(path);
    }
}
