/*
 * Declares a callback that checks a named permission for a FragmentActivity and combines an
 * Integer observer with a Boolean observer.
 */
package app.util;

import android.support.v4.app.FragmentActivity;

public interface UiContract {

    interface UiCallback {
        void checkPermission(FragmentActivity fragmentActivity, String str);

        void combine(io.reactivex.Observer<Integer> integerSource, io.reactivex.Observer<Boolean> booleanSource);
    }
}
