/*
 * OkHttp interceptor that sets a fixed cid header on every outgoing request, replacing any
 * existing one.
 */
package app.util;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CidInterceptor implements Interceptor {

    private String cid;

    public CidInterceptor(String cid){
        this.cid = cid;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        request.url().host();
        Request.Builder builder = request.newBuilder();
        try {
            builder.header("cid",cid);
            return chain.proceed(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chain.proceed(request);
    }
}
