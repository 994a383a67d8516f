/*
 * Push reaches the user only when two switches are both on. One is a boolean kept in the default
 * KeyValueStore, and the other is the system notification permission read through
 * NotificationManagerCompat. openAppPush sets only the stored switch. The user changes the system
 * switch, so pushSettingForResult opens that settings screen and emits once they return. A second
 * stored flag records whether the push guide has been shown.
 */
package com.ralvadex.personalcenter.tools;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;

import com.ralvadex.libcommon.tools.ActivityResultHelper;
import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.personalcenter.finals.PersonalPrefKeys;

import io.reactivex.Observable;

/**
 * Push notification state: the app's own switch (KEY_NEW_MSG) and the system's notification
 * permission for the app, plus the system settings screen where the user turns it on.
 */
public class PushSettingHelper {

    private static final String KEY_PUSH_GUIDE_SHOWN = "KEY_PUSH_GUIDE_SHOWN";

    public static boolean isSystemPushEnable(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Push reaches the user only when both the app switch and the system permission are on.
     */
    public static boolean isPushEnabled(Context context) {
        // The stored switch defaults to true, so a user who never changed it counts as on. If the
        // stored value is false, && returns false without asking the system.
        return KeyValueStore.getDefaultInstance().getBoolean(PersonalPrefKeys.newMsgKey, true)
                && isSystemPushEnable(context);
    }

    public static void openAppPush(Application application) {
        KeyValueStore.getDefaultInstance().putBoolean(PersonalPrefKeys.newMsgKey, true);
    }

    /**
     * Opens the system notification settings of this app; the Observable emits when the user
     * comes back.
     */
    public static Observable<Intent> pushSettingForResult(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        return ActivityResultHelper.startForResult(activity, intent);
    }

    /**
     * This returns true until savePushGuideShown has stored true under this key.
     */
    public static boolean shouldShowPushGuide(Context context) {
        return !KeyValueStore.getDefaultInstance().getBoolean(KEY_PUSH_GUIDE_SHOWN, false);
    }

    public static void savePushGuideShown(Application application) {
        KeyValueStore.getDefaultInstance().putBoolean(KEY_PUSH_GUIDE_SHOWN, true);
    }
}
