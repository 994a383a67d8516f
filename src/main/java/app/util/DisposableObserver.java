package app.util;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.O000000o;
import io.reactivex.oooOoO;

/**
 * Keeps the Disposable from onSubscribe and, when built with an O000000o, also hands it to that
 * instance's O000000o method.
 */
public abstract class DisposableObserver<T> implements oooOoO<T> {

    public Disposable disposable;

    /**
     * Held weakly so this observer does not keep that instance alive. Once it is collected,
     * onSubscribe skips the hand-off.
     */
    private WeakReference<O000000o> disposableRef;

    public DisposableObserver() {

    }

    public DisposableObserver(O000000o disposable) {
        this.disposableRef = new WeakReference<>(disposable);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

        this.disposable = disposable;
        if (disposableRef != null) {
            final O000000o disposableResult = disposableRef.get();
            if (disposableResult != null) {
                disposableResult.O000000o(disposable);
            }
        }
    }

    /**
     * A no-op here. Subclasses override it if they need completion.
     */
    @Override
    public void onComplete() {

    }
}
