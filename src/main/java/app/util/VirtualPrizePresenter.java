package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.base.WeakCallback;
import com.ralvadex.personalcenter.model.PrizeData;
import com.ralvadex.personalcenter.model.TakePrizeData;

/**
 * Backs the prize screen. It sends the verification code, loads reward details and takes a virtual
 * reward.
 */
public class VirtualPrizePresenter implements PrizeContract.RecordView {
    private final PrizeRepository repository;
    private final PrizeContract.SpinView view;

    public VirtualPrizePresenter(PrizeContract.SpinView spinView) {
        this.view = spinView;
        this.repository = new PrizeRepository();
    }

    @Override
    public void showMessage(String str) {
        // On success the view moves to drawing. On a failed result or an error, a toast is shown
        // and the prize section is made visible again.
        this.repository.sendVoiceCode(str).subscribe(new CallbackObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> httpResult) {
                if (httpResult.isSuccess()) {
                    VirtualPrizePresenter.this.view.showDrawing();
                    return;
                }
                ToastUtils.show(httpResult.message);
                VirtualPrizePresenter.this.view.setPrizeVisible(true);
            }

            @Override
            public void handleError(Throwable throwable) {
                ToastUtils.show("验证码发送失败");
                VirtualPrizePresenter.this.view.setPrizeVisible(true);
            }
        });
    }

    @Override
    public void showProgress(int role, int roleType) {
        new RequestExecutor(new WeakCallback<PrizeData>(this.view) {
            @Override
            public void handleData(PrizeData prizeData) {
                // A null body gets a toast instead of reaching showPrize.
                if (prizeData == null) {
                    ToastUtils.show("未获取到奖励内容");
                } else {
                    VirtualPrizePresenter.this.view.showPrize(prizeData);
                }
            }
        }).request(null, this.repository.getRewardDetail(role, roleType));
    }

    @Override
    public void showRecord(int role, int roleType, int prizeId, String phone, String code) {
        // Takes the chosen virtual reward with the given phone and code. Every failure shows the
        // same fixed error string rather than the throwable's message.
        new RequestExecutor(new WeakCallback<TakePrizeData>(this.view) {
            @Override
            public void handleData(TakePrizeData takePrizeData) {
                // A success may come without a body; the award message is shown only when present.
                if (takePrizeData != null) {
                    ToastUtils.show(takePrizeData.getAwardMsg());
                }
                VirtualPrizePresenter.this.view.showNoPrize();
            }

            @Override
            protected void handleError(Throwable throwable) {
                ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_get_prize_error));
            }
        }).request(null, this.repository.takeVirtualReward(role, roleType, prizeId, phone, code));
    }
}
