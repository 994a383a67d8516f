/*
 * Opens one WebSocket with no reconnect logic and relays its events to a SocketCallback on the
 * main thread. Every OkHttp callback is reposted through mainHandler, so the callback and the
 * webSocket field are touched only on the main looper. Text and binary frames are both parsed as
 * JSON into message models. The open event sets the socket reference that close() uses, and a
 * close or failure clears it.
 */
package app.util;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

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

public class SocketClient {

    /**
     * Set only when the posted open runs and cleared on close or failure. close() therefore does
     * nothing before the open is delivered or after the socket has ended.
     */
    private WebSocket webSocket;
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public void connect(String socketUrl, final SocketCallback callback) {
        // A null callback means no connection is attempted at all.
        if(callback == null) {
            return;
        }
        Request.Builder requestBuilder = new Request.Builder().url(socketUrl);
        Request request = requestBuilder.build();
        // Each call opens a new socket without closing an earlier one. The field ends up pointing
        // at whichever socket opens last.
        HttpClientHolder.getClient()
                .newWebSocket(request, new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket webSocket, Response response) {
                        SocketClient.this.mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                String responseString = null;
                                try {
                                    // An error reading the handshake body is logged, and the
                                    // socket is still stored.
                                    responseString = response.body().string();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                log("onSocketOpen" + responseString);
                                SocketClient.this.webSocket = webSocket;
                            }
                        });
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, final String text) {
                        SocketClient.this.mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                log("onMessage-String-->" + text);
                                try {
                                    // Parse errors are logged and the frame is dropped. An empty
                                    // frame parses to null, which is passed to the callback as is.
                                    callback.onMessage(new Gson().fromJson(text, LiveNewMsgModel.class));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, final ByteString string) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Binary frames are decoded as UTF-8 inside the posted task and
                                // then handled like text.
                                String str = string.utf8();
                                log("onMessage-ByteString-->" + str);
                                try {
                                    callback.onMessage(new Gson().fromJson(str, LiveNewMsgModel.class));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    @Override
                    public void onClosing(WebSocket webSocket, final int code, final String reason) {
                        SocketClient.this.mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                log("onClosing---> code:" + code + "  reason: " + reason);
                                // This event only reports. The field is kept until onClosed, so
                                // close() can still be called in between.
                                callback.onClosing(code, reason);
                            }
                        });
                    }

                    @Override
                    public void onClosed(WebSocket webSocket, final int code, final String reason) {
                        SocketClient.this.mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                log("onSocketClosed---> code:" + code + "  reason: " + reason);
                                SocketClient.this.webSocket = null;
                                callback.onClosed(code, reason);
                            }
                        });
                    }

                    @Override
                    public void onFailure(WebSocket webSocket, final Throwable t, final Response response) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                t.printStackTrace();
                                String responseString = null;
                                try {
                                    // When the failure had no HTTP reply, response is null; the
                                    // resulting exception is caught and responseString stays null.
                                    responseString = response.body().string();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                SocketClient.this.webSocket = null;
                                // The callback receives no cause; the throwable is only printed.
                                callback.onFailure();
                                log("onFailure---> Throwable:" + t.getMessage() + "  response: " + responseString);
                            }
                        });
                    }
                });
    }

    public void log(String m) {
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

    /**
     * 如果处理了，返回转换后的主机头，否则返回不做修改的真实主机
     */
    private static String resolveHost(String url) {
        String host = HostMapper.mapHost(url);
        return host == null ? Uri.parse(url).getHost() : host;
    }

    public void close() {
        if (webSocket != null) {
            // 4000 falls in the 4000-4999 range that RFC 6455 leaves to applications. This starts
            // a graceful close handshake, and onClosing and onClosed follow later.
            webSocket.close(4000, "close");
        }
    }

    /**
     * All four events must be implemented, and every call arrives on the main thread.
     */
    public abstract static class SocketCallback {
        public abstract void onMessage(LiveNewMsgModel msgModel);
        public abstract void onFailure();
        public abstract void onClosing(int code, String reason);
        public abstract void onClosed(int code, String reason);
    }
}
