/*
 * Declares the prize views and the reward actions. Both prize views extend PrizeView, and through
 * it ActiveCheck. The virtual prize view adds a code countdown and a toggle for the get-code
 * control. Both claim interfaces inherit loadRewardDetail(rid, source).
 */
package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;
import com.ralvadex.personalcenter.model.PrizeData;

/**
 * MVP contract for prize/lottery.
 */
public interface PrizeContract {

    interface PrizeView extends ActiveCheck {
        void showPrize(PrizeData data);
        void onRewardTaken();
    }

    interface VirtualPrizeView extends PrizeView {
        void startCodeCountdown();
        void setGetCodeEnabled(boolean enabled);
    }

    /**
     * ItemRewardActions and VirtualRewardActions extend RewardActions instead of PrizeView, so they
     * do not inherit ActiveCheck.
     */
    interface ItemRewardActions extends RewardActions {
        /**
         * Item rewards need contact details (a full name, mobile and address) plus a remark,
         * besides the rid, source and gid ids.
         */
        void takeReward(int rid, int source, int gid, String fullName,
                        String mobile, String address, String remark);
    }

    interface VirtualRewardActions extends RewardActions {
        void takeVirtualReward(int rid, int source, int gid, String mobile, String code);
        void sendVoiceCode(String mobile);
    }

    interface RewardActions {
        void loadRewardDetail(int rid, int source);
    }

    interface ItemPrizeView extends PrizeView {
    }
}
