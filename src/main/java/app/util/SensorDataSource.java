/*
 * Pairs a SensorCache with the Context it needs, so a later open call, such as the one in
 * SensorStartTask, starts that cache's window.
 */
package app.util;

import android.content.Context;

/**
 * Opens the collection window of a sensor cache.
 */
final class SensorDataSource {
    final SensorCache cache;
    final Context context;

    SensorDataSource(SensorCache cache, Context context) {
        this.cache = cache;
        this.context = context;
    }

    void open() {
        cache.start(context);
    }
}
