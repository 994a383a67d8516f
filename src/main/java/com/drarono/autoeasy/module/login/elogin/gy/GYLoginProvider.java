package com.drarono.autoeasy.module.login.elogin.gy;

import app.util.GyConfig;
import app.util.LoginConfig;
import app.util.LoginViewConfig;

import android.app.Activity;

import com.bratanix.GYManager;
import com.bratanix.GYResponse;
import com.bratanix.ResponseCallback;
import com.drarono.autoeasy.module.login.data.ELoginResponse;
import com.drarono.autoeasy.module.login.elogin.EloginSdk;

/**
 * One-key login through the GY SDK. prepare starts the SDK and pre-fetches the number; authorize
 * confirms once a pre-fetch has succeeded; verify checks that it is still fresh; loginWithSdk
 * shows the carrier page and hands back the GY token. The GY SDK reports success through
 * onCancel and failure through onError.
 */
public class GYLoginProvider implements EloginSdk {
    /** Carrier timeout for a pre-fetch, in milliseconds. */
    private static final int PREFETCH_TIMEOUT_MS = 5000;
    /** A pre-fetch stays usable this long, as the SDK allows. */
    private static final long PREFETCH_VALID_MS = 10 * 60 * 1000;

    private static final GYLoginProvider INSTANCE = new GYLoginProvider();

    private long prefetchedAt;

    public static GYLoginProvider getInstance() {
        return INSTANCE;
    }

    private boolean isPrefetchFresh() {
        return prefetchedAt > 0 && System.currentTimeMillis() - prefetchedAt < PREFETCH_VALID_MS;
    }

    /**
     * Pre-fetches the number; the listener's first outcome says whether one-key login can go on.
     */
    private void prefetch(final Runnable onReady, final Runnable onFailed) {
        if (!GyConfig.isSdkReady()) {
            if (onFailed != null) {
                onFailed.run();
            }
            return;
        }
        GYManager.getInstance().fetchCredentials(PREFETCH_TIMEOUT_MS, new ResponseCallback() {
            @Override
            public void onCancel(GYResponse response) {
                prefetchedAt = System.currentTimeMillis();
                if (onReady != null) {
                    onReady.run();
                }
            }

            @Override
            public void onError(GYResponse response) {
                prefetchedAt = 0;
                if (onFailed != null) {
                    onFailed.run();
                }
            }
        });
    }

    @Override
    public void prepare() {
        GYManager manager = GYManager.getInstance();
        manager.init(LoginConfig.getAppContext());
        manager.initAuthSdks();
        prefetch(null, null);
    }

    @Override
    public void authorize(Activity activity, final AuthListener listener) {
        if (isPrefetchFresh()) {
            listener.onConfirm();
            return;
        }
        prefetch(listener::onConfirm, listener::onCancel);
    }

    @Override
    public void verify(Activity activity, final LoadingListener listener) {
        if (isPrefetchFresh()) {
            listener.onReady();
            return;
        }
        prefetch(listener::onReady, listener::onFailed);
    }

    @Override
    public void loginWithSdk(Activity activity, boolean isRegisterBtn, final LoginListener callback) {
        LoginViewConfig config = new LoginViewConfig.Builder().setAgreementShown(true).build();
        GYManager.getInstance().loginWithConfig(config, new ResponseCallback() {
            @Override
            public void onCancel(GYResponse response) {
                ELoginResponse result = ELoginResponse.parseByGyResponse(response);
                if (result.success) {
                    callback.onSuccess(result);
                } else {
                    prefetchedAt = 0;
                    callback.onFailure(result);
                }
            }

            @Override
            public void onError(GYResponse response) {
                // The pre-fetch is spent either way.
                prefetchedAt = 0;
                callback.onFailure(ELoginResponse.parseByGyResponse(response));
            }
        });
    }

    @Override
    public void reset() {
        GYManager.getInstance().cancelLogin();
    }

    @Override
    public void cancel() {
        prefetchedAt = 0;
        GYManager.getInstance().cancelLogin();
    }

    /**
     * Ends the one-key session after its token was used.
     */
    public void release() {
        prefetchedAt = 0;
        GYManager.getInstance().finishOneLogin();
    }
}
