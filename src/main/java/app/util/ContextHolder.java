/*
 * Weak holder for a Context whose liveness is decided by SearchUtils.isActivityAlive on the weakly
 * referenced object.
 */
package app.util;

import android.content.Context;

import com.ralvadex.search.utils.SearchUtils;

public class ContextHolder extends WeakHolder<Context> {
    public ContextHolder(Context context) {
        super(context);
    }

    @Override
    public boolean isAlive() {
        return SearchUtils.isActivityAlive(get());
    }
}
