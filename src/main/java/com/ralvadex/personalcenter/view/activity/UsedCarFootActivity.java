/*
 * Shows the used-car footprints screen. onCreate loads the same layout as the favorites screen,
 * gives the title bar a back button and the footprints title, then fills fl_content with the
 * footprint fragment from RouterBridge. start launches the screen from any context.
 */
package com.ralvadex.personalcenter.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ralvadex.data.filter.IgnorePage;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.tools.RouterBridge;

@IgnorePage
public class UsedCarFootActivity extends BasePersonalCenterActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, UsedCarFootActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_activity_used_car_layout);
        initTitle();
        initContent();
    }

    private void initTitle() {
        titleStyle().showBackButton().setTitle(ResourceUtils2.getString(R.string.personcenter_my_footprints));
    }

    private void initContent() {
        // Uses the same container as the favorites screen; only the title string and the fragment
        // supplied by RouterBridge differ.
        replaceFragment(R.id.fl_content, RouterBridge.getTaoCheFootprintFragment());
    }
}
