/*
 * Holds a mutable fragment list that is returned by reference; the presenter never fills it, so
 * callers add to it and read from it.
 */
package app.util;

import com.ralvadex.taoche.common.BaseCarModelFragment;
import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.view.activity.TaoCheImageVideoActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageVideoPresenter extends BasePresenter<TaoCheImageVideoActivity> {
    List<BaseCarModelFragment> fragments = new ArrayList();

    public ImageVideoPresenter(TaoCheImageVideoActivity view) {
        super(view);
    }

    public List<BaseCarModelFragment> getFragments() {
        return this.fragments;
    }
}
