/*
 * Runs phone-number login, token verification and risk-check calls, and records motion-sensor
 * events that go into device registration. Most public entry points first pass a step callback to
 * ensureDeviceId, which either queues a config task when no gyuid is stored or calls the step's
 * onCancel(null) at once, and each step's onCancel then queues the real request. Registration
 * either strips some device fields and sends at once, or starts sensor collection and leaves the
 * send to a task run later. The single shared instance holds the sensor listener, the per-type
 * event map and an optional timer.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.TextUtils;

import com.bratanix.GYResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shared through getInstance, but the constructor is public, so other instances can exist, each
 * with its own listener and event map.
 */
public class AuthManager {
    /**
     * Created lazily under the class lock by getInstance.
     */
    private static AuthManager instance;
    /**
     * Set from GyConfig when the first instance is built, and replaced by every init call.
     */
    static Context appContext;
    /**
     * Only stopTimer touches this here; it stays null until other code assigns it.
     */
    public Timer timer;
    SensorEventListener sensorListener;
    /**
     * Keyed by sensor type; each JSONArray holds that type's events and is read by buildEventsJson
     * and requestRegister.
     */
    Map<Integer, JSONArray> sensorEvents;
    int sensorCount;

    public AuthManager() {
        sensorCount = 0;
        sensorEvents = new HashMap<>();
        sensorListener = new SensorRecorder(this);
    }

    /**
     * Starts collection with a null callback, so no caller is notified when the delayed callback
     * task runs.
     */
    static void collectSensors(AuthManager manager) {
        manager.startSensorCollection((com.g.bratanix.f.O0000OOo) null);
    }

    /**
     * The second null check inside the lock stops two racing threads from both building an
     * instance and replacing the context.
     */
    public static AuthManager getInstance() {
        if (instance == null) {
            synchronized (AuthManager.class) {
                if (instance == null) {
                    instance = new AuthManager();
                    appContext = GyConfig.getContext();
                }
            }
        }
        return instance;
    }

    public static void init(Context context) {
        try {
            appContext = context;
        } catch (Throwable ex) {
        }
    }

    /**
     * EmptyCallback receives this manager, so the results of the key fetch are handled there and
     * never reach an outside caller.
     */
    public final void refreshEloginKeyIfNeeded() {
        // Fetches the keys again only when the stored ones have expired. Otherwise it does nothing.
        if (GyConfig.isElogKeyExpired()) {
            getPhoneInfo(new EmptyCallback(this));
        }
    }

    // Registers again when the cid changed, at most 20 times a day.
    public final void registerGetuiCid() {
        // Nothing is sent when the current cid is empty or equals the stored one.
        String newCid = GyConfig.getCid();
        String oldCid = SdkContext.getInstance().getKeyValueStore().getString("sdk.gy.registerid.cid", "");
        if (TextUtils.isEmpty(newCid) || oldCid.equals(newCid)) return;

        String savedDate = SdkContext.getInstance().getKeyValueStore().getString("sdk.gy.registerid.today.date", "");
        // Stays 0 on a new day, so the count written after sending is 1 and the old day's total is
        // dropped.
        int count = 0;
        if (com.g.bratanix.k.O000O00o.O000000o().equals(savedDate)) {
            count = SdkContext.getInstance().getKeyValueStore().getInt("sdk.gy.registerid.count");
            // Example: stored count 19 for the same date, so this call sends and stores 20, and
            // every later call that day returns here.
            if (count >= 20) return;
        } else {
            SdkContext.getInstance().getKeyValueStore().putString("sdk.gy.registerid.today.date", com.g.bratanix.k.O000O00o.O000000o());
        }

        RegisterHandler callback = new RegisterHandler();
        try {
            DeviceBaseInfo info = new DeviceBaseInfo();
            info.appId = GyConfig.getAppId();
            info.cid = GyConfig.getCid();
            info.appInfo = GyConfig.getAppInfo();
            info.deviceInfo = new EmptyParamsProvider(this);
            RegisterRequest req = RegisterRequest.create(GyConfig.getGyUid(), info, GyConfig.getRegisterId());
            com.g.bratanix.f.O00000o.O000000o().O000000o(buildUrl("/v2/gy/register"), req.toJson().getBytes(), callback);
        } catch (Exception e) {
        }
        // The count goes up even when building or sending the request threw, because the catch
        // above swallows the error.
        ConfigStore store = SdkContext.getInstance().getKeyValueStore();
        store.putInt("sdk.gy.registerid.count", count + 1);
    }

