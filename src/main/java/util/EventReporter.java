/*
 * Builds one flat query map per event on the caller's thread, then hands it to a single background
 * thread that sends it through HttpEventSender.requestGet. Keys from later sources overwrite
 * earlier ones, so event fields win over global params, and the fixed fields win over both.
 */
package util;

import android.app.Application;
import android.net.Uri;

import com.ralvadex.data.Eventor;
import com.ralvadex.data.HttpEventSender;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends each Eventor event as one GET off the caller's thread: the global params, then the
 * event's own fields, the event type and the app key and enc given at init.
 */
public class EventReporter {
    /**
     * The tree gives no address for the event log; this placeholder sits on the log host the app
     * uses for its device records.
     */
    static final String EVENT_URL = "https://log.autoapp.example/autoapp/event";

    private final String appKey;
    private final int enc;
    /**
     * With one thread, requests go out one at a time, in the order report was called.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public EventReporter(Application application, String appKey, int enc) {
        this.appKey = appKey;
        this.enc = enc;
    }

    public void report(Eventor.Type type, JSONObject event, HashMap<String, Object> globalParams) {
        // A new map per call. It is filled completely before it reaches the executor and never
        // touched afterwards, so the sending thread is then its only reader.
        final HashMap<String, Object> params = new HashMap<>();
        if (globalParams != null) {
            for (String key : globalParams.keySet()) {
                // Values become text through String.valueOf, so null turns into "null", and are
                // then Uri.encode'd. Keys go in unchanged.
                params.put(key, Uri.encode(String.valueOf(globalParams.get(key))));
            }
        }
        if (event != null) {
            Iterator<String> keys = event.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                params.put(key, Uri.encode(String.valueOf(event.opt(key))));
            }
        }
        // Set last, so a global param or event field named type, appkey or enc can't replace them.
        // typeName goes in unencoded and enc as an Integer.
        params.put("type", type.typeName);
        params.put("appkey", Uri.encode(appKey));
        params.put("enc", enc);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HttpEventSender.requestGet(EVENT_URL, params);
            }
        });
    }
}
