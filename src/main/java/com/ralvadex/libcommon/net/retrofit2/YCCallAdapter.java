/*
 * Wraps whichever call adapter comes after it for an Observable of an HttpResult subtype. Success
 * answers pass through unchanged, and the rest become errors. The wrapped adapter makes the call;
 * this one only adds a map step, so the stream's threading and shape are the next adapter's.
 */
package com.ralvadex.libcommon.net.retrofit2;

import com.ralvadex.emoji.model.HttpResult;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * For services returning Observable<HttpResult<...>>: the next adapter makes the stream, and an
 * answer that is not a success ends it with an APIRuntimeError instead of arriving as an item.
 */
public final class YCCallAdapter extends CallAdapter.Factory {

    public static YCCallAdapter create() {
        return new YCCallAdapter();
    }

    private YCCallAdapter() {
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != Observable.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        Type itemType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // isAssignableFrom also accepts subclasses, such as the network layer's own HttpResult.
        if (!HttpResult.class.isAssignableFrom(getRawType(itemType))) {
            return null;
        }
        @SuppressWarnings("unchecked")
        final CallAdapter<Object, Observable<HttpResult<?>>> next =
                (CallAdapter<Object, Observable<HttpResult<?>>>) retrofit.nextCallAdapter(this, returnType, annotations);
        return new CallAdapter<Object, Observable<HttpResult<?>>>() {
            @Override
            public Type responseType() {
                // Passing on the next adapter's body type keeps the converter reading the same
                // HttpResult type.
                return next.responseType();
            }

            @Override
            public Observable<HttpResult<?>> adapt(Call<Object> call) {
                return next.adapt(call).map(new Function<HttpResult<?>, HttpResult<?>>() {
                    @Override
                    public HttpResult<?> apply(HttpResult<?> result) {
                        if (!result.isSuccess()) {
                            // Throwing inside map sends this error to onError in place of the
                            // item.
                            throw new APIRuntimeError(result.message, result.status, result.originJsonString);
                        }
                        return result;
                    }
                });
            }
        };
    }

    public static class APIRuntimeError extends RuntimeException implements ApiErrorInfo {
        private final int status;
        private final String originJsonString;

        public APIRuntimeError(String message, int status, String originJsonString) {
            // The message goes to RuntimeException, whose getMessage also serves as
            // ApiErrorInfo.getMessage.
            super(message);
            this.status = status;
            this.originJsonString = originJsonString;
        }

        @Override
        public int getStatus() {
            return status;
        }

        @Override
        public String getOriginJsonString() {
            return originJsonString;
        }
    }
}
