/*
 * Presents a virtual prize. It loads the reward detail, sends a voice verification code to a
 * mobile number, and claims the reward with that code, passing results to the prize view. The
 * detail load and the claim go through RequestExecutor with a WeakCallback on the view. The voice
 * code subscribes a CallbackObserver directly, so its callbacks call the view themselves.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.base.WeakCallback;
import com.ralvadex.personalcenter.model.PrizeData;
import com.ralvadex.personalcenter.model.TakePrizeData;

public class VirtualPrizePresenter implements PrizeContract.VirtualRewardActions {
    private final PrizeRepository repository;
    private final PrizeContract.VirtualPrizeView view;

    public VirtualPrizePresenter(PrizeContract.VirtualPrizeView view) {
        this.view = view;
        this.repository = new PrizeRepository();
    }

    @Override
    public void sendVoiceCode(String mobile) {
        // On success the view starts the code countdown. On a failed result or an error, a toast
        // is shown and the get-code button is enabled again.
        this.repository.sendVoiceCode(mobile).subscribe(new CallbackObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> httpResult) {
                if (httpResult.isSuccess()) {
                    VirtualPrizePresenter.this.view.startCodeCountdown();
                    return;
                }
                ToastUtils.show(httpResult.message);
                VirtualPrizePresenter.this.view.setGetCodeEnabled(true);
            }

            @Override
            public void handleError(Throwable throwable) {
                // A thrown error shows a fixed message, not the exception text.
                ToastUtils.show("验证码发送失败");
                VirtualPrizePresenter.this.view.setGetCodeEnabled(true);
            }
        });
    }

    @Override
    public void loadRewardDetail(int rid, int source) {
        // Reward id and source pick the detail. A null body shows a fixed toast instead of calling
        // showPrize.
        new RequestExecutor(new WeakCallback<PrizeData>(this.view) {
            @Override
            public void handleData(PrizeData prizeData) {
                if (prizeData == null) {
                    ToastUtils.show("未获取到奖励内容");
                } else {
                    VirtualPrizePresenter.this.view.showPrize(prizeData);
                }
            }
        }).request(null, this.repository.getRewardDetail(rid, source));
    }

    @Override
    public void takeVirtualReward(int rid, int source, int gid, String mobile, String code) {
        // Sends reward id, source, gid, mobile and code. The view gets onRewardTaken whenever
        // handleData runs, even when there is no body.
        new RequestExecutor(new WeakCallback<TakePrizeData>(this.view) {
            @Override
            public void handleData(TakePrizeData takePrizeData) {
                // A success may come without a body; the award message is shown only when present.
                if (takePrizeData != null) {
                    ToastUtils.show(takePrizeData.getAwardMsg());
                }
                VirtualPrizePresenter.this.view.onRewardTaken();
            }

            @Override
            protected void handleError(Throwable throwable) {
                // A failed claim shows a string-resource toast and does not notify the view.
                ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_get_prize_error));
            }
        }).request(null, this.repository.takeVirtualReward(rid, source, gid, mobile, code));
    }
}
