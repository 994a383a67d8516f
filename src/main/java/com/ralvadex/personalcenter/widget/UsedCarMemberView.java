/*
 * Header card for the used-car section of the personal center. It shows the avatar, name and role
 * badge, plus footprint and favorites counts. refresh reads login state, profile data and the
 * footprint count from RouterBridge each time it runs, while the caller supplies the favorites
 * count. Taps on the avatar or name open the login guide. Taps on either count open the footprint
 * or favorites screen, after a login step when the user is logged out. The view is built once in
 * the constructor and drawn with a favorites count of 0 until the caller calls refresh again.
 */
package com.ralvadex.personalcenter.widget;

import app.util.ClickTracker;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.ralvadex.personalcenter.tools.RoleIconHelper;
import com.ralvadex.personalcenter.view.activity.UsedCarCollectionActivity;
import com.ralvadex.personalcenter.view.activity.UsedCarFootActivity;
import com.drarono.root.image.ImageLoader;

public class UsedCarMemberView extends FrameLayout implements View.OnClickListener {
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_big_v)
    ImageView ivBigV;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_foot_num)
    TextView tvFootNum;
    @BindView(R.id.tv_foot_tips)
    TextView tvFootTips;
    @BindView(R.id.tv_coll_num)
    TextView tvCollNum;
    @BindView(R.id.tv_coll_tips)
    TextView tvCollTips;

    /**
     * The context given to the constructor. It is used to inflate the layout.
     */
    private Context context;

    public UsedCarMemberView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        // The layout is attached to this FrameLayout and stretched to the full screen width, with
        // height following the content.
        View view = ResourceUtils2.inflate(context, R.layout.personcenter_used_car_member_view, this, true);
        view.setLayoutParams(new LayoutParams(ResourceUtils2.getScreenWidth(), LayoutParams.WRAP_CONTENT));
        // Binding fills the @BindView fields, so it must run before the listeners below are set
        // and before refresh reads them.
        ButterKnife.bind(view);

        ivAvatar.setOnClickListener(this);
        tvName.setOnClickListener(this);

        tvFootNum.setOnClickListener(this);
        tvFootTips.setOnClickListener(this);

        tvCollNum.setOnClickListener(this);
        tvCollTips.setOnClickListener(this);

        // Draws the initial state right away; the favorites count stays 0 until a caller passes
        // the real number.
        refresh(0);
    }

    /**
     * The favorites count comes from the caller, but the footprint count is fetched from
     * RouterBridge here. When logged out, the name shows the login prompt and the avatar is loaded
     * from an empty string.
     */
    public void refresh(int collectionCount) {
        boolean isLogin = RouterBridge.isLoggedIn();
        tvName.setText(isLogin ? RouterBridge.getDisplayNickname() : ResourceUtils2.getString(R.string.personcenter_login_tips));
        ImageLoader.load(isLogin ? RouterBridge.getUserAvatar() : "").setCircle(true).into(ivAvatar);
        tvFootNum.setText(String.valueOf(RouterBridge.getTaoCheFootprintCount()));
        tvCollNum.setText(String.valueOf(collectionCount));
        Drawable bigVIcon = RoleIconHelper.getBigVIcon(RouterBridge.getBigVType());
        if (bigVIcon == null) {
            // INVISIBLE rather than GONE, so the badge keeps its space and the layout around it
            // does not shift when the badge appears.
            ivBigV.setVisibility(INVISIBLE);
        } else {
            ivBigV.setVisibility(VISIBLE);
            ivBigV.setImageDrawable(bigVIcon);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == ivAvatar || view == tvName) {
            // When already logged in, tapping the avatar or name does nothing.
            if (!RouterBridge.isLoggedIn()) {
                RouterBridge.startLoginGuide((Activity) getContext());
            }
        } else if (view == tvFootNum || view == tvFootTips) {
            // The click is tracked before the login check, so it is counted whether or not the
            // user is logged in.
            ClickTracker.trackFootprintEntry();
            if (!RouterBridge.isLoggedIn()) {
                // The screen opens from the login result callback, so a logged-out user only
                // reaches footprints after the login guide returns.
                RouterBridge.loginGuideForResult((Activity) getContext(), intent -> {
                    UsedCarFootActivity.start(getContext());
                });
            } else {
                UsedCarFootActivity.start(getContext());
            }
        } else if (view == tvCollNum || view == tvCollTips) {
            ClickTracker.trackFavoriteEntry();
            if (!RouterBridge.isLoggedIn()) {
                RouterBridge.loginGuideForResult((Activity) getContext(), intent -> {
                    UsedCarCollectionActivity.start(getContext());
                });
            } else {
                UsedCarCollectionActivity.start(getContext());
            }
        }
    }
}
