/*
 * Routes SDK results to the host app. postResultCode and postResponse wrap a response in an Event
 * keyed by its code and post it on EventBus. dispatchMessage takes such an event and hands its
 * GYResponse through SdkCore to the listener kept in GyConfig, or broadcasts it inside the app's
 * own package when no listener is set. All posting and broadcasting swallow exceptions, so a
 * failure never reaches the caller.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

import com.bratanix.GYResponse;

public class GyResponseDispatcher implements EventBus.Subscribable {

    private static GyResponseDispatcher instance;
    /**
     * Built once per dispatcher with this instance and handed out by getSubscribers.
     */
    private final Subscriber[] listeners = new Subscriber[]{new ResultListener(this)};

    public GyResponseDispatcher() {
    }

    public static GyResponseDispatcher getInstance() {
        if (instance == null) {
            synchronized (GyResponseDispatcher.class) {
                if (instance == null) {
                    instance = new GyResponseDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * Responses start with success false, and dispatchResponse later sets the flag per code. The
     * gyuid is attached only once the SDK reports ready.
     */
    public static void postResultCode(int code, String msg) {
        try {
            com.g.bratanix.k.O0000Oo0.O000000o("code:" + code + " msg:" + msg);
            // For example, code 10013 with its message becomes an Event whose key is 10013 and
            // whose payload is this response.
            GYResponse response = GYResponse.obtain(false, code, msg);
            if (GyConfig.isSdkReady()) {
                response.setGyuid(GyConfig.getGyUid());
            }
            EventBus.getDefault().post(Event.of(code, response));
        } catch (Exception ignored) {
        }
    }

    public static void postResponse(GYResponse response) {
        try {
            if (GyConfig.isSdkReady()) {
                response.setGyuid(GyConfig.getGyUid());
            }
            // The key is read back from the response, so it matches whatever code the caller set
            // on it.
            EventBus.getDefault().post(Event.of(response.getCode(), response));
        } catch (Exception ignored) {
        }
    }

    // Without a registered listener the response is broadcast to the host app instead
    public static void dispatchMessage(Event event) {
        // Events that arrive before a context is set are dropped.
        if (GyConfig.getContext() == null) {
            return;
        }

        // The check is made for each event, so setting or clearing the listener in GyConfig
        // changes the routing of the next event.
        if (GyConfig.getListener() == null) {
            try {
                sendBroadcastResponse(GyConfig.getContext(), (GYResponse) event.payload);
            } catch (Exception e) {
                // If the payload cannot be broadcast as a GYResponse, a 10013 response is sent in
                // its place.
                GYResponse fallback = GYResponse.obtain(false, 10013, "未知错误");
                sendBroadcastResponse(GyConfig.getContext(), fallback);
            }
        } else {
            SdkCore.getInstance();
            SdkCore.dispatchResponse(GyConfig.getContext(), (GYResponse) event.payload, GyConfig.getListener());
        }
    }

    private static void sendBroadcastResponse(Context context, GYResponse response) {
        if (context == null) {
            return;
        }
        try {
            // The action is a fixed prefix followed by the app id, so a receiver registered for
            // another app id does not get it.
            Intent intent = new Intent("com.getui.gy.action." + GyConfig.getAppId());
            intent.putExtra("response", response);
            // setPackage limits delivery to the host app's own package.
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final Subscriber[] getSubscribers() {
        // The same one-element array is returned on every call.
        return listeners;
    }
}
