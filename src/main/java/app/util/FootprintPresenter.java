/*
 * When the fragment exists and is attached, passes FootprintManager's footprints to its
 * onRequestSuccess right away, with no network call involved.
 */
package app.util;

import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.utils.FootprintManager;
import com.ralvadex.taoche.view.fragment.TaoCheFootprintFragment;

public class FootprintPresenter extends BasePresenter<TaoCheFootprintFragment> {
    public FootprintPresenter(TaoCheFootprintFragment view) {
        super(view);
    }

    public void onDataLoaded(String requestLabel) {
        if (this.view != null && this.view.isAdded()) {
            this.view.onRequestSuccess(requestLabel, FootprintManager.getInstance().getFootprints());
        }
    }
}
