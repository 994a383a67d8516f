/*
 * Base for holders that keep a value softly, so memory pressure can reclaim it. Subclasses decide
 * when a held value is usable.
 */
package app.util;

import java.lang.ref.SoftReference;

/**
 * 軟引用的Holder
 *
 */
public abstract class SoftReferenceHolder<T> {

    private SoftReference<T> ref;

    public SoftReferenceHolder(T t) {

        ref = new SoftReference<T>(t);
    }

    public T getValue() {
        return ref.get();
    }

    public abstract boolean isValid();
}
