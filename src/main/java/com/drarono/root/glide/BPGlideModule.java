package com.drarono.root.glide;

import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module, delegated to by the generated module: Glide's default options, no
 * manifest modules (the OkHttp loader is registered by the generated module).
 */
public class BPGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
