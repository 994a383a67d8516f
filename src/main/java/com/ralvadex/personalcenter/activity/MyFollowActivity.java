/*
 * Lists the signed-in user's followed users in a FollowFragment and closes as soon as one row is
 * tapped. The click listener is set on the fragment before it is attached. It reads the tapped
 * user back from the fragment by position to build the result.
 */
package com.ralvadex.personalcenter.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.fragemnt.FollowFragment;
import com.ralvadex.personalcenter.model.FansAndFollow;
import com.ralvadex.personalcenter.tools.RouterBridge;

/**
 * Picks one of the users the signed-in user follows: a tap returns that user's id and name
 * (extras "id" and "name") as the activity result.
 */
public class MyFollowActivity extends BasePersonalCenterActivity {

    public static Intent createIntent(Context context) {
        // Returns a bare intent, so the caller picks the request code when starting it for a
        // result.
        return new Intent(context, MyFollowActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_activity_used_car_layout);
        titleStyle().showBackButton().setTitle(ResourceUtils2.getString(R.string.personcenter_guan_zhu));
        FollowFragment fragment = FollowFragment.newInstance(RouterBridge.getUserId());
        fragment.setItemClickListener((view, viewType, position) -> {
            FansAndFollow user = fragment.getFollow(position);
            Intent result = new Intent();
            result.putExtra("id", user.userId);
            result.putExtra("name", user.showName);
            setResult(Activity.RESULT_OK, result);
            // Finishing right after setResult yields exactly one pick per launch; backing out
            // instead leaves the default cancelled result.
            finish();
        });
        replaceFragment(R.id.fl_content, fragment);
    }
}
