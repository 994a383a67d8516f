/*
 * Takes several adapters for one item type and returns the endpoint that chooses among them.
 */
package com.ralvadex.taoche.widget.multitype;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

public interface OneToManyFlow<T> {
    @CheckResult
    @NonNull
    OneToManyEndpoint<T> to(@NonNull MultiTypeAdapter2<T, ?>... delegates);
}
