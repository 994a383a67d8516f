/*
 * Binds the author area of a row from a CommonUserBean through the holder's cached views. Both
 * badges are hidden first and shown again only when the roles call for them, so a recycled row
 * never keeps an earlier author's badge. The context must be an Activity, because the avatar click
 * casts it.
 */
package com.ralvadex.libcommon.commentsystem.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarono.root.image.ImageLoader;
import com.ralvadex.component.R;
import com.ralvadex.libcommon.commentsystem.been.CommonUserBean;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.vh.RecycleViewHolder;

/**
 * Fills the author head of a comment row: avatar, nickname, V badge and car-owner badge; the
 * avatar opens the author's page.
 */
public class HeaderConvertUtil {
    public static void initUserHeader(RecycleViewHolder holder, final CommonUserBean user, final Context context) {
        ImageView avatar = (ImageView) holder.getView(R.id.carmodel_user_avatar);
        TextView nickName = (TextView) holder.getView(R.id.carmodel_user_nick_name);
        ImageView vipIcon = (ImageView) holder.getView(R.id.carmodel_user_authentication_vip_icon);
        TextView driverLogo = (TextView) holder.getView(R.id.carmodel_user_driver_authenticate_logo);
        // Reset before any early return, because the holder may be reused from another author's
        // row.
        vipIcon.setVisibility(View.GONE);
        driverLogo.setVisibility(View.GONE);
        // With no user, the avatar image is left as it was and its click listener is cleared; only
        // the nickname gets a fixed placeholder text.
        if (user == null) {
            nickName.setText("未获取到用户信息");
            avatar.setOnClickListener(null);
            return;
        }
        // The avatar path is resized with AVATAR_SIZE_120 before loading, and the image is drawn
        // as a circle.
        ImageLoader.load(PhotoPathUtil.replaceAvatarPath(user.getAvatarpath(), PhotoPathUtil.AVATAR_SIZE_120)).setCircle(true).into(avatar);
        nickName.setText(CommentUtil.getShowName(user.getShowname()));
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casts context to Activity when the click happens, so any other Context type
                // throws ClassCastException at that point.
                ModelServiceUtil.openPersonalHomepageActivity((Activity) context, 1, user.getUid());
            }
        });
        CommonUserBean.Roles roles = user.getRoles();
        if (roles == null) {
            return;
        }
        // At most one V badge shows. The first role with state 1 wins, in the order yicheauthor,
        // organization, yicheaccount; for example, organization and yicheaccount both at 1 give
        // the blue icon.
        if (roles.getYicheauthor() != null && roles.getYicheauthor().getState() == 1) {
            vipIcon.setVisibility(View.VISIBLE);
            vipIcon.setImageResource(R.drawable.component_ico_v_big_yichelogo);
        } else if (roles.getOrganization() != null && roles.getOrganization().getState() == 1) {
            vipIcon.setVisibility(View.VISIBLE);
            vipIcon.setImageResource(R.drawable.component_user_blue_vip_icon);
        } else if (roles.getYicheaccount() != null && roles.getYicheaccount().getState() == 1) {
            vipIcon.setVisibility(View.VISIBLE);
            vipIcon.setImageResource(R.drawable.component_user_yellow_vip_icon);
        }
        // The car-owner label is independent of the V badge. It needs state 1, a default car and a
        // non-empty serial name, and its text is the serial name followed by a fixed suffix.
        if (roles.getCaridentification() != null && roles.getCaridentification().getState() == 1
                && roles.getCaridentification().getDefaultcar() != null
                && !TextUtils.isEmpty(roles.getCaridentification().getDefaultcar().getSerialname())) {
            driverLogo.setVisibility(View.VISIBLE);
            driverLogo.setText(roles.getCaridentification().getDefaultcar().getSerialname() + "车主");
        }
    }
}
