/*
 * Holds a support Fragment weakly, so it can still be collected, and leaves the liveness check to
 * CommonUtils.isFragmentAlive.
 */
package app.util;

import android.support.v4.app.Fragment;

import com.ralvadex.taoche.utils.CommonUtils;

public class FragmentHolder2 extends WeakReferenceHolder<Fragment> {
    public FragmentHolder2(Fragment fragment) {
        super(fragment);
    }

    /**
     * 判断Fragment是否存活
     */
    @Override
    public boolean isValid() {
        return CommonUtils.isFragmentAlive(getValue());
    }
}
