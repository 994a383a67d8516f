/*
 * Weak holder for a View, alive while SearchUtils.isViewNonNull holds for the weakly referenced
 * view.
 */
package app.util;

import android.view.View;

import com.ralvadex.search.utils.SearchUtils;

public class ViewHolder extends WeakHolder<View> {

    public ViewHolder(View view) {
        super(view);
    }


    @Override
    public boolean isAlive() {
        return SearchUtils.isViewNonNull(get());
    }
}
