/*
 * OkHttp interceptor that upgrades each request's scheme before it goes out.
 */
package app.util;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends plain-http requests over https to the same host and path.
 */
public class HttpsRedirectInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!request.isHttps()) {
            // Only the scheme changes: headers, method and body are kept, and a URL on the default
            // http port moves to the default https port.
            request = request.newBuilder()
                    .url(request.url().newBuilder().scheme("https").build())
                    .build();
        }
        return chain.proceed(request);
    }
}
