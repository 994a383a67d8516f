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

/**
 * The app's Glide module, delegated to by the generated module: Glide's default options, no
 * manifest modules; pictures are fetched through the app's own HTTP client once it is built.
 */
public class BPGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        if (HttpClientHolder.getClient() != null) {
            registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(HttpClientHolder.getClient()));
        }
    }
}