    /**
     * Each of the five sensor types is checked first, so types the device lacks are skipped; any
     * exception stops the remaining registrations silently.
     */
    public final void registerSensors(SensorManager sm, int rate) {
        try {
            if (sm.getDefaultSensor(3) != null) {
                sm.registerListener(sensorListener, sm.getDefaultSensor(3), rate);
            }
            if (sm.getDefaultSensor(4) != null) {
                sm.registerListener(sensorListener, sm.getDefaultSensor(4), rate);
            }
            if (sm.getDefaultSensor(9) != null) {
                sm.registerListener(sensorListener, sm.getDefaultSensor(9), rate);
            }
            if (sm.getDefaultSensor(10) != null) {
                sm.registerListener(sensorListener, sm.getDefaultSensor(10), rate);
            }
            if (sm.getDefaultSensor(1) != null) {
                sm.registerListener(sensorListener, sm.getDefaultSensor(1), rate);
            }
        } catch (Exception e) {
        }
    }

    /**
     * With no gyuid yet, registers sensors, queues a registration without sensor data and
     * unregisters the listener again; with a gyuid it defers to startSensorCollection.
     */
    public final void registerDevice(com.g.bratanix.f.O0000OOo callback) {
        try {
            SensorManager sm = (SensorManager) GyConfig.getContext().getSystemService(Context.SENSOR_SERVICE);
            String gyuid = GyConfig.getGyUid();
            if (TextUtils.isEmpty(gyuid)) {
                registerSensors(sm, SensorManager.SENSOR_DELAY_UI);
                CallbackWrapper wrapper = new CallbackWrapper(this, callback);
                try {
                    FeedbackSender.submitFeedback("10100");
                    DeviceBaseInfo info = new DeviceBaseInfo();
                    info.appId = GyConfig.getAppId();
                    info.cid = GyConfig.getCid();
                    info.appInfo = GyConfig.getAppInfo();
                    // Fields are nulled on the clone rather than on the object GyConfig returns.
                    DeviceInfo deviceInfo = (DeviceInfo) GyConfig.getDeviceInfo().clone();
                    // These device fields are not sent with the first registration.
                    deviceInfo.display = null;
                    deviceInfo.fingerprint = null;
                    deviceInfo.hardware = null;
                    deviceInfo.board = null;
                    deviceInfo.product = null;
                    deviceInfo.device = null;
                    info.deviceInfo = deviceInfo;
                    RegisterRequest req = RegisterRequest.create(GyConfig.getGyUid(), info, GyConfig.getRegisterId());
                    com.g.bratanix.f.O00000o.O000000o().O000000o(buildUrl("/v2/gy/register"), req.toJson().getBytes(), wrapper);
                } catch (Exception e) {
                }
                // Unregisters as soon as the request is handed off, so the listener runs only
                // while the request is built.
                if (sm != null) {
                    sm.unregisterListener(sensorListener);
                }
            } else {
                // The caller's callback goes to the callback task started two seconds later.
                startSensorCollection(callback);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Registers sensors at the normal rate, starts the sensor cache, and two seconds later runs a
     * task given this manager, the SensorManager and the callback.
     */
    private void startSensorCollection(com.g.bratanix.f.O0000OOo callback) {
        try {
            SensorManager sm = (SensorManager) GyConfig.getContext().getSystemService(Context.SENSOR_SERVICE);
            registerSensors(sm, SensorManager.SENSOR_DELAY_NORMAL);
            SensorCache sensorCache = SensorCache.Holder.getInstance();
            Context context = GyConfig.getContext();
            // A ready runner only restarts the cache. Otherwise the runner is prepared first and a
            // start task is queued.
            if (SensorTaskRunner.Holder.getInstance().ready) {
                sensorCache.start(context);
            } else {
                SensorTaskRunner runner = SensorTaskRunner.Holder.getInstance();
                SensorDataSource dataSource = new SensorDataSource(sensorCache, context);
                runner.prepare(context);
                SensorStartTask startTask = new SensorStartTask(runner, dataSource);
                // Runs 600 ms after prepare, on the runner's own timer.
                runner.timer.schedule(startTask, 600);
            }
            // Created on every call with a fresh Timer, so repeated calls each add their own
            // thread and their own delayed callback.
            SensorCallbackTask cbTask = new SensorCallbackTask(this, sm, callback);
            Timer timer = new Timer();
            timer.schedule(cbTask, 2000);
        } catch (Exception e) {
        }
    }

    // Thins out event lists longer than five entries, except for sensor type 1.
    private static JSONArray sampleEvents(JSONArray events, int type) {
        // Returns the input array when it has five or fewer entries, when the type is 1, when the
        // step works out to 1, or when reading an entry throws.
        try {
            JSONArray sampled = null;
            int total = events.length();
            if (total > 5 && type != 1) {
                // Example: 12 events gives step 2, keeping indices 0, 2, 4, 6, 8, 10 (six
                // entries); 7 events gives step 1, so nothing is dropped.
                int step = total / 5;
                if (step > 1) {
                    sampled = new JSONArray();
                    for (int i = 0; i < total; i += step) {
                        sampled.put(events.get(i));
                    }
                }
            }
            if (sampled != null) {
                events = sampled;
            }
        } catch (Exception e) {
        }
        return events;
    }

    /**
     * Repeated calls do nothing after the first, since the field is nulled.
     */
    public final void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * The same callback object is both the error sink and the receiver of the pre-login result.
     */
    public final void requestTokenWithCallback(String appId, String appKey, String cookie, com.bratanix.ForwardingCallback callback) {
        ensureDeviceId(new PreLoginCallback(this, callback, appId, appKey, cookie, callback));
    }

    /**
     * Fails with 10002 before the SDK is ready, then with 10003 unless the string has exactly 32
     * characters; the callback hears only about failures.
     */
    public static boolean checkPhoneNumber(String phone, com.bratanix.BaseCallback callback) {
        if (!GyConfig.isSdkReady()) {
            callback.errorWith(10002, "未初始化");
            return false;
        }
        if (TextUtils.isEmpty(phone) || phone.length() != 32) {
            callback.errorWith(10003, "手机号有误");
            return false;
        }
        return true;
    }

    /**
     * The step callback stores token, code and phone; submitVerify later passes them to
     * SmsVerifyTask in the order token, code, phone.
     */
    public final void verifyPhoneNumber(String phone, String token, String code, com.bratanix.BaseCallback callback) {
        ensureDeviceId(new VerifyCallback(this, callback, phone, token, code, callback));
    }

    /**
     * The caller's callback is wrapped in one BaseCallback, which is used both as the error sink
     * and as the step's target.
     */
    public final void getPhoneInfo(com.bratanix.ResponseCallback callback) {
        com.bratanix.BaseCallback wrapper = new com.bratanix.BaseCallback(callback);
        ensureDeviceId(new MenuKeyStep(this, wrapper, wrapper));
    }

    static String buildUrl(String path) {
        return GyConfig.getBusinessHost() + path;
    }

    public final void postLoginCheck(com.bratanix.RiskCheckUserInfo params, com.bratanix.ResponseCallback callback) {
        ensureDeviceId(new LoginCheckCallback(this, params, callback));
    }

    public final void postRegisterCheck(com.bratanix.RiskCheckUserInfo params, com.bratanix.ResponseCallback callback) {
        ensureDeviceId(new RegisterCheckCallback(this, params, callback));
    }

    /**
     * Builds an array like [{"type":3,"event":[...]}], each list thinned by sampleEvents; an empty
     * map gives "[]" and any exception gives "".
     */
    public final String buildEventsJson() {
        try {
            JSONArray arr = new JSONArray();
            for (Integer type : sensorEvents.keySet()) {
                JSONObject obj = new JSONObject();
                obj.put("type", type.intValue());
                obj.put("event", sampleEvents(sensorEvents.get(type), type.intValue()));
                arr.put(obj);
            }
            return arr.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Callbacks passed here treat onCancel as the signal to go on with their request, not as a
     * cancellation.
     */
    public final void ensureDeviceId(com.bratanix.ResponseCallback callback) {
        if (TextUtils.isEmpty(GyConfig.getGyUid())) {
            com.g.bratanix.f.a.O00000o0.O000000o().O000000o(new ConfigCallbackTask(this, callback));
        } else {
            // Runs on the calling thread, so with a gyuid already stored the step's request is
            // queued before this method returns.
            callback.onCancel(null);
        }
    }

    /**
     * Reads the event map at call time, so only events recorded before this runs are sent; a
     * failure before sending goes to the callback, unless it is null.
     */
    static void requestRegister(AuthManager manager, com.g.bratanix.f.O0000OOo callback) {
        try {
            com.g.bratanix.k.O0000Oo0.O000000o("start create requestRegister info");
            FeedbackSender.submitFeedback("10100");
            DeviceBaseInfo info = DeviceBaseInfo.newInstance(GyConfig.getAppId(), GyConfig.getCid(), GyConfig.getDeviceInfo(),
                    GyConfig.getAppInfo(), com.g.bratanix.k.O000O0OO.O000000o(GyConfig.getContext()),
                    com.g.bratanix.k.O000O0OO.O000000o());
            // Builds the same array as buildEventsJson, but puts the JSONArray into the request
            // instead of a string.
            JSONArray arr = new JSONArray();
            for (Integer type : manager.sensorEvents.keySet()) {
                JSONObject obj = new JSONObject();
                obj.put("type", type.intValue());
                obj.put("event", sampleEvents(manager.sensorEvents.get(type), type.intValue()));
                arr.put(obj);
            }
            info.sensorData = arr;
            RegisterRequest req = RegisterRequest.create(GyConfig.getGyUid(), info, GyConfig.getRegisterId());
            com.g.bratanix.f.O00000o.O000000o().O000000o(buildUrl("/v2/gy/register"), req.toJson().getBytes(), callback);
        } catch (Exception e) {
            if (callback != null) {
                callback.O000000o(e);
            }
        }
    }

    /**
     * Wraps the arguments in a task and passes it to the static O00000o.O000000o; the result of
     * the no-argument call before it is discarded.
     */
    static void submitPreLogin(AuthManager manager, String appId, String appKey, String cookie, com.bratanix.ForwardingCallback callback) {
        com.g.bratanix.f.O00000o.O000000o();
        com.g.bratanix.f.O00000o.O000000o(new VerifyTask(manager, appId, appKey, cookie, callback));
    }

    /**
     * Note the argument order: token, code, phone.
     */
    static void submitVerify(AuthManager manager, String phone, String token, String code, com.bratanix.BaseCallback callback) {
        com.g.bratanix.f.O00000o.O000000o();
        com.g.bratanix.f.O00000o.O000000o(new SmsVerifyTask(manager, token, code, phone, callback));
    }

    /**
     * Sends feedback code 10200 before queuing the task.
     */
    static void submitLogin(AuthManager manager, String phone, String token, String code, Activity activity,
                            com.bratanix.DialogResponseCallback callback) {
        FeedbackSender.submitFeedback("10200");
        com.g.bratanix.f.O00000o.O000000o();
        com.g.bratanix.f.O00000o.O000000o(new CaptchaCheckTask(manager, phone, token, code, activity, callback));
    }

    static void submitEcountTask(AuthManager manager, int operatorType, JSONObject info, com.bratanix.BaseCallback callback) {
        com.g.bratanix.f.O00000o.O000000o();
        com.g.bratanix.f.O00000o.O000000o(new TokenUploadTask(manager, operatorType, info, callback));
    }

    /**
     * Unlike buildUrl, prefixes the anti-fraud host.
     */
    static String buildReportUrl(String path) {
        return GyConfig.getAntifraudHost() + path;
    }

    /**
     * Takes a full URL, so the caller picks the host; the response goes to the callback through a
     * CheckHandler.
     */
    static void postUserInfo(String url, UserInfoRequest request, com.bratanix.ResponseCallback callback) {
        com.g.bratanix.f.O00000o.O000000o().O000000o(url, request.toJson().getBytes(), new CheckHandler(callback));
    }

    /**
     * Forwards onError to the wrapped callback, which may be null. Subclasses supply the remaining
     * methods.
     */
    abstract class ResponseCallback implements com.bratanix.ResponseCallback {
        private com.bratanix.BaseCallback callback;

        /**
         * This is an inner class, so subclasses outside AuthManager must name the owning instance,
         * as PreLoginCallback does with owner.super.
         */
        public ResponseCallback(com.bratanix.BaseCallback cb) {
            callback = cb;
        }

        @Override
        public void onError(GYResponse resp) {
            if (callback != null) {
                callback.onError(resp);
            }
        }
    }
}
