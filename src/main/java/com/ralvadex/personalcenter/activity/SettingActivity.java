/*
 * Shows the settings screen and keeps it registered with PersonalCenterManager while it is open.
 * onCreate pushes this activity onto the manager. The title back button and the hardware back key
 * both pop the same instance, so leaving the screen goes through popActivity rather than the
 * default back handling.
 */
package com.ralvadex.personalcenter.activity;

import app.util.ClickTracker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.PersonalCenterManager;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;

public class SettingActivity extends BasePersonalCenterActivity {

    public static void start(Context c) {
        c.startActivity(new Intent(c, SettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_activity_setting_usedcar);
        ClickTracker.trackCurrentRefRepeat();
        titleStyle().showBackButton()
                .setTitle(ResourceUtils2.getString(R.string.personcenter_setting))
                .setBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PersonalCenterManager.getInstance().popActivity(SettingActivity.this);
                    }
                });
        // The push happens once per create, and each back path below pops this same instance.
        PersonalCenterManager.getInstance().pushActivity(this);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so super.onKeyDown does not also run its own back
        // handling; every other key falls through to it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            PersonalCenterManager.getInstance().popActivity(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
