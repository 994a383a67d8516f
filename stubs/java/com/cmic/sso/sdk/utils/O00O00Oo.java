// Stand-in for the task runner of China Mobile's one-key login SDK (the carrier's AAR, not served),
// under the obfuscated name the project calls; written from the project's callers.
// Not the vendor's code.
package com.cmic.sso.sdk.utils;

import android.content.Context;
import android.os.Bundle;

public final class O00O00Oo {

    public abstract static class O000000o extends AsyncRunner.Task {

        public O000000o() {
        }

        public O000000o(Context context, Bundle bundle) {
            super(context, bundle);
        }

        protected abstract void O000000o();

        @Override
        protected final void execute() {
            O000000o();
        }
    }
}
