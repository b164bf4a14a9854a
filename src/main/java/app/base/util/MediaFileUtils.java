/*
 * Classifies a path by the text after its last dot, compared in lower case, so "a.JPG" counts as
 * an image.
 */
package app.base.util;

import java.util.Locale;

/**
 * Tells picked media apart by the file name's suffix.
 */
public class MediaFileUtils {

    public static boolean isImage(String path) {
        String suffix = suffix(path);
        return suffix.equals("jpg") || suffix.equals("jpeg") || suffix.equals("png")
                || suffix.equals("bmp") || suffix.equals("webp");
    }

    public static boolean isGif(String path) {
        return suffix(path).equals("gif");
    }

    private static String suffix(String path) {
        // A null path, or one without a dot, yields an empty suffix, which matches no type.
        int dot = path == null ? -1 : path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
