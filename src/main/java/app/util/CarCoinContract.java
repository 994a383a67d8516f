package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;
import com.ralvadex.personalcenter.model.CarCoinInfo;

import java.util.Map;

public interface CarCoinContract {

    interface CarCoinModel {
        /**
         * showCoinInfo takes the same refresh flag. Refresh and load-more have separate finish
         * callbacks, finishRefresh and finishLoadMore.
         */
        void requestCoinInfo(Map<String, Object> map, boolean refresh);
    }

    interface CarCoinView extends ActiveCheck {
        void finishRefresh();

        void finishLoadMore();

        void showNoMoreData();

        void showLoadFailure();

        void showNetworkError();

        void showCoinInfo(CarCoinInfo carCoinInfo, boolean refresh);

        void enableRefresh();

        void enableLoadMore();

        void showToast(String message);
    }
}
