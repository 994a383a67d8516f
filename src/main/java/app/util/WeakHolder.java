/*
 * Base for holders that keep an object only weakly, so get returns null once it is collected;
 * subclasses decide what isAlive means.
 */
package app.util;

import java.lang.ref.WeakReference;

public abstract class WeakHolder<T> {
    protected WeakReference<T> reference;

    public WeakHolder(T obj) {
        reference = new WeakReference<>(obj);
    }

    public T get () {
        return reference.get();
    }

    public abstract boolean isAlive ();
}
