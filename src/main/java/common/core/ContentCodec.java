package common.core;

/**
 * The chat text codec: text is sent HTML-escaped (the same messages are shown by web clients) and
 * unescaped for display.
 */
public class ContentCodec {

    /**
     * '&' is escaped too, so text already holding an entity is escaped again: "&lt;" becomes
     * "&amp;lt;".
     */
    public static String encode(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            switch (ch) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(ch);
            }
        }
        return sb.toString();
    }

    public static String decode(String content) {
        if (content == null) {
            return null;
        }
        // "&amp;" is replaced last, so "&amp;lt;" yields "&lt;" and decode(encode(x)) gives back
        // x.
        return content.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&#39;", "'").replace("&amp;", "&");
    }
}
