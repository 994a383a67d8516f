/*
 * Mutable pair of a String key and an untyped Object value. Both are set by the constructor and
 * can be replaced through the setters.
 */
package app.util;

public class KeyValue {
    public KeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    private String key;
    private Object value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
