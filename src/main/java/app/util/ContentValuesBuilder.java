/*
 * Collects column values for one database write in a single ContentValues. getValues returns the
 * same instance the builder keeps filling, so puts made after the call still appear in it.
 */
package app.util;

import android.content.ContentValues;

/**
 * 该Builder中的方法不会限制参数的格式和范围，值为 null 时不放入。
 * <p>
 * 构造方法中主动添加更新时间 updateTime
 */
public class ContentValuesBuilder {

    private ContentValues values;

    public ContentValuesBuilder() {
        values = new ContentValues();
        // Stored as a decimal string of epoch milliseconds, not as a long.
        values.put("updateTime", System.currentTimeMillis() + "");
    }

    public ContentValues getValues() {
        return values;
    }

    public void putString(String key, String value) {
        if (value == null) {
            return;
        }
        // ContentValues replaces any earlier value under the same key, so putting "updateTime"
        // overrides the value set in the constructor.
        values.put(key, value);
    }

    public void putBoolean(String key, Boolean value) {
        if (value == null) {
            return;
        }
        values.put(key, value);
    }

    public void putDouble(String key, Double value) {
        if (value == null) {
            return;
        }
        values.put(key, value);
    }

    public void putInteger(String key, Integer value) {
        if (value == null) {
            return;
        }
        values.put(key, value);
    }

    public void putLong(String key, Long value) {
        if (value == null) {
            return;
        }
        values.put(key, value);
    }


    public void putFloat(String key, Float value) {
        if (value == null) {
            return;
        }
        values.put(key, value);
    }
}
