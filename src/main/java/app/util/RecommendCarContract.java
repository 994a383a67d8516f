package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;
import com.ralvadex.personalcenter.collection.model.RecommendCar;

import java.util.List;

public interface RecommendCarContract {

    interface RecommendCarActions {

        /**
         * Sends all five values in one call, in the order priceRange, level, energy, more,
         * page.
         */
        void loadCars(int priceRange, int level, int energy, int more, int page);
    }

    interface RecommendCarView extends ActiveCheck {

        void showCars(List<RecommendCar> cars);

        void showLoading();

        void hideEmpty();

        void appendCars(List<RecommendCar> cars);

        void hideLoading();

        void onLoadComplete();

        void showEmpty();
    }
}
