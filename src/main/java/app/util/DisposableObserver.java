/*
 * An RxJava Observer base that keeps its subscription handle in a public field so the owner can
 * dispose of it, and can also register that handle with a shared CompositeDisposable. Subclasses
 * must supply onNext and onError, because this class implements only onSubscribe and onComplete.
 */
package app.util;

import java.lang.ref.WeakReference;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the Disposable from onSubscribe and, when built with a CompositeDisposable, also adds it
 * to that one.
 */
public abstract class DisposableObserver<T> implements Observer<T> {

    public Disposable disposable;

    /**
     * Held weakly so this observer does not keep the composite alive; once it has been collected,
     * onSubscribe only stores the handle.
     */
    private WeakReference<CompositeDisposable> disposableRef;

    public DisposableObserver() {

    }

    public DisposableObserver(CompositeDisposable disposable) {
        this.disposableRef = new WeakReference<>(disposable);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

        this.disposable = disposable;
        if (disposableRef != null) {
            final CompositeDisposable disposableResult = disposableRef.get();
            if (disposableResult != null) {
                disposableResult.add(disposable);
            }
        }
    }

    /**
     * Does nothing by default; a subclass overrides it to react to completion.
     */
    @Override
    public void onComplete() {

    }
}
