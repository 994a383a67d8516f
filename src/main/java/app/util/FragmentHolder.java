/*
 * Weak holder for a Fragment that is reported alive when SearchUtils.isFragmentAlive accepts the
 * weakly referenced fragment.
 */
package app.util;

import android.support.v4.app.Fragment;

import com.ralvadex.search.utils.SearchUtils;

public class FragmentHolder extends WeakHolder<Fragment> {
    public FragmentHolder(Fragment fragment) {
        super(fragment);
    }

    @Override
    public boolean isAlive() {
        return SearchUtils.isFragmentAlive(get());
    }
}
