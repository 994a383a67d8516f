// Stand-in for the Getui GY SDK's HTTP client and worker pool (vendor AAR, not served); written
// from the project's callers, not the vendor's code. The GY verification service does not exist on
// this machine, so every request is answered as unreachable, on a worker thread.
package com.g.bratanix.f;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class O00000o {
    private static final O00000o INSTANCE = new O00000o();
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();

    public static O00000o O000000o() {
        return INSTANCE;
    }

    public static void O000000o(Runnable task) {
        WORKERS.execute(task);
    }

    public void O000000o(final String url, byte[] body, final O0000OOo callback) {
        WORKERS.execute(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.O000000o(new IOException("no GY service reachable: " + url));
                }
            }
        });
    }
}
