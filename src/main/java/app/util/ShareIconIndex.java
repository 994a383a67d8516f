/*
 * Fixed ids matched against ExtraBtnType.getIndex() to choose share icons and labels.
 */
package app.util;

public interface ShareIconIndex {
    int WECHAT_COMMENT = 0;
    int WECHAT = 1;
    int WEIBO = 2;
    int QQ = 3;
    int QZONE = 4;
    int YC_CHAT = 5;
    int DYNAMIC = 6;
    int DELETE = 7;
    int REPORT = 8;
    int FAV = 9;
    int DOWNLOAD = 10;
    int YC_DISLIKE = 11;
}
