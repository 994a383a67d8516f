/*
 * Retrofit call adapter factory that claims RxJava return types and works out the body type
 * Retrofit must convert. It passes that type to RxCallAdapter with flags for the stream kind and
 * the item wrapping. For any other return type it returns null, so Retrofit asks the next factory.
 */
package com.ralvadex.libcommon.net.retrofit2;

import app.util.Result;
import app.util.RxCallAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Makes RxCallAdapter for services returning Observable, Flowable, Single, Maybe or Completable.
 * The item may be the body, a Response of it or a Result of it; calls run on the subscribing
 * thread.
 */
public final class RxCallAdapterFactory extends CallAdapter.Factory {

    public static RxCallAdapterFactory create() {
        return new RxCallAdapterFactory();
    }

    private RxCallAdapterFactory() {
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> rawType = getRawType(returnType);
        if (rawType == Completable.class) {
            // Completable has no item type, so the body type is Void.
            return new RxCallAdapter<>(Void.class, null, false, false, true, false, false, false, true);
        }
        boolean flowable = rawType == Flowable.class;
        boolean single = rawType == Single.class;
        boolean maybe = rawType == Maybe.class;
        if (rawType != Observable.class && !flowable && !single && !maybe) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(rawType.getSimpleName() + " return type must be parameterized");
        }
        // getParameterUpperBound unwraps wildcards: Observable<? extends User> gives User.
        Type itemType = getParameterUpperBound(0, (ParameterizedType) returnType);
        Class<?> rawItemType = getRawType(itemType);
        boolean result = rawItemType == Result.class;
        if (result || rawItemType == Response.class) {
            if (!(itemType instanceof ParameterizedType)) {
                throw new IllegalStateException(rawItemType.getSimpleName() + " must be parameterized");
            }
            Type responseType = getParameterUpperBound(0, (ParameterizedType) itemType);
            // Observable<Response<User>> and Observable<Result<User>> both convert User; the two
            // calls differ only in the fourth argument, taken from rawItemType.
            return new RxCallAdapter<>(responseType, null, false, result, false, flowable, single, maybe, false);
        }
        // Plain items, such as Single<User>, pass User itself as the body type.
        return new RxCallAdapter<>(itemType, null, false, false, true, flowable, single, maybe, false);
    }
}
