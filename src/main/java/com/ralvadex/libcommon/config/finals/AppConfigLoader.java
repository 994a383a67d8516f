/*
 * Fetches the app's remote config groups in one request, stores the whole response as a JSON
 * string under the "Appconfig" key, and serves typed sections of it. loadAppConfig writes that
 * string and passes it to AbTestManager.loadAbTest. getAppConfig, loadAppConfigAsync and
 * AbTestManager read it back through parseAppConfig, which picks one top-level group by name.
 * Readers get nothing until a successful load has stored the string, and a non-success result
 * removes it.
 */
package com.ralvadex.libcommon.config.finals;

import app.util.HttpApi;
import app.util.IoScheduler;
import app.util.ResultCallback;
import app.util.UiScheduler;

import com.ralvadex.libcommon.apimonitor.ApiMonitor;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.DeviceInfoHelper;
import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.StringUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.drarono.library.ylog.YLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.reflect.Type;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;

public final class AppConfigLoader {

    public static void loadAppConfig() {
        // The names are joined by commas into the single GroupNames query value; ABTest has to be
        // among them for loadAbTest to find its section.
        final String appGroups = "FeedBackUrlMiddle,usedCar,appTabSkin," +
                "draronoPlus,ServiceTip,banner1,banner3,UseCarTipConfig,live,mobileBind," +
                "homePage,myOrder,login,ABTest,logoutAgreement,customerServicePhone," +
                "WelfareCenter10.4," +
                "activityArea,YchCoupon,draronoCar,domainSwitch,userLove,offlineDatabase," +
                "YCHPackageSwitch,loginWindow,iOSAppStore,loginDesc,NetworkData";
        // Asynchronous: the request runs on an IO thread, so the material prefetch and the
        // tripartite rule below start without waiting for it.
        HttpApi.create(AppConfigApi.class)
                .fetchResourceGroups(appGroups, 1,
                        DeviceInfoHelper.getInstance().getAppVersionName())
                .subscribeOn(IoScheduler.io())
                .doOnNext(new ResultCallback<HttpResult<Map<String, Object>>>() {
                    @Override
                    public void accept(HttpResult<Map<String, Object>> result) throws Exception {
                        YLog.error(result);
                        // A non-success result removes the stored config, so later reads return
                        // null.
                        if (result.isSuccess()) {
                            String appConfig = new Gson().toJson(result.data);
                            KeyValueStore.getDefaultInstance().putString("Appconfig", appConfig);
                            AbTestManager.loadAbTest(appConfig);
                        } else {
                            KeyValueStore.getDefaultInstance().remove("Appconfig");
                        }
                        KeyValueStore.getDefaultInstance().release();
                    }
                })
                .observeOn(UiScheduler.mainThread())
                .subscribe(new ResultCallback<HttpResult<Map<String, Object>>>() {
                    @Override
                    public void accept(HttpResult<Map<String, Object>> result) throws Exception {
                        // Runs for every result that reached the handler, successful or not;
                        // errors skip it.
                        ApiMonitor.getInstance().refreshConfig();
                    }
                }, new ResultCallback<Throwable>() {
                    // Errors are dropped with no retry or callback.
                    @Override
                    public void accept(Throwable error) throws Exception {

                    }
                });
        MaterialPrefetcher.prefetchMaterials();
        AbTestManager.enableTripartiteAccountLogin();
    }

    /**
     * Parses on an IO thread and emits on the main thread. An empty store produces the "null res"
     * error, and a missing section fails through the exception parseAppConfig throws.
     */
    public static <T> Observable<T> loadAppConfigAsync(final String key, final Class<T> appConfig) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> e) throws Exception {
                final T parsedAppConfig = parseAppConfig(key, KeyValueStore.getDefaultInstance()
                        .getStringOrEmpty("Appconfig"), appConfig);
                if (parsedAppConfig != null) {
                    e.onNext(parsedAppConfig);
                } else {
                    e.onError(new Exception("null res"));
                }
            }
        }).subscribeOn(IoScheduler.io()).observeOn(UiScheduler.mainThread());
    }

    /**
     * Synchronous variant that parses on the calling thread. It returns null instead of throwing
     * when nothing is stored or the section is missing or malformed.
     */
    public static <T> T getAppConfig(String key, Class<T> appConfig) {
        String jsonArray;
        T resultObject = null;
        try {
            jsonArray = KeyValueStore.getDefaultInstance().getStringOrEmpty("Appconfig");
            resultObject = parseAppConfig(key, jsonArray, appConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultObject;
    }

    /**
     * The registered deserializer replaces top-level parsing of configClass: for
     * {"ABTest":{...},"banner1":{...}} and key "ABTest" it returns the inner ABTest object as
     * configClass. A plain Gson parses that inner object so the same adapter is not applied again.
     * An empty string returns null, while a missing key or a non-object value throws to the
     * caller.
     */
    @SuppressWarnings("unchecked")
    protected static <T> T parseAppConfig(final String key, final String configJson, Class<T>
            configClass) {
        if (StringUtils.isEmpty(configJson)) return null;
        return new GsonBuilder().registerTypeAdapter(configClass, new JsonDeserializer<T>() {
            @Override
            public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext
                    context) throws JsonParseException {
                JsonObject jsonObj = json.getAsJsonObject().get(key).getAsJsonObject();
                Gson gson = new Gson();
                return gson.fromJson(jsonObj, typeOfT);
            }
        }).create().fromJson(configJson, configClass);
    }

    interface AppConfigApi {
        /**
         * Both callers pass platform 1 and the app version name from DeviceInfoHelper.
         */
        @GET(RESOURCE_URL)
        Observable<HttpResult<Map<String, Object>>> fetchResourceGroups(@Query("GroupNames")
                                                                                 String groups
                , @Query("PlatForm") int platform,
                                                                         @Query("AppVer") String
                                                                                     appVer);

        String RESOURCE_URL = "https://api.app.autohub" +
                ".example/autohubapp/getresourcebygroups";
    }
}
