/*
 * Holds the comment service endpoint URLs, each built once at class initialization from the HTTPS
 * host.
 */
package com.ralvadex.libcommon.commentsystem.util;

public class CommentUrl {

    private static boolean mIsDebug = false;
    private static final String SCHEME_HTTPS = "https://";

    private static final String SCHEME_HTTP = "http://";


    /**
     * Declared above the URL fields so it is initialized before they concatenate it; getScheme
     * works here because SCHEME_HTTPS is a compile-time constant.
     */
    private static final String HOST_NEWSAPI_DRARONO_COM = getScheme() + "newsapi.example";

    private static String getScheme() {
        return SCHEME_HTTPS;
    }



    public static String URL_SUBMIT_COMMENT_DATA = HOST_NEWSAPI_DRARONO_COM + "/comment/app/syncsava";
    public static String URL_DELETE_COMMENT_DATA = HOST_NEWSAPI_DRARONO_COM + "/comment/app/delete";
    public static String URL_PRAISE_COMMENT_DATA = HOST_NEWSAPI_DRARONO_COM + "/comment/app/like";
    public static String URL_REPORT_COMMENT_DATA = HOST_NEWSAPI_DRARONO_COM + "/comment/app/report";
    public static String URL_GET_COMMENT_DATA = HOST_NEWSAPI_DRARONO_COM + "/comment/app/getdata";
    /**
     * Unlike the other endpoints, this path sits under /comment/comment rather than /comment/app.
     */
    public static String URL_REPORT_AND_DELETE_COMMENT_DATA = HOST_NEWSAPI_DRARONO_COM + "/comment/comment/delete";

}
