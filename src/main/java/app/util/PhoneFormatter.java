/*
 * Strips whitespace and hyphens in one regex pass and turns null into an empty string.
 */
package app.util;

/**
 * A typed phone number without the spaces and separators the input shows, e.g. "138 0013 8000"
 * becomes "13800138000".
 */
public class PhoneFormatter {

    public static String normalize(String input) {
        if (input == null) {
            return "";
        }
        // Only whitespace and '-' are removed, so "(010) 1234.5" keeps its parentheses and its
        // dot.
        return input.replaceAll("[\\s-]", "");
    }
}
