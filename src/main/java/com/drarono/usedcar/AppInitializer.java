/*
 * Performs one-time, process-wide start-up for the app: the analytics and social-share SDKs, the
 * shared common library, ads, install activation, the HTTP client interceptor, bundles, the
 * router, logging, crash handling and event reporting. init runs these steps in a fixed order
 * behind a static flag, so any later call is ignored. Eventor hands custom analytics events to the
 * RequestSender built here, which sends each one as a GET through the shared OkHttp client. Static
 * helpers supply the uid, channel and location global parameters, and an exact alarm is armed for
 * just after midnight.
 */
package com.drarono.usedcar;

import app.util.AccountRouter;
import app.util.CidInterceptor;
import app.util.CrashHandler;
import util.LogRequest;
import util.RequestSender;
import io.reactivex.plugins.RxJavaPlugins;
import app.util.HttpClientHolder;
import app.util.LiveUrls;
import app.util.LocationManager2;
import app.util.ResultCallback;
import app.util.SecretCodec;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.CommonInitializer;
import com.ralvadex.libcommon.LibCommon;
import com.ralvadex.libcommon.config.finals.AppConfigLoader;
import com.ralvadex.libcommon.tools.FileUtils;
import com.ralvadex.libcommon.tools.LogUtils;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.DeviceInfoHelper;
import com.ralvadex.search.utils.AdLoader;
import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.drarono.activestastic.ActivationManager;
import com.drarono.library.ylog.LogCallback;
import com.drarono.library.ylog.YLog;
import com.drarono.router.Configuration;
import com.drarono.router.Router;
import com.drarono.ssp.ad.AdManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Set;

import okhttp3.Request;
import okhttp3.Response;

public class AppInitializer {

    /**
     * init sets this before any SDK call, so a second init returns at once even if the first threw
     * partway; nothing shown here resets it.
     */
    private static boolean initialized = false;
    public static void init(Application context, boolean isDebug) {
        if (initialized) {
            return;
        }
        initialized = true;
        UMConfigure.setEncryptEnabled(false);
        // The decoded channel feeds both the share/analytics configuration and activation, so it
        // is read before either of them.
        String umengchannel = SecretCodec.decode(context, null, "c18");
        initPlatformConfig(context, umengchannel);
        CommonInitializer.init(context, "102", false);
        // The live URLs read the debug flag LibCommon has from the line above.
        LiveUrls.init();
        AdManager.getInstance().init(context, AdLoader.AD_SDK_KEY);
        // Reports the install until the activation server has it (the flags are kept per install).
        ActivationManager.initialize(context, umengchannel, "102", "YOUR_ACTIVATION_DVID", "YOUR_ACTIVATION_SECRET");
        ActivationManager.getInstance().activate();
        // Registered before uploadCustomEvents, whose GET requests go through
        // HttpClientHolder.getClient().
        HttpClientHolder.addInterceptors(new CidInterceptor("102"));
        AppConfigLoader.loadAppConfig();
        BundleConfig.init(context, false);
        // Modules are added before Router.initialize builds its configuration.
        Router.addModules("bpHost", "search");
        Router.initialize(new Configuration.Builder()
                .setDebuggable(false)
                .registerModules("ralvadex://draronoApp/automodel.core")
                .build());
        initLogger(context, isDebug);
        setupCrashHandler(context, isDebug);
        // Initializes Eventor, so it must run before reportUmengStart, which reports through
        // Eventor.
        uploadCustomEvents(context);
        reportUmengStart(context);
        // Errors that RxJava cannot deliver to a subscriber are only printed here. RxJava's
        // default would pass them to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(new ResultCallback<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                printError(throwable);
            }

