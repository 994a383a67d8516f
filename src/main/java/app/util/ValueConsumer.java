/*
 * ResultCallback whose accept simply forwards each value to the abstract onValue.
 */
package app.util;

import io.reactivex.annotations.NonNull;

public abstract class ValueConsumer<T> implements ResultCallback<T> {

    @Override
    public void accept(@NonNull T t) throws Exception {
        onValue(t);
    }

    protected abstract void onValue(T value);
}
