/*
 * Loads a reward's details and submits a claim for it, both through a RequestExecutor with a
 * WeakCallback tied to the ItemPrizeView. PrizeRepository builds each request from the reward id
 * and source; the claim also carries the gift id and the delivery fields from the form.
 */
package app.util;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.base.WeakCallback;
import com.ralvadex.personalcenter.model.PrizeData;
import com.ralvadex.personalcenter.model.TakePrizeData;

public class PrizePresenter implements PrizeContract.ItemRewardActions {

    private final PrizeRepository model;
    private final PrizeContract.ItemPrizeView view;

    public PrizePresenter(PrizeContract.ItemPrizeView view) {
        this.view = view;
        this.model = new PrizeRepository();
    }

    @Override
    public void loadRewardDetail(final int rid, final int source) {
        RequestExecutor executor = new RequestExecutor(new WeakCallback<PrizeData>(view) {
            @Override
            public void handleData(PrizeData data) {
                // Results for a closed view are dropped.
                if (!view.isAlive()) return;
                if (data == null) {
                    // A null detail shows a fixed toast text instead of updating the view.
                    ToastUtils.show("未获取到奖励内容");
                } else {
                    view.showPrize(data);
                }
            }
        });
        executor.request(null, model.getRewardDetail(rid, source));
    }

    @Override
    public void takeReward(int rid, int source, int gid, String fullName, String mobile,
                           String address, String remark) {
        RequestExecutor executor = new RequestExecutor(new WeakCallback<TakePrizeData>(view) {
            @Override
            public void handleData(TakePrizeData data) {
                // onRewardTaken() runs for any response, null included.
                view.onRewardTaken();
            }

            @Override
            protected void handleError(Throwable throwable) {
                // A failed claim only shows a toast from a string resource, and onRewardTaken() is
                // not called.
                ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_get_prize_error));
            }
        });
        // All claim fields are forwarded unchanged to takeReward().
        executor.request(null, model.takeReward(rid, source, gid, fullName, mobile, address, remark));
    }

}
