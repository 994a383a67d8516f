/*
 * Creates the request managers Glide uses, building each one as an AppRequestManager and passing
 * the Glide instance, lifecycle, tree node and context to it unchanged.
 */
package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

final class GeneratedRequestManagerFactory implements com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory {
    @NonNull
    @Override
    public RequestManager build(
            @NonNull Glide glide,
            @NonNull com.bumptech.glide.manager.Lifecycle lifecycle,
            @NonNull com.bumptech.glide.manager.RequestManagerTreeNode treeNode,
            @NonNull Context context) {
        // A new manager is built on every call.
        return new com.drarono.root.glide.AppRequestManager(glide, lifecycle, treeNode, context);
    }
}
