package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;
import com.ralvadex.personalcenter.model.PrizeData;

/**
 * MVP contract for prize/lottery.
 */
public interface PrizeContract {

    interface PrizeView extends ActiveCheck {
        void showPrize(PrizeData data);
        void showNoPrize();
    }

    interface SpinView extends PrizeView {
        void showDrawing();
        void setPrizeVisible(boolean visible);
    }

    /**
     * WinnerView and RecordView extend ProgressView instead of PrizeView, so they do not inherit
     * ActiveCheck.
     */
    interface WinnerView extends ProgressView {
        void showWinner(int total, int page, int perPage, String winnerName,
                        String prizeName, String time, String avatar);
    }

    interface RecordView extends ProgressView {
        void showRecord(int total, int page, int perPage, String record, String time);
        void showMessage(String msg);
    }

    /**
     * This is declared after its users, which Java allows for nested interfaces.
     */
    interface ProgressView {
        void showProgress(int total, int current);
    }

    /**
     * It adds nothing to PrizeView and exists only as a separate type.
     */
    interface SpinResultView extends PrizeView {
    }
}
