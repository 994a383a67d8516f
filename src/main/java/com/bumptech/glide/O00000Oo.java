package com.bumptech.glide;

import app.util.AppModule;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Set;

abstract class O00000Oo extends AppModule {
    /**
     * Defaults to null; subclasses override it to supply a factory.
     */
    @Nullable com.bumptech.glide.manager.O00oOooO.O000000o O00000Oo() {
        return null;
    }

    @NonNull
    abstract Set<Class<?>> O000000o();
}
