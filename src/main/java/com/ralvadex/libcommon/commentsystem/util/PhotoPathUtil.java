/*
 * Rewrites image URL strings to request a given size, either by filling a {0} placeholder or by
 * rebuilding the file name after its first underscore. Each method returns an empty string for
 * null or empty input.
 */
package com.ralvadex.libcommon.commentsystem.util;

import com.ralvadex.libcommon.tools.DisplayUtils;

import android.content.Context;
import android.text.TextUtils;

public class PhotoPathUtil {
    public static String AVATAR_SIZE120 = "120";
    public static String AVATAR_SIZE_120 = "_120";

    /**
     * The replaced text includes the underscore, so size should too: with AVATAR_SIZE_120,
     * x_{0}.jpg becomes https:x_120.jpg.
     */
    public static String replaceAvatarPath(String path, String size) {
        return replacePath(path, "_{0}", size);
    }

    public static String replacePath(String path, String oldValue, String size) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // Any path without http anywhere gets https: prepended.
        if (!path.contains("http")) {
            path = "https:" + path;
        }
        if (path.contains(oldValue)) {
            return path.replace(oldValue, size);
        } else if (path.contains("{0}")) {
            return path.replace("{0}", AVATAR_SIZE120);
        } else {
            return path;
        }
    }

    /**
     * 将图片尺寸改为屏幕宽度的三分之一
     */
    public static String subPicImage(Context context, String picUrlStr) {
        if (TextUtils.isEmpty(picUrlStr)) return "";
        // Only http URLs with an underscore and without storage are resized; anything else is
        // returned unchanged.
        if (picUrlStr.contains("_") && picUrlStr.contains("http") && !picUrlStr.contains("storage")) {
            // Everything from the first underscore to the last dot is dropped.
            int underlineIndex = picUrlStr.indexOf("_");
            int pointIndex = picUrlStr.lastIndexOf(".");
            String ext = picUrlStr.substring(pointIndex, picUrlStr.length());
            String photoPath = picUrlStr.substring(0, underlineIndex);

            // Integer division: at width 1080, http:p/a_200_150.png becomes
            // http:p/a_360_0_100.png.
            return photoPath + "_" + (DisplayUtils.getScreenWidth(context) / 3) + "_0_100" + ext;
        }
        return picUrlStr;
    }

    /**
     * 将图片尺寸改为屏幕宽度
     */
    public static String subBigPicImage(Context context, String picUrlStr) {
        if (TextUtils.isEmpty(picUrlStr)) return "";
        // Same rule with the full width, giving http:p/a_1080_0_100.png.
        if (picUrlStr.contains("_") && picUrlStr.contains("http") && !picUrlStr.contains("storage")) {
            int underlineIndex = picUrlStr.indexOf("_");
            int pointIndex = picUrlStr.lastIndexOf(".");
            String ext = picUrlStr.substring(pointIndex, picUrlStr.length());
            String photoPath = picUrlStr.substring(0, underlineIndex);

            return photoPath + "_" + DisplayUtils.getScreenWidth(context) + "_0_100" + ext;
        }
        return picUrlStr;
    }

    /**
     * No http or storage check, and the extension is always .jpg: a_1.png becomes a_100_0_100.jpg.
     */
    public static String subSummalPicImage(String imagPath) {
        String photoPath;
        if (TextUtils.isEmpty(imagPath))
            return "";
        if (imagPath.contains("_")) {
            int index = imagPath.indexOf("_");
            photoPath = imagPath.substring(0, index);
            photoPath += "_100_0_100.jpg";
        } else {
            photoPath = imagPath;
        }
        return photoPath;
    }
}
