/*
 * Value key built from a name, a float ratio and a label. Equality and hashing cover all three
 * fields, so instances work as hash map keys.
 */
package com.ralvadex.lib.player.bean;

public class QualityKey {

    public String name;
    public float ratio;

    public String label;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        QualityKey that = (QualityKey) o;

        // Float.compare makes NaN equal to NaN and tells +0.0f from -0.0f, unlike the == operator.
        if (Float.compare(that.ratio, ratio) != 0) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        return label != null ? label.equals(that.label) : that.label == null;

    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        // Both zeros compare equal to +0.0f here and hash to 0, so keys that equals separates can
        // share a hash, which hashing permits.
        result = 31 * result + (ratio != +0.0f ? Float.floatToIntBits(ratio) : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        return result;
    }
}
