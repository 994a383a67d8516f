package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;
import com.ralvadex.personalcenter.model.CarCoinInfo;

import java.util.Map;

public interface CarCoinContract {

    interface CarCoinModel {
        /**
         * showCoinInfo takes the same refresh flag. Refresh and load have separate completion
         * callbacks, onRefreshComplete and onLoadComplete.
         */
        void requestCoinInfo(Map<String, Object> map, boolean refresh);
    }

    interface CarCoinView extends ActiveCheck {
        void hideEmpty();

        void hideLoading();

        void onError();

        void onLoadComplete();

        void onRefreshComplete();

        void showCoinInfo(CarCoinInfo carCoinInfo, boolean refresh);

        void showEmpty();

        void showLoading();

        void showToast(String message);
    }
}
