/*
 * Rewrites image URLs so the server returns a chosen size, and reads the dimensions of local image
 * files. The URL methods either fill the {0}/{1} placeholders or replace everything from the first
 * underscore with a width, quality and extension suffix. Every URL method returns "" for null or
 * empty input. The file methods decode only the image bounds, never the pixels.
 */
package com.ralvadex.search.utils;

import com.ralvadex.libcommon.tools.DisplayUtils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

/**
 * 图片URL拼接处理工具类
 */
public class ImageUrlUtils {

    /**
     * Passed by callers such as UserBinder to replaceSize; the leading underscore is part of the
     * value because it replaces "_{0}" as a whole.
     */
    public static String sizeSuffix = "_120";

    /**
     * Written into a bare {0} when the requested pattern is not found.
     */
    public static String defaultSize = "120";

    /**
     * 获取被替换了大小后的图片URL
     *
     * @param url  WEB返回的原始图片URL
     */
    public static String replaceSize(String url, String size) {
        return replaceSizePattern(url, "_{0}", size);
    }


    /**
     * 获取被替换了大小后的图片URL (可使用此方法对进行适配替换)
     */
    public static String replaceSizePattern(String url, String pattern, String size) {
        if (TextUtils.isEmpty(url)) { //判空
            return "";
        }

        if (!url.contains("http")) { //添加https协议
            url = "https:" + url;
        }

        // Only the first matching branch applies: the full pattern takes the requested size,
        // otherwise a lone {0} falls back to defaultSize.
        if (url.contains(pattern)) { //模式匹配
            return url.replace(pattern, size);
        }

        if (url.contains("{0}")) {
            return url.replace("{0}", defaultSize);
        }

        return url;
    }

    /**
     * 将{0}替换为屏幕宽度的三分之一，{1}替换为0
     */
    public static String resizeToScreen(Context context, String url) {
        if (TextUtils.isEmpty(url)) { //判空
            return "";
        }

        // Every occurrence of each placeholder is replaced; integer division means a 1080px-wide
        // screen gives 360.
        return url.replace("{0}", String.valueOf(DisplayUtils.getScreenWidth(context)/3)).replace("{1}", "0");
    }


    /**
     * 裁剪图片到屏幕宽度
     */
    public static String resizeWidth(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        if (url.contains("_") && url.contains("http") && !url.contains("storage")) {
            int sepIndex = url.indexOf("_");
            String suffix = url.substring(url.lastIndexOf("."), url.length());
            String sizeStr = "_" + DisplayUtils.getScreenWidth(context) + "_0_100";
            return url.substring(0, sepIndex) + sizeStr + suffix;
        }

        return url;
    }

    /**
     * 裁剪图片到5倍屏幕宽度
     */
    public static String resizeWidthTimesFive(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        if (url.contains("_") && url.contains("http") && !url.contains("storage")) {
            int sepIndex = url.indexOf("_");
            String suffix = url.substring(url.lastIndexOf("."), url.length());
            // Same rewrite as resizeWidth with five times the width, e.g. 5400 on a 1080px screen.
            String sizeStr = "_" + (DisplayUtils.getScreenWidth(context) * 5) + "_0_100";
            return url.substring(0, sepIndex) + sizeStr + suffix;
        }

        return url;
    }


    /**
     * 根据特定规则(_100_0_100)将url转换为缩略图URL
     *
     * @param url 原始图片URL
     */
    public static String toThumbnail(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        // Nothing after the first underscore survives and the extension is forced to .jpg, e.g.
        // "x/a_300.png" becomes "x/a_100_0_100.jpg".
        if (url.contains("_")) {
            int sepIndex = url.indexOf("_");
            String postfix = "_100_0_100.jpg";

            return url.substring(0, sepIndex) + postfix;
        }

        return url;
    }


    /**
     * 获取本地图片的宽高尺寸
     *
     * @param filePath 图片文件路径
     */
    public static int[] getImageSize(String filePath) {
        final BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
        bmpFactoryOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, bmpFactoryOptions);

        // Width first, then height.
        return new int[]{bmpFactoryOptions.outWidth, bmpFactoryOptions.outHeight};
    }

    /**
     * 获取图片高宽比(根据解析尺寸来计算)
     *
     * @param filePath 本地图片路径
     */
    public static double getAspectRatio(String filePath) {
        final BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
        bmpFactoryOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, bmpFactoryOptions);

        // Height over width: a 400x800 image gives 2.0; the cast keeps the fraction.
        return ((double) bmpFactoryOptions.outHeight / bmpFactoryOptions.outWidth);
    }
}
