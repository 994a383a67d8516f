/*
 * Builds and keeps the process-wide OkHttpClient that RetrofitHolder and other callers read
 * through getClient. init builds it at most once under a lock and records the Application, debug
 * flag and ResultCallback. The client gets a CookieStore-backed cookie jar, fixed timeouts, a
 * connection pool and the given interceptors, plus a rerouting interceptor when the
 * app.backend.url property is set. addInterceptors, addInterceptor and addInterceptorFactory later
 * swap in a rebuilt copy, and the cookie helpers reach the store through the client's jar; all of
 * these need init to have run first.
 */
package app.util;

import android.app.Application;

import com.ralvadex.libcommon.net.model.FakeCookie;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.DeviceInfoHelper;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClientHolder {
    /**
     * System property naming a server, e.g. http://127.0.0.1:8080. When set as the client is
     * built, every request goes there with its own path and query, whatever host it names; when
     * unset, the hosts the code names stand.
     */
    public static final String BACKEND_URL_PROPERTY = "app.backend.url";

    /**
     * Volatile so the unlocked first null check in initClient sees a fully built client published
     * by another thread.
     */
    private static volatile OkHttpClient client;
    private static Application application;
    private static boolean debug;
    public static ResultCallback listener;

    public static OkHttpClient getClient() {
        return client;
    }

    public static Application getApplication() {
        return application;
    }

    public static boolean isDebug() {
        return debug;
    }

    /**
     * 初始化OKHttpClient的配置
     *
     * @param application 上下文
     * @param debug       是否使用调试
     * @return OkHttp的配置
     */
    private static OkHttpClient initClient(Application application, boolean debug, ResultCallback listener, Interceptor... interceptors) {
        // Double-checked locking: a second init returns the existing client and ignores its new
        // application, debug flag, listener and interceptors.
        if (client == null) {

            synchronized (HttpClientHolder.class) {
                if (client == null) {
                    //赋值application
                    HttpClientHolder.application = application;
                    HttpClientHolder.debug = debug;
                    HttpClientHolder.listener = listener;
                    // Sets 30-second connect, read and write timeouts and pings every 10 seconds
                    // on HTTP/2 connections. The pool keeps at most 10 idle connections, each for
                    // one minute.
                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .cookieJar(new CookieJarAdapter(new CookieStore(application)))
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .pingInterval(10, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .connectionPool(new ConnectionPool(10, 1, TimeUnit.MINUTES));

                    if (debug) {

                        // Stetho watches traffic as a network interceptor, and only when debug is
                        // true.
                        builder.addNetworkInterceptor(new StethoInterceptor());
                    }
                    if (interceptors != null) {
                        for (int i = 0; i < interceptors.length; i++) {
                            // Added in array order as application interceptors, ahead of the
                            // backend interceptor that toBackend appends, so these see the host
                            // the request originally named.
                            builder.addInterceptor(interceptors[i]);
                        }
                    }
                    client = toBackend(builder).build();
                }
            }
        }


        return client;
    }

    /**
     * The builder, sending to the server that app.backend.url names when it is set.
     */
    public static OkHttpClient.Builder toBackend(OkHttpClient.Builder builder) {
        String backendUrl = System.getProperty(BACKEND_URL_PROPERTY);
        // The property is read once at build time, so changing it later does not affect a built
        // client. A value HttpUrl.get cannot parse throws IllegalArgumentException, and the build
        // fails.
        return backendUrl == null ? builder : builder.addInterceptor(new BackendInterceptor(HttpUrl.get(backendUrl)));
    }

    /**
     * The URL on the server that app.backend.url names when it is set (its own path and query),
     * for the requests sent without this client; else the URL as given.
     */
    public static String toBackend(String url) {
        String backendUrl = System.getProperty(BACKEND_URL_PROPERTY);
        // A null url, an unset property or a url HttpUrl.parse rejects each leave the string
        // unchanged. With the property naming an http server on host B, port 8080, an https URL
        // for host A with path /p and query q=1 comes back as http on B port 8080 with /p?q=1
        // kept.
        HttpUrl parsed = backendUrl == null || url == null ? null : HttpUrl.parse(url);
        return parsed == null ? url : BackendInterceptor.redirect(parsed, HttpUrl.get(backendUrl)).toString();
    }

    /**
     * 初始化{@code OkHttpClient}实例
     */
    public static void init(Application application, boolean debug, ResultCallback listener, Interceptor... interceptors) {
        initClient(application, debug, listener, interceptors);
    }

    static void clearCookies() {
        // client is dereferenced directly, so init must have run before this call; cookies are
        // cleared only when the jar is the CookieJarAdapter installed by initClient.
        CookieJar cookieJar = client.cookieJar();
        if (cookieJar != null &&
                cookieJar instanceof CookieJarAdapter) {
            ((CookieJarAdapter) cookieJar).getCookieStore().clear();
        }
    }

    static boolean isCookieExpired() {
        // Without a reachable CookieStore, or with no stored cookies, the answer is false.
        CookieStore cookieStore = getCookieStore();
        if (cookieStore != null) {
            if (CollectionUtils.isCollectionEmpty(cookieStore.getCookies())) {
                return false;
            } else {
                // Only the first stored cookie is checked: it is expired when its expiresAt() value
                // is at or before the current time in milliseconds.
                boolean result = cookieStore.getCookies().get(0).expiresAt() <= System.currentTimeMillis();

                if (result) {
                    new StringBuilder()
                            .append("Cookie expired!!!! \n")
                            .append(" errormsg:")
                            .append("authCookie failed!")
                            .append("\n")
                            .append("deviceid:").append(DeviceInfoHelper.getInstance().getCachedDeviceId())
                            .append("\n")
                            .append("PhoneModel:")
                            .append(DeviceInfoHelper.getInstance().getModel())
                            .append("\n")
                            .append("cookieExpiredAt:").append(cookieStore.getCookies().get(0).expiresAt())
                            .append("\n")
                            .append("SystemNowTime:").append(System.currentTimeMillis());
                }
                return result;
            }
        } else {
            return false;
        }
    }


    private static CookieStore getCookieStore() {
        CookieJar cookieJar = client.cookieJar();
        if (cookieJar != null && cookieJar instanceof CookieJarAdapter) {
            return ((CookieJarAdapter) cookieJar).getCookieStore();
        }
        return null;
    }

    static List<FakeCookie> getCookies() {
        CookieStore cookieStore = getCookieStore();
        List<Cookie> list = cookieStore.getCookies();
        if (CollectionUtils.isCollectionEmpty(list)) {
            // An empty store yields null rather than an empty list.
            return null;
        }
        List<FakeCookie> resultList = new ArrayList<>(list.size());
        FakeCookie fakeCookie;
        for (int i = 0; i < list.size(); i++) {
            Cookie cookie = list.get(i);
            // Each copy keeps name, value, expiry, domain and path; no other cookie attributes are
            // carried over.
            fakeCookie = new FakeCookie(cookie.name(), cookie.value(), cookie.expiresAt(), cookie.domain(), cookie.path());
            resultList.add(fakeCookie);
        }
        return resultList;

    }


    /**
     * 添加多个拦截器
     * 此处改变了原来的Client的指向
     */
    public static void addInterceptors(Interceptor... interceptors) {
        if (interceptors == null) {
            return;
        }

        if (client == null) {
            return;
        }

        // newBuilder keeps everything already configured, including earlier interceptors and the
        // connection pool. These interceptors are appended after the backend interceptor, so they
        // see the rerouted URL when the property is set. RetrofitHolder's default instance keeps
        // the client it captured when it loaded.
        OkHttpClient.Builder builder = client.newBuilder();
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        client = builder.build();
    }

    /**
     * 设置事件监听器
     */
    public static void addInterceptor(EventListener interceptor) {
        if (interceptor == null) {
            return;
        }

        if (client == null) {
            return;
        }

        OkHttpClient.Builder builder = client.newBuilder();
        // In OkHttp's builder, eventListener and eventListenerFactory replace one another, so each
        // call here or in addInterceptorFactory drops any listener set before.
        builder.eventListener(interceptor);
        client = builder.build();
    }

    /**
     *
     * @param factory 事件监听器工厂
     */
    public static void addInterceptorFactory(EventListener.Factory factory) {
        if (factory == null) {
            return;
        }

        if (client == null) {
            return;
        }

        OkHttpClient.Builder builder = client.newBuilder();
        builder.eventListenerFactory(factory);
        client = builder.build();
    }

    public interface ResultCallback {
        void onResult(HttpResult httpResult);
    }

    /**
     * Sends the request to the configured server; the host it named goes along in
     * X-Original-Host.
     */
    private static final class BackendInterceptor implements Interceptor {
        private final HttpUrl backend;

        BackendInterceptor(HttpUrl backend) {
            this.backend = backend;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // header replaces any X-Original-Host already on the request. The rewritten request
            // continues down the chain, so later interceptors and the network see the backend
            // address.
            return chain.proceed(request.newBuilder()
                    .url(redirect(request.url(), backend))
                    .header("X-Original-Host", request.url().host())
                    .build());
        }

        static HttpUrl redirect(HttpUrl url, HttpUrl backend) {
            // Only scheme, host and port come from the backend; the request's path, query,
            // fragment and credentials stay. When the backend URL gives no port, HttpUrl.port()
            // reports 80 or 443 by its scheme, so that default is used.
            return url.newBuilder()
                    .scheme(backend.scheme())
                    .host(backend.host())
                    .port(backend.port())
                    .build();
        }
    }

}
