/*
 * Mutable 2D float point whose instances come from a shared ObjectPool, so allocation is avoided.
 * obtain takes a pooled instance and overwrites x and y; recycle and recycleAll return instances
 * to the pool.
 */
package app.util;

import java.util.List;

public final class FloatPoint extends ObjectPool.Poolable {
    private static ObjectPool<FloatPoint> pool = ObjectPool.create(256, new FloatPoint(0.0f, 0.0f));
    public float x;
    public float y;

    static {
        // refill half of the pool when it runs empty
        pool.setReplenishRatio(0.5f);
    }

    @Override
    protected ObjectPool.Poolable newInstance() {
        return new FloatPoint(0.0f, 0.0f);
    }

    /**
     * The pooled instance's old coordinates are always overwritten, so callers see only the values
     * passed in.
     */
    public static FloatPoint obtain(float x, float y) {
        FloatPoint result = (FloatPoint) pool.get();
        result.x = x;
        result.y = y;
        return result;
    }

    /**
     * Keep no reference after recycling, since obtain may hand the same instance out again.
     */
    public static void recycle(FloatPoint point) {
        pool.recycle(point);
    }

    public static void recycleAll(List<FloatPoint> points) {
        pool.recycle(points);
    }

    public FloatPoint() {
    }

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (!(o instanceof FloatPoint)) {
            return false;
        }
        FloatPoint other = (FloatPoint) o;
        if (this.x == other.x && this.y == other.y) {
            return true;
        }
        return false;
    }

    /**
     * Example: x 1.5 and y 2 give "1.5x2.0".
     */
    public String toString() {
        return this.x + "x" + this.y;
    }

    public int hashCode() {
        return Float.floatToIntBits(this.x) ^ Float.floatToIntBits(this.y);
    }
}
