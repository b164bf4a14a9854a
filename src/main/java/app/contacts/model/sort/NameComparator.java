/*
 * Orders names character by character: digits come first, then letters, then all other characters.
 * When one name is a prefix of the other, the shorter one comes first, and a null name comes
 * before any other.
 */
package app.contacts.model.sort;

import framework.utils.CharUtils;

public class NameComparator {
    /**
     * Maps digits to 0-9 and lowercase letters to 10-35, and any other character gives -1.
     * Uppercase letters map to 10-35 when numberFirst is true, or to 36-61 when it is false. For
     * example, 'c' gives 12 and 'C' gives 12 or 38. compareChars passes true, so letters that
     * differ only in case compare equal there.
     */
    public static int charOrder(char ch, boolean numberFirst) {
        if (ch >= '0' && ch <= '9') {
            return ch - '0';
        } else if (ch >= 'a' && ch <= 'z') {
            return ch - 'a' + 10;
        } else if (ch >= 'A' && ch <= 'Z') {
            return (ch - 'A' + (numberFirst ? 10 : 36));
        } else {
            return -1;
        }
    }

    public static final int compareChars(char ch1, char ch2) {
        if (ch1 == ch2) {
            return 0;
        } else {
            int order1 = charOrder(ch1, true);
            int order2 = charOrder(ch2, true);
            if (order1 != order2) {
                if (order1 == -1) {
                    return 1;
                } else if (order2 == -1) {
                    return -1;
                } else {
                    return order1 - order2;
                }
            } else {
                // Two characters outside the digits and letters are ordered by CharUtils.getIndex,
                // where -1 goes last, and by char code when the indexes tie.
                if (order1 == -1) {
                    int index1 = CharUtils.getIndex(ch1);
                    int index2 = CharUtils.getIndex(ch2);
                    if (index1 != index2) {
                        if (index1 == -1) {
                            return 1;
                        } else if (index2 == -1) {
                            return -1;
                        } else {
                            return index1 - index2;
                        }
                    } else {
                        return ch1 - ch2;
                    }
                } else {
                    return 0;
                }
            }
        }
    }

    public static final int compareNames(String name1, String name2) {
        if (name1 == name2) {
            return 0;
        } else if (name1 == null) {
            return -1;
        } else if (name2 == null) {
            return 1;
        } else {
            // Example: "ab" against "abc" matches on both shared characters, so the length
            // difference of -1 puts "ab" first.
            for (int i = 0; i < name1.length() && i < name2.length(); i++) {
                int order = compareChars(name1.charAt(i), name2.charAt(i));
                if (order != 0) {
                    return order;
                }
            }
            return name1.length() - name2.length();
        }
    }
}
