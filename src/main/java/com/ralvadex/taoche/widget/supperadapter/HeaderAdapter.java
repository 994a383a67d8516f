/*
 * Lets code add header rows without knowing the concrete adapter type.
 */
package com.ralvadex.taoche.widget.supperadapter;

import android.view.View;

/**
 * An adapter that can show views above its rows.
 */
public interface HeaderAdapter {
    void addHeaderView(View header);
}
