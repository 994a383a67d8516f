/*
 * Shows whether the location, camera, storage and microphone permission groups are granted, and
 * holds a personalized-recommendation switch stored in PersonalCenterPrefs. onResume rereads every
 * state, so returning from the system settings screen refreshes the labels. Tapping a row either
 * asks for that group's permissions or, when they are already held, opens the app's system details
 * page. onDestroy compares the switch value seen at the latest onResume with its final value and
 * posts a user event only when they differ.
 */
package com.ralvadex.personalcenter.activity;

import app.util.PermissionCallback;
import app.util.PermissionRequester;
import app.util.PermissionUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.tools.UserEventPoster;
import com.ralvadex.personalcenter.tools.PersonalCenterPrefs;

import java.util.List;

public class PermissionSettingActivity extends BasePersonalCenterActivity {

    @BindView(R2.id.tv_location_state)
    TextView tvLocationState;
    @BindView(R2.id.tv_camera_state)
    TextView tvCameraState;
    @BindView(R2.id.tv_album_state)
    TextView tvAlbumState;
    @BindView(R2.id.tv_audio_state)
    TextView tvAudioState;
    @BindView(R2.id.tb_personalize)
    ToggleButton tbPersonalize;

    private static final String TAG = "PermissionSettingActivity";
    /**
     * Holds the switch value read at the latest onResume; onDestroy compares currentPersonalize
     * against it.
     */
    private boolean initialPersonalize;
    private boolean currentPersonalize;

    public static void start(Activity context) {
        Intent starter = new Intent(context, PermissionSettingActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_activity_permission_setting);
        titleStyle().showBackButton().setTitle("其他权限");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Labels are recomputed on every resume rather than once in onCreate, because permissions
        // can change while the user is in the system settings.
        String strNoOpen = ResourceUtils2.getString(R.string.personcenter_setting_permission_tips);
        String strOpen = ResourceUtils2.getString(R.string.personcenter_permission_granted);

        // A group counts as open only if every permission in it is granted.
        tvLocationState.setText(hasAllPermissions(PermissionUtils.PermissionGroups.LOCATION_PERMISSIONS) ? strOpen : strNoOpen);
        tvCameraState.setText(hasAllPermissions(PermissionUtils.PermissionGroups.CAMERA_PERMISSIONS) ? strOpen : strNoOpen);
        tvAlbumState.setText(hasAllPermissions(PermissionUtils.PermissionGroups.STORAGE_PERMISSIONS) ? strOpen : strNoOpen);
        tvAudioState.setText(hasAllPermissions(PermissionUtils.PermissionGroups.MICROPHONE_PERMISSIONS) ? strOpen : strNoOpen);


        // Both flags start equal, so onDestroy posts nothing unless the switch is toggled after
        // this resume.
        initialPersonalize = currentPersonalize = isPersonalizeEnabled();
        // The checked state is applied before this resume's listener is attached. The stored value
        // is written only from the listener, immediately on each toggle.
        tbPersonalize.setChecked(initialPersonalize);
        tbPersonalize.setOnCheckedChangeListener((buttonView, isChecked) -> {
            currentPersonalize = isChecked;
            PersonalCenterPrefs.putBoolean(KEY_PERSONALIZE_SWITCH, isChecked);
        });

    }

    /**
     * 是否开启个性化推荐
     */
    private static final String KEY_PERSONALIZE_SWITCH = "KEY_PERSONALIZE_SWITCH";

    /**
     * Defaults to true, so personalization counts as on until the switch has been turned off and
     * saved.
     */
    public static boolean isPersonalizeEnabled() {
        return PersonalCenterPrefs.getBoolean(KEY_PERSONALIZE_SWITCH, true);
    }

    @Override
    protected void onDestroy() {
        // For example, resume reads true and the user switches off: current false differs from
        // initial true, so the event is posted. Switching back on before leaving leaves nothing to
        // post.
        if (currentPersonalize != initialPersonalize) {
            // 个性化开关切换了
            Log.e(TAG, "onDestroy: Personalize changed");
            UserEventPoster.postUserEvent(13, "changePersonlizeSwitch");
        }
        super.onDestroy();
    }

    /**
     * Returns true for an empty array because the loop never runs, and stops at the first
     * permission that is not granted.
     */
    private boolean hasAllPermissions(String[] locationPermissions) {
        for (String permission : locationPermissions) {
            if (!isPermissionGranted(this, permission)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isPermissionGranted(Context context, String permission) {
        // Any result other than PERMISSION_DENIED is treated as granted.
        return android.support.v4.content.ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_DENIED;
    }

    @OnClick({R2.id.view_location,
            R2.id.view_camera,
            R2.id.view_album,
            R2.id.view_audio})
    public void onClick(View view) {
        // Each row maps to its permission group and to the label that shows that group's state.
        if (view.getId() == R.id.view_location) {
            requestPermissions(tvLocationState, PermissionUtils.PermissionGroups.LOCATION_PERMISSIONS);
        } else if (view.getId() == R.id.view_camera) {
            requestPermissions(tvCameraState, PermissionUtils.PermissionGroups.CAMERA_PERMISSIONS);
        } else if (view.getId() == R.id.view_album) {
            requestPermissions(tvAlbumState, PermissionUtils.PermissionGroups.STORAGE_PERMISSIONS);
        } else if (view.getId() == R.id.view_audio) {
            requestPermissions(tvAudioState, PermissionUtils.PermissionGroups.MICROPHONE_PERMISSIONS);
        }
    }

    private void requestPermissions(final TextView textView, String[] permissions) {
        PermissionRequester requester = PermissionRequester.of(this);
        // If either check passes, the group is held, so the row leads to the settings page instead
        // of a request dialog.
        if (requester.hasPermissions(permissions) || hasAllPermissions(permissions)) {
            openAppSettings();
        } else {
            requester.request(new PermissionCallback() {
                @Override
                public void onGranted(List<String> permissions) {
                    // Updates only the tapped row's label; onResume later recomputes all four.
                    textView.setText(ResourceUtils2.getString(R.string.personcenter_permission_granted));
                }

                @Override
                public void onDenied(List<String> permissions) {
                    textView.setText(ResourceUtils2.getString(R.string.personcenter_setting_permission_tips));
                }

            }, permissions);
        }
    }

    private void openAppSettings() {
        // Opens the system details screen for this app, identified by a "package" URI built from
        // the app's own package name.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 1);
    }
}
