package com.bumptech.glide;

import app.util.TransitionFactory;
import app.util.ViewTransition;

import android.support.annotation.NonNull;

/**
 * Self-typed, so the inherited builder methods return this class for chaining.
 */
public final class O0000O0o<TranscodeType>
        extends O000O00o<O0000O0o<TranscodeType>, TranscodeType> {

    /**
     * Each factory makes a new instance, applies one setting and casts the result back; the cast
     * is unchecked because of the generic type.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <TranscodeType> O0000O0o<TranscodeType> O000000o() {
        return (O0000O0o<TranscodeType>)
                new O0000O0o<TranscodeType>().O00000Oo();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static <TranscodeType> O0000O0o<TranscodeType> O000000o(int resourceId) {
        return (O0000O0o<TranscodeType>)
                new O0000O0o<TranscodeType>().O00000Oo(resourceId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static <TranscodeType> O0000O0o<TranscodeType> O000000o(@NonNull
                                                                  ViewTransition.Animator options) {
        return (O0000O0o<TranscodeType>)
                new O0000O0o<TranscodeType>().O00000Oo(options);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static <TranscodeType> O0000O0o<TranscodeType> O000000o(@NonNull
                                                                  TransitionFactory<? super TranscodeType> listener) {
        // The wildcard accepts factories for any supertype of TranscodeType.
        return (O0000O0o<TranscodeType>)
                new O0000O0o<TranscodeType>().O00000Oo(listener);
    }
}
