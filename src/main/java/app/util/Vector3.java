package app.util;

/**
 * Simple class for storing a vector in space.
 * Most methods alter the state of the vector.
 * 
 */
public final class Vector3 {
    // commonly used vectors, do not modify!!!
    public static final Vector3 BLACK = new Vector3(0f, 0f, 0f);
    public static final Vector3 RED = new Vector3(1f, 0f, 0f);
    public static final Vector3 GREEN = new Vector3(0f, 1f, 0f);
    public static final Vector3 BLUE = new Vector3(0f, 0f, 1f);

    /**
     * The fields are public and mutable, so callers can change the shared constants above.
     * Mutating methods called on those constants change them for every user.
     */
    public float x, y, z;

    /**
     * Creates a new Vector with coordinates (0,0,0)
     */
    public Vector3() {
    }

    /**
     * Creates a new Vector with the coordinates provided.
     * 
     * @param coords Has to be of size 3.
     */
    public Vector3(float[] coords) {
        // Only the first three entries are read. A shorter array throws
        // ArrayIndexOutOfBoundsException, and extra entries are ignored.
        setValues(coords[0], coords[1], coords[2]);
    }

    public Vector3(float x, float y, float z) {
        setValues(x, y, z);
    }

    public Vector3(Vector3 vector) {
        set(vector);
    }

    public final void add(Vector3 v) {
        x += v.x; y += v.y; z += v.z;
    }

    /**
     * Sums up this and the given vector and sets the result as this vector.
     */
    public final void add(float x, float y, float z) {
        this.x += x; this.y += y; this.z += z;
    }

    /**
     * Subtracts the given vector from this one and stores the result in this vector.
     */
    public final void subtract(Vector3 v) {
        x -= v.x; y -= v.y; z -= v.z;
    }

    /**
     * Subtracts a scaled vector from this vector.
     */
    public final void subtractScaled(Vector3 v, float c) {
        // For example, (1,2,3) with v = (1,1,1) and c = 2 becomes (-1,0,1).
        x -= c * v.x; y -= c * v.y; z -= c * v.z;
    }

    /**
     * Multiplies this vector with the given scalar and stores the result in this vector.
     */
    public final void scale(float f) {
        x *= f; y *= f; z *= f;
    }

    /**
     * Multiplies this vector component wise with the given vector and stores the result in this vector.
     */
    public final void multiplyComponents(Vector3 v) {
        x *= v.x; y *= v.y; z *= v.z;
    }

    /**
     * Divides this vector by the given scalar and stores the result in this vector
     * Will not perform divisions by zero.
     */
    public final void divide(float d) {
        // A zero divisor leaves the vector unchanged instead of filling it with Infinity or NaN.
        // The caller gets no signal that this happened.
        if (d != 0) {
            x /= d; y /= d; z /= d;
        }
    }

    /**
     * Sets the values of this vector to the values of the given one.
     */
    public final void set(Vector3 vector) {
        this.x = vector.x;
        this.y = vector.y;
        this.z = vector.z;
    }

    public final void setValues(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Dot product
     */
    public final float dot(Vector3 a) {
        return x * a.x + y * a.y + z * a.z;
    }

    /**
     * @return The cross product of this vector and the given vector.
     */
    public final Vector3 cross(Vector3 a) {
        // Unlike most methods here, this returns a new vector and leaves this one unchanged. For
        // example, (1,0,0) cross (0,1,0) gives (0,0,1).
        return new Vector3(
                y * a.z - z * a.y,
                z * a.x - x * a.z,
                x * a.y - y * a.x);
    }

    /**
     * @return The length of this vector.
     */
    public final float length() {
        return (float) Math.sqrt(lengthSquared());
    }

    /**
     * Useful if it is only necessary to compare a length, because multiplication is a lot faster than square root.
     * 
     * @return The length squared of this vector.
     */
    public final float lengthSquared() {
        return (x * x + y * y + z * z);
    }

    /**
     *
     * @param v Vector pointing to some point in space.
     * @return The distance of the two points this vector and v point to, squared.
     */
    public final float distanceSquared(Vector3 v) {
        float dx = x - v.x;
        float dy = y - v.y;
        float dz = z - v.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Normalizes this vector and returns its previous length.
     * 
     * @return The length of this vector before normalizing.
     */
    public final float normalize() {
        float length = length();
        // A zero vector stays zero and 0 is returned, so a 0 result means no unit direction
        // exists.
        if (length != 0) {
            this.x /= length;
            this.y /= length;
            this.z /= length;
        }
        return length;
    }

    public final void setZero() {
        setValues(0.0f, 0.0f, 0.0f);
    }

    /**
     * Checks whether the dot product of this vector and the given one is positive.
     *
     * @return If the vectors point in the same direction.
     */
    public final boolean isSameDirection(Vector3 v) {
        // Perpendicular vectors, whose dot product is 0, do not count as the same direction. Any
        // angle under 90 degrees counts.
        return dot(v) > 0.0f;
    }

}
