package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;

/**
 * MVP contract for settings.
 */
public interface SettingsContract {

    interface SettingsView extends ActiveCheck {
        void loadAddresses();
        void hideSettingsLoading();
        void showSettingsError(String reason);
        void showSettingsEmpty();
        void showSettingsSaved();
        void showSettingsRetry();
        void resetSettings();
        void exitSettings();
    }

    interface SettingsActions {
        /**
         * The language code is the only value this action saves.
         */
        void saveSettings(String languageCode);
    }
}
