/*
 * One shared instance collects failed URLs; record is synchronized so failures reported at once
 * from several threads cannot corrupt the list, and duplicates are kept.
 */
package adutil;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the tracking URLs whose request failed (logged as they come).
 */
public class NetFailureRecorder {
    private static final NetFailureRecorder INSTANCE = new NetFailureRecorder();
    private final List<String> failedUrls = new ArrayList<>();

    public static NetFailureRecorder getInstance() {
        return INSTANCE;
    }

    public synchronized void record(String url) {
        Log.w("NetFailureRecorder", "failed: " + url);
        failedUrls.add(url);
    }
}
