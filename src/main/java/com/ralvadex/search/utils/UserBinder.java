/*
 * Fills a search-result user row held by a SuperViewHolder from a SearchResultUserBean. A null
 * bean puts placeholder text in the nickname, hides the badge views and the car layout, loads an
 * empty avatar URL and clears the click listeners. Otherwise the avatar is loaded as a circle at
 * ImageUrlUtils.sizeSuffix, the nickname is set, and UserRoleHelper supplies the V icon and the
 * car badge.
 */
package com.ralvadex.search.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.search.R;
import com.ralvadex.search.bean.SearchResultUserBean;
import com.ralvadex.search.superadapter.SuperViewHolder;
import com.drarono.root.image.ImageLoader;

public class UserBinder {
    public static void bind(SuperViewHolder holder, SearchResultUserBean bean,final Context context, boolean showAvatar) {
        if (bean == null) {
            TextView userNickName = holder.getView(R.id.search_user_nick_name);
            userNickName.setText("未获取到用户信息");
            holder.getView(R.id.search_user_authentication_vip_icon).setVisibility(View.GONE);
            holder.getView(R.id.search_user_writer_authenticate_icon).setVisibility(View.GONE);
            holder.getView(R.id.car_layout).setVisibility(View.GONE);

            ImageLoader.load("").setCircle(true).into((ImageView) holder.getView(R.id.search_user_avatar));

            // Clearing the listeners stops a placeholder row from keeping handlers set by an
            // earlier bind of the same holder.
            holder.getView(R.id.search_user_avatar).setOnClickListener(null);

            holder.getView(R.id.search_user_nick_name).setOnClickListener(null);

            return;
        }

        // replaceSize turns "_{0}" in avatarpath into "_120" and prefixes "https:" when the path
        // lacks "http".
        ImageLoader.load(ImageUrlUtils.replaceSize(bean.avatarpath, ImageUrlUtils.sizeSuffix)).setCircle(true).into((ImageView) holder.getView(R.id.search_user_avatar));

        TextView userNickName = holder.getView(R.id.search_user_nick_name);
        // A null or empty showname shows as "".
        userNickName.setText(TextUtils.isEmpty(bean.showname) ? "" : bean.showname);

        holder.setImageDrawable(R.id.search_user_authentication_vip_icon, UserRoleHelper.getVIcon(bean));

        UserRoleHelper.bindCarBadge(bean, holder.getView(R.id.car_layout), (ImageView) holder.getView(R.id.car_image));
    }
}
