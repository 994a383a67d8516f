/*
 * Mutable wrapper around one String, set by the constructor and replaceable through setText.
 */
package app.util;

public class TextValue {
    public TextValue(String text) {
        this.text = text;
    }

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
