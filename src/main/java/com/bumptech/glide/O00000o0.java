package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.drarono.root.glide.BPGlideModule;

import java.util.Collections;
import java.util.Set;

final class O00000o0 extends O00000Oo {
    /**
     * One delegate instance serves options, components and the manifest flag, so they stay
     * consistent.
     */
    private final BPGlideModule O000000o = new BPGlideModule();

    @NonNull
    @Override
    com.bumptech.glide.manager.O00oOooO.O000000o O00000Oo() {
        // Overrides the null default; every call returns a fresh factory.
        return O00000o();
    }

    O00000o0() {
        // The constructor only logs, and only when the Glide tag is enabled at DEBUG.
        if (Log.isLoggable("Glide", Log.DEBUG)) {
            Log.d("Glide", "Discovered AppGlideModule from annotation: com.drarono.root.glide.BPGlideModule");

            Log.d("Glide", "Discovered LibraryGlideModule from annotation: com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule");
        }
    }

    @Override
    public void applyOptions(@NonNull Context context,
                             @NonNull O0000Oo0 builder) {
        O000000o.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull O0000OOo glide,
                                   @NonNull Registry registry) {
        // The OkHttp library module registers before the app module.
        new com.bumptech.glide.integration.okhttp3.O000000o().O000000o(context, glide, registry);
        O000000o.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Manifest parsing follows whatever the delegate reports.
        return O000000o.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> O000000o() {
        // Always empty, never null.
        return Collections.emptySet();
    }

    @NonNull
    O00000o O00000o() {
        return new O00000o();
    }
}
