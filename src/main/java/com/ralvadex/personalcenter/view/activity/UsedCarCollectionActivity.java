/*
 * Shows the used-car favorites screen. onCreate sets the shared used-car layout, gives the title
 * bar a back button and the favorites title, then puts the fragment returned by RouterBridge into
 * fl_content. start launches the screen from any context.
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
public class UsedCarCollectionActivity extends BasePersonalCenterActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, UsedCarCollectionActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before initContent, because the fragment is placed into fl_content, which
        // only exists once this layout is set.
        setContentView(R.layout.personcenter_activity_used_car_layout);
        initTitle();
        initContent();
    }

    private void initTitle() {
        titleStyle().showBackButton().setTitle(ResourceUtils2.getString(R.string.personcenter_favorites));
    }

    private void initContent() {
        replaceFragment(R.id.fl_content, RouterBridge.getTaoCheFavoriteCarFragment());
    }
}
