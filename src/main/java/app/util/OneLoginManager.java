/*
 * Process-wide entry point for the one-tap login flow. Callers must call init() with a Context,
 * then preGetToken(), which builds fresh SdkSettings and starts a LoginController, then
 * requestToken(), which reuses those settings for a RequestTokenTask. sendEvent, reportDuration
 * and closeAuthPage forward to that task and warn if it does not exist yet. release() cancels the
 * settings, stops both tasks and drops the context, so preGetToken needs init() again afterwards.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.UUID;

import org.json.JSONObject;

public class OneLoginManager {

    /**
     * Declared volatile so the double-checked lock in getInstance never hands out a partly built
     * instance.
     */
    private static volatile OneLoginManager instance;

    private boolean logEnabled = true;
    private String apiUrl = "https://onepass.geetest.com";

    private String forcedOperator;
    private Context appContext;
    private SdkSettings sessionConfig;

    private LoginController preTokenTask;
    private RequestTokenTask requestTokenTask;
    private HashMap<String, RegisterViewConfig> registerViewConfigs = new HashMap<>();

    public static OneLoginManager getInstance() {
        if (instance == null) {
            synchronized (OneLoginManager.class) {
                if (instance == null) {
                    instance = new OneLoginManager();
                }
            }
        }
        return instance;
    }

    private OneLoginManager() {

    }


    public void init(Context context) {
        if (context == null) {
            throw new NullPointerException("当前传入的 Context 为 null ");
        }
        // Keeps the application context, not the caller's, so the singleton does not hold the
        // caller's component.
        appContext = context.getApplicationContext();

        try {
            SharedPreferences sp = context.getSharedPreferences("Geetest_OneLogin", Context.MODE_PRIVATE);

            if (sp == null) {
                return;
            }

            String uuid = sp.getString("uuid", "unknown");

            // A random UUID is written only when none is stored yet, so later init calls keep the
            // same value.
            if ("unknown".equals(uuid)) {
                sp.edit().putString("uuid", UUID.randomUUID().toString()).apply();
            }
        } catch (Exception e) {

        }


    }

    public void release() {
        if (sessionConfig != null) {
            sessionConfig.setCancelled(true);
        }

        if (preTokenTask != null) {
            preTokenTask.stop();
        }

        if (requestTokenTask != null) {
            requestTokenTask.release();
        }

        // Until init runs again, preGetToken warns and returns.
        appContext = null;
    }

    public void setLogEnabled(boolean enabled) {
        Logger.log(enabled ? 1 : 6, "Geetest_OneLogin");
        logEnabled = enabled;

    }

    public void preGetToken(String appId, int timeout, AuthListener listener) {

        Logger.log("欢迎使用极验 OneLogin 产品,当前版本为：" + getVersion());
        if (listener == null) {
            Logger.warn("当前传入的 AbstractOneLoginListener 为 null");
            return;
        }
        if (appContext == null) {
            Logger.warn("当前传入的 Context 为 null");
            return;
        }

        // Each call replaces the session settings and drops any register-view flag and result code
        // from an earlier session. This happens before the appId check, so an empty appId also
        // leaves new settings without a client id.
        sessionConfig = new SdkSettings();
        sessionConfig.setEnabled(logEnabled);

        if (TextUtils.isEmpty(appId)) {
            ResultDispatcher.dispatch(sessionConfig, listener, ErrorFactory.create(ErrorCodes.codeNetworkError, sessionConfig, ErrorFactory.createMessage("The app_id is null")));
            return;
        }
        sessionConfig.setClientId(appId);
        sessionConfig.setTimeout(timeout);
        sessionConfig.setForcedOperator(forcedOperator);
        sessionConfig.setHostName(apiUrl);

        preTokenTask = new LoginController(appContext, sessionConfig, listener);
        preTokenTask.start();
    }


    public void requestToken(ConfigData configData, AuthListener listener) {
        if (listener == null) {
            Logger.warn("当前传入的 AbstractOneLoginListener 为 null");
            return;
        }
        if (configData == null) {
            Logger.warn("当前传入的 OneLoginThemeConfig 为 null");
            return;
        }
        if (sessionConfig == null) {
            Logger.warn("请先调用 preGetToken 再调用 requestToken");
            return;
        }

        // Clears any result code left by an earlier request before the new task reads the
        // settings.
        sessionConfig.setResultCode(null);
        sessionConfig.setConnectionInfo(configData);
        requestTokenTask = new RequestTokenTask(appContext, sessionConfig, listener);
        requestTokenTask.start();
    }

    public SdkSettings getSessionConfig() {
        return sessionConfig;
    }

    public void sendEvent(JSONObject result, String tag) {
        if (requestTokenTask == null) {
            Logger.warn("当前对象为 null");
            return;
        }
        requestTokenTask.sendEvent(result, tag);
    }

    public void reportDuration(String status, long requestTime) {
        if (requestTokenTask == null) {
            Logger.warn("当前对象为 null");
            return;
        }
        if (sessionConfig != null) {
            sessionConfig.setLastRequestTime(requestTime);
        }
        requestTokenTask.onStatus(status);
    }

    public void closeAuthPage() {
        if (requestTokenTask == null) {
            Logger.warn("当前对象为 null");
            return;
        }
        requestTokenTask.closeAuthPage();
    }


    public void setApiUrl(String url) {
        this.apiUrl = url;
    }

    public void setForcedOperator(String forcedOperator) {
        this.forcedOperator = forcedOperator;
    }

    public HashMap<String, RegisterViewConfig> getRegisterViewConfigs() {
        return registerViewConfigs;
    }

    public void addRegisterViewConfig(String ett, RegisterViewConfig config) {
        // The map is recreated here after clearRegisterViewConfigs() nulled it, even when the call
        // then returns for lack of a session.
        if (registerViewConfigs == null) {
            registerViewConfigs = new HashMap<>();
        }
        if (sessionConfig == null) {
            Logger.warn("请先调用 preGetToken 再调用 addOneLoginRegisterViewConfig");
            return;
        }

        sessionConfig.setRegisterViewsAdded(true);
        // The session's operator decides where the config goes: for "CM" it goes to AuthHelper,
        // otherwise into the local map, where a repeated ett replaces the earlier entry.
        if ("CM".equals(sessionConfig.getOperator())) {
            AuthHelper.getInstance(appContext).addRegisterViewConfig(ett, config);
        } else {
            registerViewConfigs.put(ett, config);
        }
    }

    public void clearRegisterViewConfigs() {
        // After this, getRegisterViewConfigs returns null until the next addRegisterViewConfig.
        registerViewConfigs = null;
    }

    public String getVersion() {
        return "0.5.2";
    }
}
