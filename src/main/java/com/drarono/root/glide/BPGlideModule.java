/*
 * Replaces Glide's URL loader with an OkHttp one whose calls pick their client anew for every
 * request.
 */
package com.drarono.root.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import app.util.HttpClientHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The app's Glide module, delegated to by the generated module: Glide's default options, no
 * manifest modules; pictures are fetched through the app's own HTTP client once it is built.
 */
public class BPGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        // false stops Glide from scanning the manifest for GlideModule declarations, so only this
        // module configures it.
        return false;
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // A fallback client built once at registration through HttpClientHolder.toBackend, used
        // for requests made before the app's client exists.
        final OkHttpClient own = HttpClientHolder.toBackend(new OkHttpClient.Builder()).build();
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(new Call.Factory() {
            @Override
            public Call newCall(Request request) {
                // Looked up on every request, so once HttpClientHolder returns a client, all later
                // image loads use it instead of the fallback.
                OkHttpClient app = HttpClientHolder.getClient();
                return (app != null ? app : own).newCall(request);
            }
        }));
    }
}
