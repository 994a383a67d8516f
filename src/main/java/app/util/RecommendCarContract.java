package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;
import com.ralvadex.personalcenter.collection.model.RecommendCar;

import java.util.List;

public interface RecommendCarContract {

    interface RangeCallback {

        /**
         * Delivers all five values in one call, in the order first, last, height, childHeight,
         * itemCount.
         */
        void onRangeChanged(int first, int last, int height, int childHeight, int itemCount);
    }

    interface RecommendCarView extends ActiveCheck {

        void showCars(List<RecommendCar> cars);

        void showError();

        void showEmpty();

        void appendCars(List<RecommendCar> cars);

        void hideLoading();

        void onLoadComplete();

        void loadAddresses();
    }
}
