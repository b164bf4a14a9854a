package framework.utils;

/**
 * Order of the characters that are neither letters nor digits when names are sorted.
 */
public final class CharUtils {
    private CharUtils() {
    }

    /**
     * A CJK ideograph's place in its Unicode block; -1 for any other character.
     */
    public static int getIndex(char ch) {
        // U+4E00 gives 0, U+4E01 gives 1, U+9FFF gives 20991; extension-block ideographs give -1.
        return Character.UnicodeBlock.of(ch) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ? ch - '\u4e00' : -1;
    }
}
