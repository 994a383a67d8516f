package com.drarono.root.image;

/**
 * Picks the built-in placeholder drawable when a request sets no placeholder of its own.
 */
public enum ImageDetaultType {
    //默认图片类型
    IMGTYPE_LIGHT_NORMAL,
    //白色背景小图
    IMGTYPE_LIGHT_SMALL,
    //白色背景大图
    IMGTYPE_LIGHT_BIG,
    //黑色背景普通图
    IMGTYPE_DARK_NORMAL,
    //黑色背景小图
    IMGTYPE_DARK_SMALL
}
