/*
 * Declares the welfare screen's views and actions. Three views, each extending ActiveCheck,
 * receive reward dialogs, package states, sign-in data, welfare lists and coin rewards. Three
 * action interfaces start welfare entries, take coin rewards, open packages, and drive sign-in and
 * list loading.
 */
package app.util;

import android.content.Context;

import com.ralvadex.personalcenter.base.ActiveCheck;
import com.ralvadex.personalcenter.model.CoinReward;
import com.ralvadex.personalcenter.model.SignData;
import com.ralvadex.personalcenter.model.SignTaskData;
import com.ralvadex.personalcenter.model.WelfareCenter;
import com.ralvadex.personalcenter.model.WelfareCover;
import com.ralvadex.personalcenter.model.WelfareItem;

import java.util.List;

/**
 * MVP contract for welfare/benefits.
 */
public interface WelfareContract {

    /**
     * The package and sign-in callbacks are split across WelfareView and SignView, and both
     * extend ActiveCheck.
     */
    interface WelfareView extends ActiveCheck {
        void showRewardDialog(CoinReward reward);
        /**
         * The gold VIP prompt receives a WelfareCenter entry, while the identity prompt takes no
         * argument.
         */
        void showGoldVipRequired(WelfareCenter welfare);
        void showIdentifyRequired();
        void showPackageUpperLimit();
        void showPackageOpened();
        void showWelfareEmpty();
        void retryWelfare();
    }

    interface SignView extends ActiveCheck {
        void showWelfareList(List<WelfareCenter> list);
        void showSignData(SignData data);
        /**
         * The seven-day view gets both the full SignData and its separate
         * SignTaskData.SevenDaySign part.
         */
        void showSevenDaySign(SignData data, SignTaskData.SevenDaySign sevenDay);
        void showSignTasks(SignTaskData tasks);
        void showWelfareCover(WelfareCover cover);
        void setSignEnabled(boolean enabled);
        void showWelfareItems(List<WelfareItem> items);
        void showSignResult(SignData data);
        void showSignLoading(boolean show);
        void showMoreWelfare(List<WelfareCenter> more);
        void showSignDone();
        void showSignEmpty();
        void showSignRetry();
        void hideSignLoading();
    }

    interface CoinView extends ActiveCheck {
        void showCoinReward(CoinReward reward);
        void showCoinEmpty();
    }

    interface WelfareItemActions {
        /**
         * Only this call takes a Context; the other item actions take a task or package id.
         */
        void startWelfare(Context context, WelfareCenter welfare);
        /**
         * takeCoinReward has the same signature in CoinActions, so one class can implement both
         * interfaces with a single method.
         */
        void takeCoinReward(int taskId);
        void openPackage(int packageId);
    }

    interface CoinActions {
        /**
         * Task ids are bare ints.
         */
        void takeCoinReward(int taskId);
    }

    interface WelfareActions {
        void signIn();
        void refreshWelfare();
        void loadWelfareList();
        void loadSignTasks(boolean thenLoadWelfare);
    }
}
