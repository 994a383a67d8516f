package app.util;

import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.personalcenter.base.WeakCallback;
import com.ralvadex.personalcenter.model.CoinReward;

/**
 * Presenter for a welfare task row. It claims a coin reward through CoinTaskApi and passes the result
 * to the coin view.
 */
public class CoinRewardPresenter
        implements WelfareContract.CoinActions {
    private final CoinTaskApi repository;
    private final WelfareContract.CoinView view;

    public CoinRewardPresenter(WelfareContract.CoinView coinView) {
        this.view = coinView;
        this.repository = new CoinTaskApi();
    }

    @Override
    public void takeCoinReward(int taskId) {
        new RequestExecutor(new WeakCallback<CoinReward>(this.view) {
            @Override
            public void handleData(CoinReward coinReward) {
                CoinRewardPresenter.this.view.showCoinReward(coinReward);
            }

            @Override
            protected void handleError(Throwable throwable) {
                // On failure only the throwable's message is toasted, and the view is not told.
                ToastUtils.show(throwable.getMessage());
            }
        }).request(null, this.repository.takeCoinReward(taskId));
    }
}
