/*
 * Static entry points that delegate to Glide and cast the manager it returns to AppRequestManager.
 */
package com.drarono.root.glide;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.bumptech.glide.Glide;

/**
 * Entry to Glide whose request managers are AppRequestManagers (Glide makes them through the
 * generated module's factory).
 */
public final class GlideApp {

    private GlideApp() {
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    @NonNull
    public static AppRequestManager with(@NonNull Context context) {
        // The cast holds only when Glide builds its managers through the generated factory that
        // makes AppRequestManager; otherwise it throws ClassCastException.
        return (AppRequestManager) Glide.with(context);
    }

    @NonNull
    public static AppRequestManager with(@NonNull View view) {
        return (AppRequestManager) Glide.with(view);
    }
}
