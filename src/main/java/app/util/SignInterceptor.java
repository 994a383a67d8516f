/*
 * OkHttp interceptor that rebuilds every outgoing request with three signing headers, replacing
 * any earlier values of those headers, and passes it down the chain.
 */
package app.util;

import com.ralvadex.libcommon.tools.Md5Util;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs each request for the app id: headers appid, ts (milliseconds) and sign, the MD5 of
 * appid + ts + the URL's encoded path.
 */
public class SignInterceptor implements Interceptor {
    private final String appId;

    public SignInterceptor(String appId) {
        this.appId = appId;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // One timestamp is read and used both in the ts header and in the signed text, so the two
        // always agree. For example, appId "a1", ts "1000" and path "/v1/x" sign the text
        // "a11000/v1/x".
        String ts = String.valueOf(System.currentTimeMillis());
        // A null appId turns into the text "null" both in String.valueOf and in the concatenation,
        // so it is still signed consistently.
        return chain.proceed(request.newBuilder()
                .header("appid", String.valueOf(appId))
                .header("ts", ts)
                .header("sign", Md5Util.md5(appId + ts + request.url().encodedPath()))
                .build());
    }
}
