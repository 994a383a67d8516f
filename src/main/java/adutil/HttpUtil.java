/*
 * Runs each request on a cached thread pool, which starts threads as needed and reuses idle ones,
 * so request returns at once and requests never queue behind each other.
 */
package adutil;

import app.util.HttpTask;
import app.util.ResponseCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The ad SDK's HTTP: each request runs as an HttpTask (DebugConfig.requestGet or requestPost) on
 * a background thread.
 */
public class HttpUtil {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void request(int method, String url, String body, ResponseCallback callback) {
        EXECUTOR.execute(new HttpTask(method, url, body, callback));
    }
}
