/*
 * Holds the SDK's static entry points and its startup thread. InitThread loads GyConfig first,
 * posts result codes through GyResponseDispatcher, then either registers the device or schedules
 * retries until a gyuid exists. It finishes with a config refresh check and a device id update.
 * dispatchResponse turns a response code into one listener callback and sets the response's
 * success flag along the way. The other helpers read app ids, start the GTC service and register a
 * push receiver, using the Android context held by GyConfig or passed in.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Base64;

import com.bratanix.GYManager;
import com.bratanix.GYResponse;
import com.getui.gtc.GtcManager;
import com.getui.gtc.GtcService;
import com.g.bratanix.util.DeviceUtils;

import java.util.List;
import java.util.Timer;

public class SdkCore {

    private static SdkCore instance;
    /**
     * Same action string that initGetui puts on its service intent.
     */
    private final String initAction = "com.getui.action.initialize.gy";

    public SdkCore() {
    }

    public static SdkCore getInstance() {
        // The outer check avoids locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (SdkCore.class) {
                if (instance == null) {
                    instance = new SdkCore();
                }
            }
        }
        return instance;
    }

    public static void setDebugMode(boolean debug) {
        GyConfig.setActive(debug);
    }

    public static String getClientId() {
        return GyConfig.getAppId();
    }

    /**
     * Version and app id, e.g. "GY-1.5.0.0/abc".
     */
    public static String getSdkInfo() {
        return "GY-1.5.0.0/" + GyConfig.getAppId();
    }

    /**
     * Returns true only when a running process entry has this pid and a name equal to the package
     * name, so a secondary process such as "pkg:remote" fails the name test.
     */
    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String packageName = context.getPackageName();
        int myPid = android.os.Process.myPid();

        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && packageName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    public static String getAppId() {
        // When GY_APPID comes back null or empty, since TextUtils.isEmpty treats both alike, the
        // PUSH_APPID key is read instead; the result can still be empty.
        String appid = com.g.bratanix.k.O0000o00.O00000Oo(GyConfig.getContext(), "GY_APPID");
        if (TextUtils.isEmpty(appid)) {
            appid = com.g.bratanix.k.O0000o00.O00000Oo(GyConfig.getContext(), "PUSH_APPID");
        }
        return appid;
    }

    public static boolean initGetui() {
        try {
            // If the GTC library is absent this throws, and the catch falls back to
            // GyConfig.isGetuiExist() instead of starting anything.
            Class.forName("com.getui.gtc.GtcManager");
            // Start the GTC service directly when it is declared, otherwise initialise it in-process
            if (com.g.bratanix.k.O0000o00.O000000o(GyConfig.getContext(), "com.getui.gtc.GtcService")) {
                Intent intent = new Intent();
                intent.setAction("com.getui.action.initialize.gy");
                intent.setClass(GyConfig.getContext(), GtcService.class);
                // Flag 0 is Base64.DEFAULT, which ends the encoded class name with a line break.
                intent.putExtra("10010", Base64.encode(GYManager.SdkInfo.class.getName().getBytes(), 0));
                GyConfig.getContext().startService(intent);
            } else {
                GtcManager.init(GyConfig.getContext());
            }
            return true;
        } catch (Exception e) {
            return GyConfig.isGetuiExist();
        }
    }

    public static void dispatchResponse(Context context, GYResponse gyResponse, com.bratanix.GyEventListener listener) {
        // A null response produces no callback at all.
        if (gyResponse == null) {
            return;
        }
        switch (gyResponse.getCode()) {
            case 10000:
                // The init code calls onInit without touching the success flag.
                listener.onInit(context, true);
                break;
            case 10015:
            // 10015 and 28002 reach onLoginResult as failures, while 27001 and 28001 reach it as
            // successes.
            case 28002:
                gyResponse.setSuccess(false);
                listener.onLoginResult(context, gyResponse);
                break;
            case 10016:
                gyResponse.setSuccess(true);
                listener.onPushResult(context, gyResponse);
                break;
            case 11000:
                listener.onMessageReceived(context, gyResponse.getMsg());
                break;
            case 20001:
            case 20003:
            case 21001:
            case 22002:
                gyResponse.setSuccess(true);
                listener.onVerifyResult(context, gyResponse);
                break;
            case 20002:
            case 22001:
                gyResponse.setSuccess(true);
                listener.onSmsVerifyResult(context, gyResponse);
                break;
            case 27001:
            case 28001:
                gyResponse.setSuccess(true);
                listener.onLoginResult(context, gyResponse);
                break;
            case 29003:
                // The response's own content is ignored; the listener gets the gyuid stored in
                // GyConfig.
                listener.onGyUidReceived(context, GyConfig.getGyUid());
                break;
            case 90001:
            case 90004:
            case 90005:
                gyResponse.setSuccess(false);
                // For example, a 90004 is rewritten to code 90001 with a fixed message, so
                // listeners see one failure code for 90001, 90004 and 90005.
                gyResponse.setCode(90001);
                gyResponse.setMsg("云验证失败");
                listener.onVerifyResult(context, gyResponse);
                break;
            case 90002:
                gyResponse.setSuccess(false);
                listener.onVerifyResult(context, gyResponse);
                break;
            case 90003:
            case 90006:
                gyResponse.setSuccess(false);
                listener.onSmsVerifyResult(context, gyResponse);
                break;
            default:
                // Any code not listed is treated as a failure, and its message is also handed to
                // the helper call below.
                gyResponse.setSuccess(false);
                listener.notifyError(context, gyResponse);
                com.g.bratanix.k.O0000Oo0.O000000o(gyResponse.getMsg());
                break;
        }
    }

    public static void registerPushReceiver(Context context) {
        try {
            String pushAppId = com.g.bratanix.k.O0000o00.O00000Oo(context, "PUSH_APPID");
            // Without a PUSH_APPID no receiver is registered; any exception is swallowed, so a
            // failed registration is silent.
            if (TextUtils.isEmpty(pushAppId)) return;

            com.g.bratanix.h.a receiver = new com.g.bratanix.h.a();
            // The action ends with the push app id, e.g. id "abc" gives
            // "com.igexin.sdk.action.abc".
            IntentFilter filter = new IntentFilter("com.igexin.sdk.action." + pushAppId);
            context.registerReceiver(receiver, filter);
        } catch (Exception e) {
        }
    }

    // Requests the SDK config again when the stored version differs or the interval has passed
    static void checkSdkVersion() {
        // Math.abs keeps the gap positive even if the clock moved backwards.
        final long timeDiff = Math.abs(System.currentTimeMillis() - GyConfig.getLastRegisterTime());
        // The stored version defaults to "", so a store with no version always triggers the
        // request.
        if (!"GY-1.5.0.0".equals(SdkContext.getInstance().getKeyValueStore().getString("version", "")) || timeDiff > GyConfig.getConfigInterval()) {
            GyConfig.setConfigLastTime(System.currentTimeMillis());
            AppListRequest request = new AppListRequest();
            com.g.bratanix.f.O00000o.O000000o();
            com.g.bratanix.f.O00000o.O000000o(new SdkConfigRequestTask(request));
        }
    }

    /**
     * Non-static inner class, so creating one needs an SdkCore instance.
     */
    public final class InitThread extends Thread {

        public InitThread() {
        }

        @Override
        public final void run() {
            try {
                GyConfig.loadConfig();
                // The returned instance is discarded; the call matters only for what getInstance
                // does on first use.
                GyResponseDispatcher.getInstance();
                GyResponseDispatcher.postResultCode(10000, "初始化成功");

                // The 29003 code is posted only while the started flag is unset, and marking it
                // afterwards stops repeat posts.
                if (!TextUtils.isEmpty(GyConfig.getGyUid()) && !GyConfig.isSdkStarted()) {
                    GyResponseDispatcher.getInstance();
                    GyResponseDispatcher.postResultCode(29003, "");
                    GyConfig.markSdkStarted();
                }

                GyConfig.markSdkReady();
                AuthManager authManager = AuthManager.getInstance();

                try {
                    long now = System.currentTimeMillis();
                    if (!TextUtils.isEmpty(GyConfig.getGyUid())) {
                        // The register interval is multiplied by 1000 before being compared with
                        // milliseconds, so 3600 means 3,600,000 ms. Past that gap the device is
                        // fully registered; within it, only the Getui cid is registered.
                        if (Math.abs(now - GyConfig.getLastRegisterTime()) > GyConfig.getRegisterInterval() * 1000L) {
                            // The time is saved before registering, so a failed registration still
                            // waits a full interval before the next attempt.
                            GyConfig.setLastRegisterTime(now);
                            authManager.registerDevice(new RegisterHandler());
                            authManager.registerDevice(new LogUploader(authManager));
                        } else {
                            authManager.registerGetuiCid();
                        }
                        authManager.refreshEloginKeyIfNeeded();
                    } else {
                        // No gyuid yet: retry every 25 seconds
                        if (authManager.timer == null) {
                            authManager.timer = new Timer();
                        }
                        ReconnectTask task = new ReconnectTask(authManager);
                        authManager.timer.schedule(task, 0L, 25000L);
                    }
                } catch (Exception e) {
                }

                SdkCore.checkSdkVersion();
                com.g.bratanix.k.O0000Oo0.O000000o("bratanix start success");

                StoreRegistry pref = StoreRegistry.getInstance(GyConfig.getContext());
                String devId = DeviceUtils.getDeviceId(GyConfig.getContext());
                // The device id is written only when a deviceInfo object already exists.
                if (pref.deviceInfo != null) {
                    pref.deviceInfo.deviceId = devId;
                }
            } catch (Exception ignored) {
            }
        }
    }
}
