/*
 * Hosts MemberFragment in the shared single-container layout and hands it the id passed to start.
 */
package com.ralvadex.personalcenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.fragemnt.MemberFragment;

/**
 * The members of a user's club.
 */
public class MemberActivity extends BasePersonalCenterActivity {

    public static void start(Context context, int userId) {
        Intent intent = new Intent(context, MemberActivity.class);
        // The id travels under the key "id". onCreate falls back to 0 when the key is missing, and
        // the fragment then gets 0.
        intent.putExtra("id", userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_activity_used_car_layout);
        titleStyle().showBackButton().setTitle(ResourceUtils2.getString(R.string.personcenter_member));
        replaceFragment(R.id.fl_content, MemberFragment.newInstance(getIntent().getIntExtra("id", 0)));
    }
}
