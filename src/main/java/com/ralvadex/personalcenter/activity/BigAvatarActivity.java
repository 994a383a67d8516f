/*
 * Shows an avatar in a full-screen image view. start packs the URL as an extra, and onCreate reads
 * it back and passes it through RoleIconHelper.formatAvatarUrl before loading. Tapping the image
 * closes the screen.
 */
package com.ralvadex.personalcenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.drarono.root.image.ImageLoader;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.tools.RoleIconHelper;

/**
 * A user's avatar at full size; a tap closes it.
 */
public class BigAvatarActivity extends BasePersonalCenterActivity {

    /**
     * Both extras are written under literal keys, and onCreate must read them back with the same
     * strings.
     */
    public static void start(Context context, String avatarUrl, int userId) {
        Intent intent = new Intent(context, BigAvatarActivity.class);
        intent.putExtra("avatarUrl", avatarUrl);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_activity_big_avatar);
        ImageView avatar = findViewById(R.id.iv_avatar);
        ImageLoader.load(RoleIconHelper.formatAvatarUrl(getIntent().getStringExtra("avatarUrl"))).into(avatar);
        avatar.setOnClickListener(v -> finish());
    }
}
