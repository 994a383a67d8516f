/*
 * Derives display details for a search-result user from its Roles: a role badge in small and large
 * sizes, the role description, a car badge built from the default car's master brand, a shortened
 * name and a fan count. The three role methods share one precedence, yicheauthor first, then
 * organization, then yicheaccount. A role counts only when its state equals 1, so a user holding
 * several roles gets the first match. The car methods likewise need caridentification with state 1
 * and a non-null defaultcar.
 */
package com.ralvadex.search.utils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.bean.SearchResultUserBean;
import com.drarono.root.image.ImageLoader;
import com.drarono.viewmodel.user.model.Roles;

import java.math.BigDecimal;

public class UserRoleHelper {

    public static Drawable getVIcon(SearchResultUserBean userInfo) {
        Drawable roleDrawable = null;
        if (userInfo != null && userInfo.roles != null) {
            Roles roles = userInfo.roles;
            int roleId = -1;
            // 评论主角色判断
            // 行家
            if (roles.yicheauthor != null && roles.yicheauthor.state == 1) {
                roleId = R.drawable.search_v_author;
            }
            // 机构
            else if (roles.organization != null && roles.organization.state == 1) {
                roleId = R.drawable.search_v_blue;
            }
            // 主账号
            else if (roles.yicheaccount != null && roles.yicheaccount.state == 1) {
                roleId = R.drawable.search_v_yellow;
            }

            // -1 means no role matched; in that case null is returned instead of a drawable.
            if (roleId != -1) {
                roleDrawable = ResourceUtils2.getDrawable(roleId);
            }
        }
        return roleDrawable;
    }

    /**
     * Same precedence and null rules as getVIcon, but each role maps to a larger drawable.
     */
    public static Drawable getBigVIcon(SearchResultUserBean userInfo) {
        Drawable roleDrawable = null;
        if (userInfo != null && userInfo.roles != null) {
            Roles roles = userInfo.roles;
            int roleId = -1;
            // 评论主角色判断
            // 行家
            if (roles.yicheauthor != null && roles.yicheauthor.state == 1) {
                roleId = R.drawable.search_ic_big_v_author;
            }
            // 机构
            else if (roles.organization != null && roles.organization.state == 1) {
                roleId = R.drawable.search_ico_v_big;
            }
            // 主账号
            else if (roles.yicheaccount != null && roles.yicheaccount.state == 1) {
                roleId = R.drawable.search_ico_v_h;
            }

            if (roleId != -1) {
                roleDrawable = ResourceUtils2.getDrawable(roleId);
            }
        }
        return roleDrawable;
    }

    public static boolean hasCarIdentification(SearchResultUserBean userInfo) {
        // Uses the same condition as bindCarBadge, so callers can tell in advance whether the car
        // badge will be shown.
        return userInfo != null && userInfo.roles != null
                && userInfo.roles.caridentification != null
                && userInfo.roles.caridentification.defaultcar != null
                && userInfo.roles.caridentification.state == 1;
    }

    public static void bindCarBadge(SearchResultUserBean userInfo, View badgeContainer,
                                    ImageView badge) {
        if (userInfo != null && userInfo.roles != null
                && userInfo.roles.caridentification != null
                && userInfo.roles.caridentification.state == 1
                && userInfo.roles.caridentification.defaultcar != null) {
            // A masterbrandid of 0 makes buildBrandLogoUrl return its default logo URL.
            String logoUrl = SearchUtils.buildBrandLogoUrl(
                    userInfo.roles.caridentification.defaultcar.masterbrandid);
            ImageLoader.load(logoUrl).into(badge);

            badgeContainer.setVisibility(View.VISIBLE);
        } else {
            // Every other case sets the container GONE, clearing any state from an earlier bind so
            // it takes no layout space.
            badgeContainer.setVisibility(View.GONE);
        }
    }

    public static String formatCount(int count) {
        String result;
        // Counts under 10000, negatives included, are printed as they are. Larger counts are
        // divided by 10000, rounded half-up to one decimal and followed by 万. For example, 12345
        // gives 1.2345, then 1.2万, and 10000 gives 1.0万 because %s prints the double.
        if (count < 1E4)
            result = String.valueOf(count);
        else {
            BigDecimal bigDecimal = new BigDecimal(count / 1E4);
            double value = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            result = String.format("%s万", value);
        }
        return result;
    }

    public static String getShortName(SearchResultUserBean userInfo) {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.showname)) {
            // Names of up to 5 characters come back whole. Longer names keep their first 5
            // characters plus ..., so a 7-character name becomes 8 characters.
            if (userInfo.showname.length() <= 5) {
                return userInfo.showname;
            }
            return userInfo.showname.substring(0, 5) + "...";
        }
        return "";
    }

    public static String getRoleDescription(SearchResultUserBean userInfo) {
        // Returns null when the user or its roles are missing, and "" when no role has state 1.
        // Otherwise it returns the matching role's description, which may itself be null.
        if (userInfo != null && userInfo.roles != null) {
            String description = "";
            Roles roles = userInfo.roles;
            // 评论主角色判断
            // 行家
            if (roles.yicheauthor != null && roles.yicheauthor.state == 1) {
                description = roles.yicheauthor.description;
            }
            // 机构
            else if (roles.organization != null && roles.organization.state == 1) {
                description = roles.organization.description;
            }
            // 主账号
            else if (roles.yicheaccount != null && roles.yicheaccount.state == 1) {
                description = roles.yicheaccount.description;
            }
            return description;
        }
        return null;
    }
}
