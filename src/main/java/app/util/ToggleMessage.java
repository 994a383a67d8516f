/*
 * Pair of an on/off flag and a message string, both public and set at construction.
 */
package app.util;

public class ToggleMessage {
    public boolean enabled;
    public String message;
    public ToggleMessage(boolean enabled, String message) {
        this.enabled = enabled;
        this.message = message;
    }
}
