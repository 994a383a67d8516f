/*
 * Downloads named material groups from a remote config endpoint and caches each group's data as
 * JSON in the default KeyValueStore, under the group name joined to RES_PREFIX. prefetchMaterials
 * sends one request per fixed group, and the two loaders later read those entries back and parse
 * them with Gson into a Type the caller supplies. Network calls subscribe on the IO scheduler and
 * deliver on the main scheduler, so each save runs on the main thread. fetchGroup returns the raw
 * request for callers that handle the result themselves.
 */
package com.ralvadex.libcommon.config.finals;

import app.util.HttpApi;
import app.util.IoScheduler;
import app.util.ResultCallback;
import app.util.UiScheduler;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.DeviceInfoHelper;
import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.StringUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.reflect.Type;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class MaterialPrefetcher {

    /**
     * The prefix is joined to the group name with no separator, so group "home4" is stored under
     * "new_reshome4"; writers and readers must build keys the same way.
     */
    private static final String RES_PREFIX = "new_res";

    public static void prefetchMaterials() {
        String groups[] = {"home4", "homeFloatingBall", "personalArea", "bannerImage1", "bannerImage2", "carTopOperate"};
        // Each group gets its own independent subscription, so a failure for one group does not
        // stop the others, and the order in which they finish is not fixed.
        for (final String group : groups) {
            HttpApi.create(MaterialService.class)
                    .fetchMaterials(group, 1, DeviceInfoHelper.getInstance().getAppVersionName())
                    .subscribeOn(IoScheduler.io())
                    .observeOn(UiScheduler.main())
                    .subscribe(new ResultCallback(){
                        @Override
                        public void accept(Object o) throws Exception {
                            saveMaterial((HttpResult<Object>) o);
                        }

                        public void saveMaterial(HttpResult<Object> result) throws Exception {
                            Gson gson = new Gson();
                            // Only result.data is serialized, not the HttpResult wrapper, so
                            // loaders must pass the Type of the data itself.
                            KeyValueStore.getDefaultInstance().putString(RES_PREFIX + group, gson.toJson(result.data));

                        }
                    },
                            new ResultCallback(){
                                @Override
                                public void accept(Object o) throws Exception {
                                    handleError((Throwable) o);
                                }

                                // A failed request writes nothing, so whatever was cached earlier
                                // for that group stays in place.
                                public void handleError(Throwable e) throws Exception {

                                }
                            });
        }
    }

    public static <T> Observable<T> loadCachedObservable(final String key, final Type type) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                // Parsing runs inside subscribe on the IO scheduler; a JSON syntax exception
                // thrown by Gson here reaches the subscriber as onError.
                T result = parseCached(key, KeyValueStore.getDefaultInstance().getStringOrEmpty(RES_PREFIX + key), type);
                // A missing or empty entry, or stored JSON null, gives null, which is sent as an
                // error because RxJava 2 does not allow null items; on success one item is emitted
                // and onComplete is not called.
                if (result == null) {
                    emitter.onError(new Exception("null res"));
                } else {
                    emitter.onNext(result);
                }
            }
        }).subscribeOn(IoScheduler.io())
                .observeOn(UiScheduler.main());
    }

    /**
     * Synchronous form that runs on the calling thread and returns null both when nothing is
     * cached and when the stored JSON cannot be parsed into type.
     */
    public static <T> T loadCached(final String key, final Type type) {
        try {
            return parseCached(key, KeyValueStore.getDefaultInstance().getStringOrEmpty(RES_PREFIX + key), type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    protected static <T> T parseCached(String key, String json, Type type) {
        // Empty or missing entries return null before Gson is called.
        if (StringUtils.isEmpty(json)) return null;
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    public static Observable<HttpResult<Object>> fetchGroup(String groupname) {
        return HttpApi.create(MaterialService.class)
                .fetchMaterials(groupname, 1, DeviceInfoHelper.getInstance().getAppVersionName())
                .subscribeOn(IoScheduler.io())
                .observeOn(UiScheduler.main());
    }

    static interface MaterialService {
        String URL = "http://mapi.carapp.example/app_config/api/v1/material/common_material";

        /**
         * Both call sites send clientType 1 together with the current app version name.
         */
        @GET(value = URL)
        Observable<HttpResult<Object>> fetchMaterials(@Query(value = "groupName") String groupName,
                                                       @Query(value = "clientType") int clientType,
                                                       @Query(value = "version") String version
        );
    }
}
