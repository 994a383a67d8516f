/*
 * Static entry point for network calls: cookie queries go to HttpClientHolder, and service
 * creation goes to RetrofitHolder. request and requestWithCache turn an Observable of HttpResult
 * into callbacks on a RequestListener. Both tell the listener the request started, apply
 * RxSchedulers.applySchedulers and subscribe. Each success or error reaches the listener only
 * while it is non-null and canReceive() holds, and the returned Disposable is the caller's handle
 * for cancelling delivery.
 */
package app.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ralvadex.libcommon.filecache.rxcache.RxCache;
import com.ralvadex.libcommon.filecache.rxcache.data.CacheResult;
import com.ralvadex.libcommon.filecache.rxcache.data.ResultFrom;
import com.ralvadex.libcommon.net.model.FakeCookie;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.LogUtils;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.drarono.library.ylog.YLog;

import java.lang.reflect.Type;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Retrofit;

public class HttpApi {

    /**
     * 清除所有cookie
     */
    public static void clearCookies() {
        HttpClientHolder.clearCookies();
    }

    /**
     * Delegates to HttpClientHolder, which answers false when no CookieStore is reachable or the
     * store is empty.
     */
    public static boolean isCookieExpired() {
        return HttpClientHolder.isCookieExpired();
    }

    public static List<FakeCookie> getCookies() {
        return HttpClientHolder.getCookies();
    }

    /**
     * 通过retrofit创建接口实例
     *
     * @param service Retrofit接口类字节码
     * @param <T>     接口service
     */
    public static <T> T create(Class<T> service) {
        // Uses the shared default Retrofit, whose base URL and client are fixed when
        // RetrofitHolder is first loaded.
        return RetrofitHolder.create(service);
    }

    /**
     * 生成根据自定义网址的retrofit
     *
     * @param baseUrl 请求的实际网址
     * @return retrofit对象
     */
    public static Retrofit retrofit(String baseUrl) {
        return RetrofitHolder.retrofit(baseUrl);
    }


    /**
     * 请求不使用缓存即重新进行请求
     *
     * @param res      请求的对象
     * @param listener 结果回调
     * @return 订阅者引用
     */
    public static <T> Disposable request(final String url, Observable<HttpResult<T>> res, RequestListener listener) {
        //通知请求开始
        if (isCallbackValid(listener)) {
            // canReceive() is checked here and again at each delivery, so a listener that stops
            // receiving after start gets no result.
            listener.onRequestStart(url);
        }
        return subscribe(url, listener, res.compose(RxSchedulers.applySchedulers()));
    }

    /**
     * @param res      请求的对象
     * @param listener 请求结果监听
     * @param <T>      请求参数
     * @return 请求的订阅者
     */
    public static <T> Disposable requestWithCache(final String url, Observable<HttpResult<T>> res, RequestListener listener, @Nullable String cacheKey,
                                         @Nullable Type type, @Nullable CacheOption cacheOption) {
        //通知请求开始
        if (isCallbackValid(listener)) {
            listener.onRequestStart(url);
        }

        // The cast requires cacheOption to be null or a CacheStrategy; any other CacheOption
        // implementation throws ClassCastException before subscribing. RxCache.load turns the
        // stream into CacheResult values that carry their key and source.
        return subscribeWithCache(url, listener, res.compose(RxSchedulers.applySchedulers()).compose(RxCache.getInstance().load(cacheKey, type, (CacheStrategy) cacheOption)));
    }

    private static boolean isCallbackValid(RequestListener listener) {
        // Evaluated at every callback rather than once, so a listener may switch itself off
        // between start, success and failure.
        return listener != null && listener.canReceive();
    }

    @NonNull
    private static <T> Disposable subscribe(final String url, final RequestListener listener, Observable<HttpResult<T>> observable) {
        return observable.subscribe(new ValueCallback() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleSuccess((HttpResult) o);
                    }

                    public void handleSuccess(HttpResult<T> httpResult) throws Exception{
                        // Only the data field of the HttpResult reaches the listener, unlike the
                        // cached path, which hands over the whole CacheResult.
                        if (isCallbackValid(listener)) {

                            //回调接口成功方法（实际对象, 数据请求成功）
                            listener.onRequestSuccess(url,httpResult.data);
                        }
                    }

                },
                new ValueCallback() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable throwable) throws Exception {

                        // Every error is logged before the listener check, so failures are
                        // recorded even when nobody receives them.
                        YLog.error(throwable);
                        //数据请求不成功的情形
                        if (isCallbackValid(listener)) {
                            listener.onRequestFail(url, throwable);
                        }
                    }
                });
    }

    @NonNull
    private static <T> Disposable subscribeWithCache(final String url, final RequestListener listener, Observable<CacheResult<HttpResult<T>>> observable) {
        return observable.subscribe(new ValueCallback() {
                                        @Override
                                        public void accept(Object o) throws Exception {
                                            handleCacheSuccess((CacheResult) o);
                                        }

                                        public void handleCacheSuccess(CacheResult<HttpResult<T>> cacheResult) throws Exception {
                                            //如果收到的请求数据是有效的
                                            if (isCallbackValid(listener) && cacheResult != null) {
                                                try {
                                                    // The listener receives the CacheResult itself and
                                                    // must unwrap it; exceptions it throws are caught
                                                    // here and logged.
                                                    listener.onRequestSuccess(url, cacheResult);
                                                } catch (Exception ex) {
                                                    LogUtils.logDebug("disk_error",ex.getMessage());
                                                    //来自于disk的数据处理出错时，清除该缓存
                                                    if (cacheResult.getFrom() == ResultFrom.Disk) {
                                                        // Only a result that came from disk is evicted, by
                                                        // its key, so a cached entry the listener cannot
                                                        // process is not served again; a failure on a
                                                        // network result is only logged.
                                                        RxCache.getInstance().evict(cacheResult.getKey());
                                                    }
                                                }
                                            }
                                        }
                                    },
                new ValueCallback() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable throwable) throws Exception {

                        YLog.error(throwable);
                        //数据请求不成功的情形
                        if (isCallbackValid(listener)) {
                            listener.onRequestFail(url, throwable);
                        }
                    }
                });
    }

    /**
     * 仅仅执行请求，结果交给指定的观察者
     *
     * @param res      请求的回调
     * @param callBack 结果特殊回调参数
     * @param <T>      请求对象类型
     */
    public static <T> void subscribe(String url, Observable<HttpResult<T>> res, Observer<HttpResult<T>> callBack) {
        // This path sends no start notification and has no canReceive gate: the given Observer
        // receives raw HttpResult values and errors after the scheduler transform.
        res.compose(RxSchedulers.applySchedulers()).subscribe(callBack);
    }

}
