package lib.common.uikit;

import common.util.UrlUtils;

/**
 * Image addresses on the resource server. The server keeps one size of each image, so the
 * thumbnail and the original are the same file.
 */
public final class ImageUrlUtils {

    private ImageUrlUtils() {
    }

    /**
     * Returns exactly what toOriginal returns for the same url.
     */
    public static String toThumb(String url) {
        return UrlUtils.toUrl(url);
    }

    public static String toOriginal(String url) {
        return UrlUtils.toUrl(url);
    }
}
