/*
 * Null-tolerant CharSequence helpers: an emptiness test and a content comparison that works across
 * String, StringBuilder and other CharSequence types.
 */
package app.util;

public class CharSequences {
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static boolean contentEquals(CharSequence cs1, CharSequence cs2) {
        if (cs1 == cs2) {
            return true;
        }
        if (cs1 == null || cs2 == null) {
            return false;
        }
        int length = cs1.length();
        if (length != cs2.length()) {
            return false;
        }

        // Two Strings use equals; any other mix, such as "ab" against a StringBuilder holding
        // "ab", is compared char by char and returns true.
        if (cs1 instanceof String && cs2 instanceof String) {
            return cs1.equals(cs2);
        }
        // Argument is a String, StringBuffer, StringBuilder
        // or generic CharSequence
        for (int i = 0; i < length; i++) {
            if (cs1.charAt(i) != cs2.charAt(i)) {
                return false;
            }
        }
        return true;
    }
}
