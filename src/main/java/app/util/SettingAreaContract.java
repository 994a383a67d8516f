/*
 * Defines how the area screen and its presenter talk. The presenter loads location info, changes
 * the city or whether the area is shown, and reports back through onAreaChanged, showAreaShown and
 * a loading dialog that takes a message; the view also extends ActiveCheck.
 */
package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;

/**
 * MVP contract for setting the user's area.
 */
public interface SettingAreaContract {

    /**
     * showLoading puts up the dialog and hideLoading takes it down again.
     */
    interface SettingAreaView extends ActiveCheck {
        void showAreaShown(boolean showArea);
        void onAreaChanged(String cityId, String cityName);
        void showLoading(String message);
        void hideLoading();
    }

    interface SettingAreaActions {
        /**
         * The city id is passed as a plain String.
         */
        void changeArea(String cityId, String cityName);
        void loadLocationInfo();
        void changeLocationShow(boolean showArea);
    }
}
