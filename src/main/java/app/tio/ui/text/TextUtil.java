package app.tio.ui.text;

/**
 * Text helpers for views.
 */
public class TextUtil {
    /** The text, or "" for null, so a view never shows "null". */
    public static String safeText(String text) {
        return text == null ? "" : text;
    }
}
