/*
 * Runs in an OkHttp chain: it copies the request URL into a builder, appends whichever of the two
 * shared parameters the URL lacks, and hands a rebuilt request to chain.proceed, leaving the
 * incoming Request as it was.
 */
package app.util;

import com.ralvadex.libcommon.LibCommon;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the common query parameters the request does not carry itself: plat (1, Android) and cha,
 * the channel, when it is known.
 */
public class ParamInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl.Builder url = request.url().newBuilder();
        // Tests the original URL, not the builder, so a value the caller already set wins and the
        // parameter never appears twice.
        if (request.url().queryParameter("plat") == null) {
            url.addQueryParameter("plat", "1");
        }
        // A null id skips cha entirely, but an empty string is still added, giving cha= with no
        // value.
        String channel = LibCommon.getClientId();
        if (channel != null && request.url().queryParameter("cha") == null) {
            url.addQueryParameter("cha", channel);
        }
        return chain.proceed(request.newBuilder().url(url.build()).build());
    }
}
