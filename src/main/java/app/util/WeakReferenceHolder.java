/*
 * Base for holders that keep a value weakly, so it can be collected once nothing else refers to
 * it. Subclasses define validity.
 */
package app.util;

import java.lang.ref.WeakReference;

/**
 * 弱引用的Holder
 *
 */
public abstract class WeakReferenceHolder<T> {

    protected WeakReference<T> ref;

    public WeakReferenceHolder(T t) {

        ref = new WeakReference<T>(t);
    }

    public T getValue() {
        return ref.get();
    }

    public abstract boolean isValid();
}
