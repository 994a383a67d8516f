/*
 * Mutable holder for one int, read and written through its public field.
 */
package app.util;

public class IntValue {
    public IntValue(int value) {
        this.value = value;
    }

    public int value;
}
