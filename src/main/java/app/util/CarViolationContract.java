/*
 * Groups the car-violation screen's view, which shows or hides loading and takes CarViolation card
 * data, with a callback that reports a chosen car or a violation's list position.
 */
package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;
import com.ralvadex.personalcenter.database.model.OwnCar;
import com.ralvadex.personalcenter.model.CarViolation;

public class CarViolationContract {

    public interface CarViolationView extends ActiveCheck {
        void hideLoading();

        void setCardServiceData(CarViolation carViolation);

        void showLoading();
    }

    public interface CarViolationCallback {
        void onCarSelected(OwnCar ownCar);

        void onViolationSelected(int position);
    }
}
