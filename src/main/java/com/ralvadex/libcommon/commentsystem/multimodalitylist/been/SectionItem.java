/*
 * Lets a non-data row supply its own view through createView, with onBind as its bind hook.
 */
package com.ralvadex.libcommon.commentsystem.multimodalitylist.been;

import android.view.View;
import android.view.ViewGroup;

/**
 * A header, footer or extra row of a MultiRecycleAdapter: it makes its own view.
 */
public interface SectionItem {
    View createView(ViewGroup parent);

    void onBind();
}