            public void printError(Throwable error) throws Exception {
                error.printStackTrace();
            }
        });
        scheduleDailyAlarm(context);
        reserved();
    }

    /**
     * init does not call this; callers must call it themselves and pass the channel.
     */
    public static void initTalkingData(Application application, String channel) {
        TalkingDataAppCpa.init(application,"YOUR_TALKINGDATA_APP_ID",channel);
    }

    public static void reserved() {
    }

    /**
     * Registers the sender that Eventor uses for each custom event, then attaches uid, channel and
     * location as global params. Each helper catches its own exception and returns an empty or
     * partial map, so one failing source never blocks the others.
     */
    private static void uploadCustomEvents(Application application) {
        Eventor.initWithListener(application, "yichesecond", 0, false, new RequestSender() {
            @Override
            public void send(final LogRequest customEvent) {
                Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                        // Appends name=value& for each param in HashMap key order, without
                        // encoding. {a=1} on a base url gives url?a=1& with a trailing ampersand,
                        // and an empty map gives url?.
                        Set<String> nameSet = customEvent.params.keySet();
                        StringBuilder paramBuilder = new StringBuilder();
                        for (String name : nameSet) {
                            paramBuilder.append(name + "=" + customEvent.params.get(name) + "&");
                        }
                        URL url = new URL(customEvent.url + "?" + paramBuilder.toString());
                        Request request = new Request.Builder().url(url).get().build();
                        // A blocking call that runs on whatever schedulers compose applies. Only
                        // the status code is used, and the response is closed before the code is
                        // emitted.
                        Response response = HttpClientHolder.getClient().newCall(request).execute();
                        int responseCode = response.code();
                        response.close();
                        emitter.onNext(responseCode);
                    }
                }).compose(RxSchedulers.<Integer>applySchedulers()).subscribe(new ResultCallback<Integer>() {


                    @Override
                    public void accept(Integer integer) throws Exception {
                        handleStatus(integer);
                    }

                    public void handleStatus(Integer statusCode) throws Exception {
                        // Any status other than 200, including other 2xx codes, is only logged
                        // verbosely ("own tracking upload failed"); nothing is retried.
                        if (statusCode != 200) {
                            YLog.verbose("自有埋点上传失败");
                        }
                    }
                },new ResultCallback<Throwable>(){

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }

                    // Malformed URLs and network errors end up here and are logged the same way as
                    // a bad status.
                    public void handleError(Throwable throwable) throws Exception {
                        YLog.verbose("自有埋点上传失败");
                    }
                });
            }
        });
        HashMap<String, Object> globalParams = new HashMap<>();
        globalParams.putAll(getUidParams());
        globalParams.putAll(getChannelParams());
        globalParams.putAll(getLocationParams());
        Eventor.addGlobalParams(globalParams);
    }

    /**
     * If AccountRouter throws, the map comes back empty and no uid is added to the global params.
     */
    public static HashMap<String, Object> getUidParams() {
        HashMap<String, Object> globalParams = new HashMap<>();
        try {
            globalParams.put("uid", AccountRouter.getUserId());
        } catch (Exception e) {
            YLog.verbose(e.getMessage());
        }
        return globalParams;
    }

    public static HashMap<String, Object> getLocationParams() {
        HashMap<String, Object> globalParams = new HashMap<>();
        try {
            // A throw partway leaves the keys put so far. Only the city name is URL-encoded; the
            // coordinates and the city id are not.
            globalParams.put("lat", LocationManager2.getLatitudeCity());
            globalParams.put("lng", LocationManager2.getLongitudeCity());
            globalParams.put("cya", Uri.encode(LocationManager2.getLocationOriCity()));
            globalParams.put("cyu", LocationManager2.getCityId());
        } catch (Exception e) {
            YLog.verbose(e.getMessage());
        }
        return globalParams;
    }


    public static HashMap<String, Object> getChannelParams() {
        HashMap<String, Object> globalParams = new HashMap<>();
        try {
            globalParams.put("cha", LibCommon.getClientId());
        } catch (Exception e) {
            YLog.verbose(e.getMessage());
        }
        return globalParams;
    }

    /**
     * Cancelling the matching PendingIntent first leaves a single pending alarm after repeated
     * calls. Below KitKat, set is used; from KitKat on, setExact keeps the time exact because set
     * may be batched there. Any failure is swallowed.
     */
    private static void scheduleDailyAlarm(Application context) {
        try {
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intentUV = new Intent("ELITOR_CLOCK");
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intentUV, 0);
            am.cancel(broadcast);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                am.set(AlarmManager.RTC, getNextAlarmTime(), broadcast);
            } else {
                am.setExact(AlarmManager.RTC, getNextAlarmTime(), broadcast);
            }
        } catch (Throwable t) {
        }
    }


    /**
     * Keeps today's date and the current milliseconds, moves the time to 23:59:59 and adds 5 s.
     * Called at 10:15:30.250, it returns 00:00:04.250 of the next day, and even at 23:59:59.900
     * the result is still a few seconds ahead.
     */
    public static long getNextAlarmTime() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        return c.getTimeInMillis() + 5000;
    }


    /**
     * The callback writes only in debug: the stack trace goes to the log and is appended to
     * crash.log in the external cache dir when that dir exists. Outside debug it does nothing.
     */
    private static void setupCrashHandler(final Application context, final boolean isDebug) {
        CrashHandler.getInstance(context, isDebug).setExceptionCallback(new CrashHandler.ExceptionCallback() {
            @Override
            public void handle(Thread t, Throwable e) {
                if (isDebug) {
                    StringWriter writer = new StringWriter();
                    PrintWriter printer = new PrintWriter(writer);
                    e.printStackTrace(printer);
                    LogUtils.logJson("crash:", writer.toString());

                    File dir = context.getExternalCacheDir();
                    if (dir != null) {
                        File logFile = new File(dir.getAbsolutePath(), "crash.log");
                        FileUtils.appendText(logFile, writer.toString());
                    }
                }
            }
        });
    }


    /**
     * Only ERROR and above pass, file writing and thread info are on, and the method count is 2.
     * The callback ignores every entry.
     */
    private static void initLogger(Application context, boolean isDebug) {
        YLog.withTag("DraroNo")
                .setDebuggable(isDebug)
                .setApplication(context)
                .setWriteFile(true)
                .setThreadInfo(true)
                .setLoggerClass(LogUtils.class)
                .setMethodCount(2)
                .setMinLevel(Log.ERROR)
                .setLogCallback(new LogCallback() {
                    @Override
                    public void log(int priority, Throwable t) {

                    }
                });
    }

    /**
     * Sends one click event with the analytics SDK's device id and its first test-device field, or
     * "0" if there is none. cid and cpos are each a random whole number from 0 to 9,999,999,999
     * with a rooted digit appended: 0.1234567891 gives 1234567891, which becomes "12345678910" on
     * a device not counted as rooted. The digit is "1" only when both root checks pass.
     */
    private static void reportUmengStart(Application context) {
        try {
            HashMap<String, Object> globalParams = new HashMap<>();

            globalParams.put("ctitle", "umengid");
            globalParams.put("ptitle", "umengstart");
            globalParams.put("pfrom", "umengstart");
            globalParams.put("reftitle", UMConfigure.getUMIDString(context));
            if (UMConfigure.getTestDeviceInfo(context) != null && UMConfigure.getTestDeviceInfo(context).length > 0) {
                globalParams.put("crgn", UMConfigure.getTestDeviceInfo(context)[0]);
            } else {
                globalParams.put("crgn", "0");
            }

            String rooted = "0";
            if (ResourceUtils2.isRootEnabled(context) && DeviceInfoHelper.getInstance().isRooted()) {
                rooted = "1";
            }
            globalParams.put("cid", String.valueOf((long) (Math.random() * 10000000000.0)) + rooted);
            globalParams.put("cpos", String.valueOf((long) (Math.random() * 10000000000.0)) + rooted);
            Eventor.report(Eventor.Type.CLICK, globalParams);
        } catch (Exception e) {
            LogUtils.logJson("youmenginit埋点上传失败", e.toString());
        }

    }

    /**
     * Registers the share-platform keys, then initializes the analytics SDK with the decoded
     * channel; init calls this before CommonInitializer.
     */
    private static void initPlatformConfig(Application application, String channel) {
        //微信
        PlatformConfig.setWeixin(application.getString(R.string.component_weixin_appid), application.getString(R.string.component_weixin_appsecret));
        //新浪微博
        PlatformConfig.setSinaWeibo(application.getString(R.string.component_weixin_appsecret), application.getString(R.string.component_weixin_appsecret), "http://sns.whalecloud.com");
        //QQ
        PlatformConfig.setQQZone(application.getString(R.string.component_qq_appid), application.getString(R.string.component_qq_appkey));

        UMConfigure.init(application, application.getString(R.string.component_umeng_key),
                channel, UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
