/*
 * Handles taps on welfare center items. startWelfare reads the item's status and then does one of
 * four things: goes through the login dialog to open the item's package, claims a coin reward,
 * starts TakePrizeActivity, or shows a toast. Before it asks openTaskPackage, package opening
 * checks the item's open condition against gold VIP or identity state from RouterBridge. Network
 * calls run through RequestExecutor with a WeakCallback on the welfare view, which gets the reward
 * dialog and the package states.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.activity.TakePrizeActivity;
import com.ralvadex.personalcenter.base.WeakCallback;
import com.ralvadex.personalcenter.model.CoinReward;
import com.ralvadex.personalcenter.model.OpenPkgStatus;
import com.ralvadex.personalcenter.model.WelfareCenter;
import com.ralvadex.personalcenter.tools.RouterBridge;

public class WelfarePresenter
        implements WelfareContract.WelfareItemActions {
    private final CoinTaskApi repository;
    private final WelfareContract.WelfareView view;

    public WelfarePresenter(WelfareContract.WelfareView welfareView) {
        this.view = welfareView;
        this.repository = new CoinTaskApi();
    }

    @Override
    public void takeCoinReward(int taskId) {
        // Success shows the reward dialog. An error shows the exception's message as a toast and
        // does not notify the view.
        new RequestExecutor(new WeakCallback<CoinReward>(this.view) {
            @Override
            public void handleData(CoinReward coinReward) {
                WelfarePresenter.this.view.showRewardDialog(coinReward);
            }

            @Override
            protected void handleError(Throwable throwable) {
                ToastUtils.show(throwable.getMessage());
            }
        }).request(null, this.repository.takeCoinReward(taskId));
    }

    /**
     * Condition 1 opens at once, 2 needs gold VIP and 3 needs identity verification; any other
     * value does nothing. For example, condition 2 for a user without gold VIP shows the gold VIP
     * prompt with the item and sends no request.
     */
    private void openByCondition(WelfareCenter welfareCenter) {
        if (welfareCenter.getOpenCondition() == 1) {
            openPackage(welfareCenter.getPackageId());
        } else if (welfareCenter.getOpenCondition() == 2) {
            if (!RouterBridge.isGoldVip()) {
                this.view.showGoldVipRequired(welfareCenter);
            } else {
                openPackage(welfareCenter.getPackageId());
            }
        } else if (welfareCenter.getOpenCondition() == 3) {
            if (!RouterBridge.isIdentified()) {
                this.view.showIdentifyRequired();
            } else {
                openPackage(welfareCenter.getPackageId());
            }
        }
    }

    @Override
    public void openPackage(int packageId) {
        new RequestExecutor(new WeakCallback<OpenPkgStatus>(this.view) {
            @Override
            public void handleData(OpenPkgStatus openPkgStatus) {
                // Open status is checked before the upper limit, so a package reporting both goes
                // to showPackageOpened.
                if (openPkgStatus.isOpenStatus()) {
                    WelfarePresenter.this.view.showPackageOpened();
                } else if (openPkgStatus.isUpperLimit()) {
                    WelfarePresenter.this.view.showPackageUpperLimit();
                    // Besides updating the view, the upper-limit case also shows a string-resource
                    // toast.
                    ToastUtils.show(R.string.personcenter_package_null);
                } else {
                    WelfarePresenter.this.view.showWelfareEmpty();
                }
            }
        }).request(null, this.repository.openTaskPackage(packageId));
    }

    @Override
    public void startWelfare(Context context, final WelfareCenter welfareCenter) {
        // Status 0 goes through login, 2 claims by prize class and 3 shows a fixed toast; any
        // other status is ignored.
        int status = welfareCenter.getStatus();
        if (status == 0) {
            // The click is tracked before the login dialog opens, whatever the dialog's outcome.
            // The context must be an Activity, because of the cast below.
            ClickTracker.trackTaskClaim();
            // open the package once the login flow returns
            RouterBridge.showLoginDialogForResult((Activity) context, new RouterBridge.ResultCallback<Intent>() {
                @Override
                public void onResult(Intent intent) {
                    WelfarePresenter.this.openByCondition(welfareCenter);
                }
            });
        } else if (status == 2) {
            int prizeClass = welfareCenter.getPrizeClass();
            // Prize class 1 is a coin reward claimed in place. Classes 3 and 4 open
            // TakePrizeActivity with the class, the task id and a fixed 1. Other classes do
            // nothing.
            if (prizeClass == 1) {
                takeCoinReward(welfareCenter.getTaskId());
            } else if (prizeClass == 3 || prizeClass == 4) {
                TakePrizeActivity.start(context, prizeClass, welfareCenter.getTaskId(), 1);
            }
        } else if (status == 3) {
            ToastUtils.show("奖励已领取");
        }
    }
}
