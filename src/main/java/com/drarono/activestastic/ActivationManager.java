/*
 * Reports a device's installation to remote endpoints, keeping done-flags in PrefsCache so that
 * later runs skip steps that have already succeeded. initialize must run first: it stores the
 * application, reads the debuggable flag and creates the single instance, whose constructor fills
 * the static channel, product id, dvId and secret. activate then starts two independent RxJava
 * chains. reportDevice sends a GET with device identifiers and keeps the parsed ActivationResp for
 * getSchema. reportInstall sends the first install report, or the retention report once the first
 * has succeeded. Every chain makes blocking OkHttp calls on the io scheduler and sets its flag
 * only after the server reports success.
 */
package com.drarono.activestastic;

import app.util.DeviceInfo2;
import app.util.HttpClientHolder;
import app.util.Md5Util2;
import app.util.NetResponseParser;
import app.util.PrefsCache;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.drarono.activestastic.model.ActivationResp;
import com.drarono.activestastic.model.NetRes;
import com.drarono.activestastic.model.PubParams;
import com.drarono.activestastic.model.TdSecondResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class ActivationManager {
    /**
     * These static values are written by initialize and the constructor; until initialize runs,
     * the static getters return null and debuggable is false.
     */
    private static Application application;
    private static String secret;
    private static String channel;
    private static String productId;
    private static String dvId;
    private static boolean debuggable;
    /**
     * Set once by initialize; every later initialize call is ignored, so the values from the first
     * call stay in place.
     */
    private static ActivationManager instance;
    /**
     * Written on an io thread by a successful device report and null until then; getSchema turns
     * null into an empty string.
     */
    private ActivationResp activation;
    private boolean started = false;
    private PrefsCache store;

    public static Application getApplication() {
        return application;
    }

    public static void initialize(Application app, String channel, String productId, String dvId, String secret) {
        if (instance == null) {
            application = app;
            checkDebuggable(app);
            instance = new ActivationManager(channel, productId, dvId, secret);
        }
    }

    public static ActivationManager getInstance() {
        return instance;
    }

    /**
     * The constructor writes the static fields directly, so building an instance without
     * initialize also changes what the static getters return, while application, debuggable and
     * instance stay as they were.
     */
    public ActivationManager(String ch, String pid, String dv, String key) {
        channel = ch;
        productId = pid;
        dvId = dv;
        secret = key;
        store = PrefsCache.getInstance();
        HttpClientHolder.addInterceptors(new Interceptor[0]);
    }

    public static String getChannel() {
        return channel;
    }

    public static String getSecret() {
        return secret;
    }

    public static String getProductId() {
        return productId;
    }

    public static String getDvId() {
        return dvId;
    }

    /**
     * reportDevice and reportInstall each subscribe on their own and run concurrently on io
     * threads; neither waits for the other.
     */
    public void activate() {
        if (started) {
            return;
        }
        reportDevice();
        reportInstall();
    }

    public String getSchema() {
        // On a run where the recorddevice flag is already set, reportDevice sends nothing and
        // activation is never filled, so this returns "" for that run.
        return activation == null ? "" : activation.schema;
    }

    private void reportInstall() {
        // The two reports go strictly in order: the retention report is sent only on an activate
        // call made after the install report has succeeded, so a fresh install needs at least two
        // activate calls before both have been sent.
        boolean tdState = store.getBoolean("recorddevice_td", false);
        if (!tdState) {
            reportTd();
            return;
        }
        boolean tdSecondState = store.getBoolean("recorddevice_td_second", false);
        if (!tdSecondState) {
            reportTdSecond();
        }
    }

    private void reportTdSecond() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // An empty string is the fallback address: any failure of the lookup is caught,
                // and the chain continues with ip "".
                String net = "";
                try {
                    Request ipRequest = new Request.Builder().get().url("http://pv.sohu.com/cityjson?ie=utf-8")
                            .build();
                    String ipBody = HttpClientHolder.getClient().newCall(ipRequest).execute().body().string();
                    String ipJson = ipBody.substring(ipBody.indexOf("{"), ipBody.indexOf("}") + 1);
                    net = new JSONObject(ipJson).optString("cip");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // One value is emitted and then the stream completes, so each map step below runs
                // once per call.
                emitter.onNext(net);
                emitter.onComplete();
            }
        }).map(new Function<String, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(String net) throws Exception {
                Map<String, Object> params = new HashMap<>();
                // pub packs the channel, device id, product id and dvId through PubParams;
                // reportTd builds an identical map, and only the endpoint and the result type
                // differ.
                params.put("pub", PubParams.format(channel, DeviceInfo2.getDeviceId(), productId, dvId));
                params.put("ip", net);
                params.put("devicetype", Build.MODEL);
                params.put("osversion", DeviceInfo2.getOsVersion());
                params.put("mac", DeviceInfo2.getMacAddress());
                params.put("imei", DeviceInfo2.getDeviceId());
                params.put("androidid", DeviceInfo2.getAndroidId());
                return params;
            }
        }).map(new Function<Map<String, Object>, NetRes<TdSecondResult>>() {
            @Override
            public NetRes<TdSecondResult> apply(Map<String, Object> jsonParams) throws Exception {
                Gson gson = new Gson();
                // Gson serializes the map into a JSON body in which every value is a string, e.g.
                // "ip": "" when the lookup failed.
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(jsonParams));
                Request request = new Request.Builder()
                        .post(body)
                        .url("https://mapi.autoapp.example/app_data/api/v2/talking/install_retention")
                        .build();

                // execute() blocks; subscribeOn(Schedulers.io()) places the whole chain on an io
                // thread, so this call does not run on the thread that called activate.
                Response execute = HttpClientHolder.getClient().newCall(request).execute();
                String responeStr = execute.body().string();
                // Only when FLAG_DEBUGGABLE is set are the request and the raw response body also
                // passed to NetEventLogger.
                if (debuggable) {
                    NetEventLogger.logEvent(execute, responeStr, "install_retention");
                }
                NetRes<TdSecondResult> res = NetResponseParser.parse(responeStr, TdSecondResult.class);
                return res;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<NetRes<TdSecondResult>>() {
                    @Override
                    public void accept(NetRes<TdSecondResult> result) throws Exception {
                        handleResult(result);
                    }

                    protected void handleResult(NetRes<TdSecondResult> res) throws Exception {
                        // The flag is set only for a non-null, successful result; in every other
                        // case it stays false, and the retention report is attempted again on a
                        // later activate.
                        if (res != null && res.isSuccess()) {
                            store.setBoolean("recorddevice_td_second", true);
                            store.commitAsync();
                        }
                        Log.d("ActivationLog",res.toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }

                    protected void handleError(Throwable e) throws Exception {
                        // Network, I/O and parse failures end here with a log line; no flag is
                        // written, so the report is retried on a later run.
                        Log.d("ActivationLog",e.toString());
                    }
                });

    }

    private void reportTd() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String net = "";
                try {
                    Request ipRequest = new Request.Builder().get().url("http://pv.sohu.com/cityjson?ie=utf-8")
                            .build();
                    String ipBody = HttpClientHolder.getClient().newCall(ipRequest).execute().body().string();
                    String ipJson = ipBody.substring(ipBody.indexOf("{"), ipBody.indexOf("}") + 1);
                    net = new JSONObject(ipJson).optString("cip");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                emitter.onNext(net);
                emitter.onComplete();
            }
        }).map(new Function<String, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(String net) throws Exception {
                Map<String, Object> params = new HashMap<>();
                params.put("pub", PubParams.format(channel, DeviceInfo2.getDeviceId(), productId, dvId));
                params.put("ip", net);
                params.put("devicetype", Build.MODEL);
                params.put("osversion", DeviceInfo2.getOsVersion());
                params.put("mac", DeviceInfo2.getMacAddress());
                params.put("imei", DeviceInfo2.getDeviceId());
                params.put("androidid", DeviceInfo2.getAndroidId());
                return params;
            }
        }).map(new Function<Map<String, Object>, NetRes<String>>() {
            @Override
            public NetRes<String> apply(Map<String, Object> jsonParams) throws Exception {
                Gson gson = new Gson();
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(jsonParams));
                Request request = new Request.Builder()
                        .post(body)
                        .url("https://mapi.autoapp.example/app_data/api/v2/talking/install")
                        .build();

                Response execute = HttpClientHolder.getClient().newCall(request).execute();
                String responeStr = execute.body().string();
                if (debuggable) {
                    NetEventLogger.logEvent(execute, responeStr, "install");
                }
                NetRes<String> res = NetResponseParser.parse(responeStr, String.class);
                return res;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<NetRes<String>>() {
                    @Override
                    public void accept(NetRes<String> result) throws Exception {
                        handleResult(result);
                    }

                    protected void handleResult(NetRes<String> res) throws Exception {
                        // The install flag is set only on success; once it is true, later runs
                        // move on to the retention step instead of repeating this report.
                        if (res.isSuccess()) {
                            store.setBoolean("recorddevice_td", true);
                            store.commitAsync();
                        }
                        Log.d("ActivationLog", res.toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }

                    protected void handleError(Throwable e) throws Exception {
                        Log.d("ActivationLog", e.toString());
                    }
                });

    }

    private void reportDevice() {
        // The flag is read directly from PrefsCache; once it is true, this run sends no device
        // report and activation is not filled.
        boolean hasDevice = PrefsCache.getInstance().getBoolean("recorddevice", false);
        if (hasDevice) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String iid = DeviceInfo2.getDeviceId();
                // The platform and version strings are joined with no separator, e.g. "Android"
                // and "12" give "Android12".
                String os = DeviceInfo2.getPlatform() + DeviceInfo2.getOsVersion();
                StringBuilder sb = new StringBuilder();
                // appid is fixed at 1, and muid is the lowercase hex MD5 of the device id, so a
                // given device always sends the same muid.
                sb.append("https://log.autoapp.example/autoapp/recorddevice?")
                        .append("deviceid=").append(iid)
                        .append("&os=").append(os)
                        .append("&platform=").append(DeviceInfo2.getPlatform())
                        .append("&appid=").append(1)
                        .append("&muid=").append(Md5Util2.md5(DeviceInfo2.getDeviceId()).toLowerCase())
                        .append("&channel=").append(channel)
                        .append("&imei=").append(DeviceInfo2.getDeviceId())
                        .append("&dvid=").append(getDvId());
                emitter.onNext(sb.toString());
            }
        }).map(new Function<String, NetRes<ActivationResp>>() {
            @Override
            public NetRes<ActivationResp> apply(String url) throws Exception {
                Request request = new Request.Builder()
                        .get().url(url)
                        .build();
                Response execute = HttpClientHolder.getClient().newCall(request).execute();
                String responseStr = execute.body().string();
                NetRes<ActivationResp> res = NetResponseParser.parse(responseStr, ActivationResp.class);
                return res;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<NetRes<ActivationResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NetRes<ActivationResp> res) {
                        handleActivation(res);
                    }

                    protected void handleActivation(NetRes<ActivationResp> res) {
                        // A result without success explicitly writes false, keeping the report
                        // eligible for the next activate; an exception from the request or from
                        // parsing goes to onError instead and writes nothing.
                        if (res.isSuccess()) {
                            activation = res.data;
                            store.setBoolean("recorddevice", true);
                            store.commitAsync();
                        } else {
                            store.setBoolean("recorddevice", false);
                            store.commitAsync();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private static void checkDebuggable(Context app) {
        try {
            // FLAG_DEBUGGABLE is read from the app's ApplicationInfo; a null info or any exception
            // leaves debuggable false.
            boolean debug = app.getApplicationInfo() != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            debuggable = debug;
        } catch (Exception e) {
            debuggable = false;
        }
    }





}
