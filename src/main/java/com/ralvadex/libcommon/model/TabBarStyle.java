/*
 * Two integer fields like HomePage and NewsList, held by AndGrayModel.tabBarStyle.
 */
package com.ralvadex.libcommon.model;

public class TabBarStyle {
    public int gray;// 灰度比例
    public int index; // 当前值
}
