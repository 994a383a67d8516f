package com.bumptech.glide;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Set;

abstract class O00000Oo extends com.bumptech.glide.module.AppGlideModule {
    /**
     * Defaults to null; subclasses override it to supply a factory.
     */
    @Nullable com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory O00000Oo() {
        return null;
    }

    @NonNull
    abstract Set<Class<?>> O000000o();
}
