package com.ralvadex.libcommon.model;

/**
 * Three page settings, each a gray/index pair; members stay null until assigned.
 */
public class AndGrayModel {
    /**
     * tabBarStyle : {"gray":0,"index":0}
     * newsList : {"gray":0,"index":0}
     * homePage : {"gray":0,"index":0}
     */
    public TabBarStyle tabBarStyle;
    public NewsList newsList;
    public HomePage homePage;
}
