package app.util;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.base.WeakCallback;
import com.ralvadex.personalcenter.model.PrizeData;
import com.ralvadex.personalcenter.model.TakePrizeData;

/**
 * Fetches a reward's details and submits the winner's contact details. Both go through
 * RequestExecutor with a WeakCallback on the view.
 */
public class PrizePresenter implements PrizeContract.WinnerView {

    private final PrizeRepository model;
    private final PrizeContract.SpinResultView view;

    public PrizePresenter(PrizeContract.SpinResultView view) {
        this.view = view;
        this.model = new PrizeRepository();
    }

    @Override
    public void showProgress(final int activityId, final int userId) {
        RequestExecutor executor = new RequestExecutor(new WeakCallback<PrizeData>(view) {
            @Override
            public void handleData(PrizeData data) {
                if (!view.isAlive()) return;
                // A null payload shows a toast instead of an empty prize.
                if (data == null) {
                    ToastUtils.show("未获取到奖励内容");
                } else {
                    view.showPrize(data);
                }
            }
        });
        executor.request(null, model.getRewardDetail(activityId, userId));
    }

    @Override
    public void showWinner(int activityId, int userId, int rewardId, String mobile, String address,
                           String email, String name) {
        RequestExecutor executor = new RequestExecutor(new WeakCallback<TakePrizeData>(view) {
            @Override
            public void handleData(TakePrizeData data) {
                // showNoPrize() runs for any response, null included.
                view.showNoPrize();
            }

            @Override
            protected void handleError(Throwable throwable) {
                ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_get_prize_error));
            }
        });
        // The contact fields are passed on as given; nothing here checks them for null or empty
        // values.
        executor.request(null, model.takeReward(activityId, userId, rewardId, mobile, address, email, name));
    }

}
