/*
 * Though declared as a class, it only groups two public nested interfaces: the upgrade view, which
 * extends ActiveCheck, and the actions to check for an upgrade, load the customer service phone
 * and release.
 */
package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;
import com.ralvadex.personalcenter.model.AppUpgradeInfo;

/**
 * MVP contract for app upgrade.
 */
public class UpgradeController {

    public interface UpgradeView extends ActiveCheck {
        void showUpgradeInfo(AppUpgradeInfo info);
        void onCustomerPhoneLoaded(String phone, boolean callDirectly);
        void dismissWaitDialog(boolean waiting);
        void showNetworkError();
        void showUpgradeMessage(String message);
        void showUpgradeError(Throwable error);
        void showCheckError(Throwable error);
    }

    public interface DownloadActions {
        /**
         * The version code travels as a String, next to an int flag and a device id.
         */
        void checkUpgrade(String versionCode, int flag, String deviceId);
        void release();
        void loadCustomerServicePhone(boolean callDirectly);
    }
}
