/*
 * Lets an adapter take one view to show above its rows.
 */
package com.ralvadex.personalcenter.widgets.supperadapter;

import android.view.View;

/**
 * An adapter that shows a view above its rows.
 */
public interface HeaderSupport {

    void addHeader(View header);
}
