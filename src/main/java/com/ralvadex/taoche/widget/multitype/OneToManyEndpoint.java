/*
 * Final step of a one-to-many registration: it takes either an item linker or a class linker.
 */
package com.ralvadex.taoche.widget.multitype;

import android.support.annotation.NonNull;

public interface OneToManyEndpoint<T> {
    void withLinker(@NonNull ItemLinker<T> linker);

    void withClassLinker(@NonNull ClassLinker<T> linker);
}
