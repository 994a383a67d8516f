// A stand-in for Stetho's OkHttp interceptor (a debug inspector, not on Maven Central here), not
// the vendor's code: it passes every request through unchanged.
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stetho's interceptor also reports each exchange to its network inspector.
 */
public class StethoInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
