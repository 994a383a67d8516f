/*
 * Binds a TaoCheImageDetailFragment to BasePresenter and adds no behavior of its own.
 */
package app.util;

import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.view.fragment.TaoCheImageDetailFragment;

public class ImageDetailPresenter extends BasePresenter<TaoCheImageDetailFragment> {
    public ImageDetailPresenter(TaoCheImageDetailFragment view) {
        super(view);
    }
}
