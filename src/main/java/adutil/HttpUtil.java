package adutil;

import app.util.ResponseCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The ad SDK's HTTP on a background thread. Without a body (or with the marker "sendUrl" of a
 * click track) it sends a GET that does not follow redirects and answers the code with the URL to
 * go on to (the Location of a 302, else the URL itself); with a body it POSTs it as JSON and
 * answers the code with the response body. A failed connection answers onError(url, -1).
 */
public class HttpUtil {
    private static final String CLICK_MARKER = "sendUrl";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void request(final int timeout, final String url, final String body, final ResponseCallback callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(timeout);
                    connection.setReadTimeout(timeout);
                    if (body == null || CLICK_MARKER.equals(body)) {
                        connection.setInstanceFollowRedirects(false);
                        int code = connection.getResponseCode();
                        String next = code == HttpURLConnection.HTTP_MOVED_TEMP ? connection.getHeaderField("Location") : url;
                        callback.onResponse(code, next);
                    } else {
                        connection.setRequestMethod("POST");
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                        OutputStream out = connection.getOutputStream();
                        out.write(body.getBytes("UTF-8"));
                        out.close();
                        int code = connection.getResponseCode();
                        InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                        callback.onResponse(code, read(in));
                    }
                } catch (Exception e) {
                    callback.onError(url, -1);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }

    private static String read(InputStream in) throws java.io.IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }
}
