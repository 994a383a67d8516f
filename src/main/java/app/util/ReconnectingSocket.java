/*
 * Keeps one WebSocket to the live room open, reconnecting three seconds after every failure until
 * destroy() is called. OkHttp delivers events on its own threads. Open and incoming messages are
 * posted to the main thread, parsed as JSON there and routed by type to the SocketListener.
 * Failures and closes are handled on the thread that reports them. A state field tracks idle,
 * connecting, connected, failed and closed, and the listener gets an extra notice after each run
 * of five failed reconnects.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ralvadex.libcommon.net.model.FakeCookie;
import com.ralvadex.live.model.LiveNewMsgModel;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public class ReconnectingSocket {

    public static final int STATE_IDLE = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;
    public static final int STATE_FAILED = 4;
    public static final int STATE_CLOSED = 5;

    private static final int RECONNECT_DELAY_MS = 3 * 1000;
    private static final int HEARTBEAT_INTERVAL_MS = 10 * 1000;

    public static void log(String m) {
    }

    private WebSocket webSocket;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private String url;
    private SocketListener listener;
    /**
     * reconnectAttempts counts reconnects scheduled since the last successful open.
     * notifiedAttempts holds its value at the last five-failure notice.
     */
    private int reconnectAttempts = 0;
    private int notifiedAttempts = 0;
    private boolean destroyed = false;
    private int state = STATE_IDLE;
    /**
     * connect() sets this once and nothing clears it, so connect() connects an instance at most
     * once. Retries call doConnect directly.
     */
    private boolean started = false;

    public ReconnectingSocket(String url, SocketListener listener) {
        this.url = url;
        this.listener = listener;
    }

    public void connect() {
        if (listener == null) return;
        if (started) return;
        started = true;
        reconnectAttempts = 0;
        doConnect();
    }

    private void scheduleHeartbeat() {
        mainHandler.postDelayed(heartbeatRunnable, 3000L);
    }

    private void scheduleReconnect() {
        mainHandler.removeCallbacks(reconnectRunnable);
        // Removing any pending run first keeps at most one reconnect queued. The counter rises
        // after scheduling, so the listener's onFailure sees the count from before this retry.
        mainHandler.postDelayed(reconnectRunnable, RECONNECT_DELAY_MS);
        reconnectAttempts++;
    }

    private void resetReconnect() {
        mainHandler.removeCallbacks(reconnectRunnable);
        reconnectAttempts = 0;
    }

    private WebSocketListener wsListener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    String responseString = null;
                    try {
                        responseString = response.body().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    log("onOpen" + responseString);
                    // A successful open cancels any queued reconnect and zeroes the count before
                    // the listener hears of it.
                    resetReconnect();
                    ReconnectingSocket.this.webSocket = webSocket;
                    state = STATE_CONNECTED;
                    listener.onOpen(responseString);
                }
            });
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            handleMessage(text);
        }

        @Override
        public void onMessage(WebSocket webSocket, final ByteString string) {
            // Binary frames are decoded as UTF-8 and then handled exactly like text frames.
            String text = string.utf8();
            handleMessage(text);
        }

        private void handleMessage(final String text) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    log("onMessage-String-->" + text);
                    try {
                        // A new Gson parses each message. Malformed JSON is logged and dropped. An
                        // empty frame parses to null, and the type lookup on it throws, which this
                        // catch also absorbs.
                        dispatchMessage(new Gson().fromJson(text, LiveNewMsgModel.class), listener);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onClosing(WebSocket webSocket, final int code, final String reason) {
            ReconnectingSocket.log("onClosing---> code:" + code + "  reason: " + reason);
        }

        @Override
        public void onClosed(WebSocket webSocket, final int code, final String reason) {
            ReconnectingSocket.log("onClosed---> code:" + code + "  reason: " + reason);
            // Runs on the socket thread without posting. A clean close only resets state and
            // schedules no reconnect.
            listener.onClosed(code, reason);
            state = STATE_IDLE;
            ReconnectingSocket.this.webSocket = null;
        }

        @Override
        public void onFailure(WebSocket webSocket, final Throwable t, final Response response) {
            t.printStackTrace();
            String responseString = null;
            try {
                // response is null when no HTTP reply arrived; that case is caught and logged like
                // a read error.
                responseString = response.body().string();
            } catch (Exception e) {
                e.printStackTrace();
            }
            ReconnectingSocket.this.webSocket = null;
            // Once destroy() has run, the failure that cancel() produces is neither reported nor
            // retried.
            if (!destroyed) {
                listener.onFailure(t, response, reconnectAttempts);
                state = STATE_FAILED;
                // Trace: the first failure sees 0 and schedules a retry, making 1. The sixth sees
                // 5, which is 5 above 0, so it fires the notice and stores 5. The next notice
                // fires when the count reaches 10.
                if (reconnectAttempts - notifiedAttempts == 5) {
                    notifiedAttempts = reconnectAttempts;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFiveReconnectsFailed();
                        }
                    });
                }
                scheduleReconnect();
            }
            ReconnectingSocket.log("onFailure---> Throwable:" + t.getMessage() + "  response: " + responseString);
        }
    };

    private Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            doConnect();
        }
    };

    private void doConnect() {
        com.drarono.library.ylog.YLog.debug((Object) ("webSocketUr____" + url));
        Request.Builder builder = new Request.Builder().url(url);
        Request request = builder.build();
        state = STATE_CONNECTING;
        HttpClientHolder.getClient()
                .newWebSocket(request, wsListener);
    }

    public void destroy() {
        destroyed = true;
        state = STATE_CLOSED;
        // Both pending tasks are dropped before the handler reference is cleared. cancel() drops
        // the socket at once, without a close handshake.
        mainHandler.removeCallbacks(reconnectRunnable);
        mainHandler.removeCallbacks(heartbeatRunnable);
        mainHandler = null;
        if (webSocket != null) {
            webSocket.cancel();
        }
    }

    private Runnable heartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Sends an empty text frame every ten seconds while connected. It stops rescheduling
            // itself once the socket is gone or the state changes.
            if (webSocket == null || state != STATE_CONNECTED) {
                mainHandler.removeCallbacks(heartbeatRunnable);
                return;
            }
            webSocket.send("");
            mainHandler.postDelayed(this, HEARTBEAT_INTERVAL_MS);
        }

    };

    /**
     * Open, close, failure and the five-failure notice default to doing nothing; the two message
     * kinds must be implemented.
     */
    public static abstract class SocketListener {
        public void onOpen(String t) {
        }

        public void onClosed(int code, String reason) {
        }

        public void onFailure(Throwable t, Response response, int reconnectAttempts) {
        }

        public void onFiveReconnectsFailed() {
        }

        public abstract void onTotalVisit(LiveNewMsgModel msgModel);

        public abstract void onBarrage(LiveNewMsgModel msgModel);

    }

    /**
     * Only "totalvisit" and "barrage" are routed and any other type is ignored. TextUtils.equals
     * accepts a null type without throwing.
     */
    private static void dispatchMessage(LiveNewMsgModel msgModel, SocketListener listener) {
        if(TextUtils.equals(msgModel.type,"totalvisit")){//在线人数
            listener.onTotalVisit(msgModel);
        }else if(TextUtils.equals(msgModel.type,"barrage")){//弹幕
            listener.onBarrage(msgModel);
        }
    }

    private static String buildCookieString(List<FakeCookie> cookies, String host) {
        StringBuilder cookieString = new StringBuilder();
        for (int i = 0, size = cookies.size(); i < size; i++) {
            if (i > 0) {
                cookieString.append("; ");
            }
            FakeCookie cookie = cookies.get(i);
            cookieString.append(cookie.name())
                    .append("=")
                    .append(cookie.value())
                    .append(";domain=").append(".app.example")
                    .append(";path=/");
        }
        return cookieString.toString();
    }
}
