package app.util;

import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.view.activity.TaoCheValuationResultActivity;

/**
 * Presenter for the valuation result activity; it adds nothing to BasePresenter beyond passing the
 * view to its constructor.
 */
public class ValuationResultPresenter extends BasePresenter<TaoCheValuationResultActivity> {
    public ValuationResultPresenter(TaoCheValuationResultActivity view) {
        super(view);
    }
}
