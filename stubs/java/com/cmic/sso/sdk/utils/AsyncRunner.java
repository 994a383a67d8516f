// Stand-in for the task runner of China Mobile's one-key login SDK (the carrier's AAR, not served);
// written from the project's callers, not the vendor's code.
package com.cmic.sso.sdk.utils;

import android.content.Context;
import android.os.Bundle;

public final class AsyncRunner {

    /** A unit of SDK work; errors it throws are dropped. */
    public abstract static class Task implements Runnable {
        public Task() {
        }

        public Task(Context context, Bundle bundle) {
        }

        protected abstract void execute();

        @Override
        public final void run() {
            try {
                execute();
            } catch (Throwable ignored) {
            }
        }
    }
}
