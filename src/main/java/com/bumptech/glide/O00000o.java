package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Always builds an AppRequestManager, passing all four arguments through unchanged.
 */
final class O00000o implements com.bumptech.glide.manager.O00oOooO.O000000o {
    @NonNull
    @Override
    public O00oOooO O000000o(
            @NonNull O0000OOo glide,
            @NonNull com.bumptech.glide.manager.O0000Oo lifecycle,
            @NonNull com.bumptech.glide.manager.O000O00o treeNode,
            @NonNull Context context) {
        return new com.drarono.root.glide.AppRequestManager(glide, lifecycle, treeNode, context);
    }
}
