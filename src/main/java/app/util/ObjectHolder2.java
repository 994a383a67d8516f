/*
 * Holds any object softly and counts it as valid until the garbage collector clears the reference.
 */
package app.util;

/**
 * <code>ObjectHolder2</code> Object的数据持有者。
 */
public class ObjectHolder2 extends SoftReferenceHolder<Object> {

    public ObjectHolder2(Object Object) {
        super(Object);
    }

    @Override
    public boolean isValid() {
        Object object = getValue();
        return object != null;
    }
}
