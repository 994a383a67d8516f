package com.bumptech.glide;

import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.request.transition.ViewPropertyTransition;

import android.support.annotation.NonNull;

/**
 * Self-typed, so the inherited builder methods return this class for chaining.
 */
public final class O0000O0o<TranscodeType>
        extends TransitionOptions<O0000O0o<TranscodeType>, TranscodeType> {

    /**
     * Each factory makes a new instance, applies one setting and casts the result back; the cast
     * is unchecked because of the generic type.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <TranscodeType> O0000O0o<TranscodeType> O000000o() {
        return (O0000O0o<TranscodeType>)
                new O0000O0o<TranscodeType>().dontTransition();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static <TranscodeType> O0000O0o<TranscodeType> O000000o(int resourceId) {
        return (O0000O0o<TranscodeType>)
                new O0000O0o<TranscodeType>().transition(resourceId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static <TranscodeType> O0000O0o<TranscodeType> O000000o(@NonNull
                                                                  ViewPropertyTransition.Animator options) {
        return (O0000O0o<TranscodeType>)
                new O0000O0o<TranscodeType>().transition(options);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static <TranscodeType> O0000O0o<TranscodeType> O000000o(@NonNull
                                                                  TransitionFactory<? super TranscodeType> listener) {
        // The wildcard accepts factories for any supertype of TranscodeType.
        return (O0000O0o<TranscodeType>)
                new O0000O0o<TranscodeType>().transition(listener);
    }
}
