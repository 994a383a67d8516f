/*
 * Maps a User's role data and simple level or gender codes to badge and avatar drawables, and
 * prepares avatar URLs for loading. The badge and gender drawables are loaded once when the class
 * is initialised, and the same instances are returned to every caller. getUserVipIcon instead
 * looks its drawable up on each call. Lookups with no match return null, or -1 for the car id.
 */
package com.ralvadex.personalcenter.tools;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.drarono.autoeasy.module.login.widget.CircleImageView;
import com.drarono.root.image.ImageLoader;
import com.drarono.viewmodel.user.model.Roles;
import com.drarono.viewmodel.user.model.User;

public class RoleIconHelper {

    private static Drawable MAN_ICON = ResourceUtils2.getDrawable(R.drawable.personcenter_ic_man);
    private static Drawable WOMAN_ICON = ResourceUtils2.getDrawable(R.drawable.personcenter_ic_woman);
    private static Drawable BIG_YELLOW_V_ICON = ResourceUtils2
            .getDrawable(R.drawable.personcenter_ico_v_big_yellow);
    private static Drawable BIG_BLUE_V_ICON = ResourceUtils2
            .getDrawable(R.drawable.personcenter_ico_v_big_blue);
    private static Drawable BIG_DRARONO_V_ICON = ResourceUtils2
            .getDrawable(R.drawable.personcenter_ico_v_big_drarono);

    private static Drawable SMALL_YELLOW_V_ICON = ResourceUtils2
            .getDrawable(R.drawable.personcenter_ico_v_small_yellow);
    private static Drawable SMALL_BLUE_V_ICON = ResourceUtils2
            .getDrawable(R.drawable.personcenter_ico_v_small_blue);
    private static Drawable SMALL_DRARONO_V_ICON = ResourceUtils2
            .getDrawable(R.drawable.personcenter_ico_v_small_drarono);

    /**
     * 补充v认证类型
     */
    public static Drawable getUserVipIcon(User user) {
        // -1 marks no badge. The checks run in priority order, so author status wins over
        // organization and organization over account, and only a state of 1 counts.
        int resId = -1;
        if (user != null && user.roles != null) {
            Roles roles = user.roles;
            if (roles.yicheauthor != null && roles.yicheauthor.state == 1) {
                // 大V作者
                resId = R.drawable.personcenter_ic_big_v_author;
            } else if (roles.organization != null && roles.organization.state == 1) {
                // 蓝V
                resId = R.drawable.personcenter_ic_v_blue;
            } else if (roles.yicheaccount != null && roles.yicheaccount.state == 1) {
                // 黄V
                resId = R.drawable.personcenter_ic_v_yellow;
            }
            if (resId != -1) {
                return ResourceUtils2.getDrawable(resId);
            }
        }
        return null;
    }

    /**
     * True only when the car identification role exists with state 1; a null user or null roles
     * gives false.
     */
    public static boolean isCarIdentified(User user) {
        if (user != null && user.roles != null) {
            Roles roles = user.roles;
            if (roles.caridentification != null && roles.caridentification.state == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Level 1 is yellow, 2 is blue and 3 is drarono. Any other level returns null.
     */
    public static Drawable getBigVIcon(int level) {
        if (level == 1) {
            return BIG_YELLOW_V_ICON;
        } else if (level == 2) {
            return BIG_BLUE_V_ICON;
        } else if (level == 3) {
            return BIG_DRARONO_V_ICON;
        }
        return null;
    }

    /**
     * Same as getBigVIcon except that level 3 returns null.
     */
    public static Drawable getBigVIconWithoutDrarono(int level) {
        if (level == 1) {
            return BIG_YELLOW_V_ICON;
        } else if (level == 2) {
            return BIG_BLUE_V_ICON;
        }
        return null;
    }

    /**
     * Uses the same level mapping as getBigVIcon, with the small drawables.
     */
    public static Drawable getSmallVIcon(int level) {
        if (level == 1) {
            return SMALL_YELLOW_V_ICON;
        } else if (level == 2) {
            return SMALL_BLUE_V_ICON;
        } else if (level == 3) {
            return SMALL_DRARONO_V_ICON;
        }
        return null;
    }

    /**
     * Returns the default car's id when present; -1 means there is no user, roles, identification
     * or default car.
     */
    public static int getCarId(User user) {
        if (user != null && user.roles != null) {
            Roles roles = user.roles;
            if (roles.caridentification != null && roles.caridentification.defaultcar != null) {
                return roles.caridentification.defaultcar.carid;
            }
        }
        return -1;
    }

    /**
     * URLs starting with // get an https: prefix, and every {0} placeholder is replaced by 120.
     * Null or empty input is returned unchanged.
     */
    public static String formatAvatarUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("//")) {
                url = "https:" + url;
            }

            if (url.contains("{0}")) {
                url = url.replace("{0}", "120");
            }
        }

        return url;
    }

    /**
     * 0 gives the woman icon and 1 the man icon; other values return null.
     */
    public static Drawable getGenderIcon(int gender) {
        if (gender == 0) {
            return WOMAN_ICON;
        } else if (gender == 1) {
            return MAN_ICON;
        }
        return null;
    }

    /**
     * 加载头像图片
     */
    @SuppressLint("CheckResult")
    public static void loadAvatar(String avatar,CircleImageView userAvatar) {
        // The URL is normalised with formatAvatarUrl before ImageLoader loads it into the view
        // with the circle option on.
        ImageLoader.load(RoleIconHelper.formatAvatarUrl(avatar)).setCircle(true).into(userAvatar);
    }
}
