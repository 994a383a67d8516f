/*
 * Helpers for share dialog buttons: icon and label lookup by ExtraBtnType index, button spacing,
 * screen width, and finding the Activity behind a Context.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.ralvadex.libshare.R;
import com.ralvadex.libshare.model.ExtraBtnType;

public class ShareUtils {

    /**
     * 根据typeIndex，获取图标
     *
     * @param type   ExtraBtnType
     * @param isDark 是否使用深色图标
     */
    public static int getIconRes(ExtraBtnType type, boolean isDark) {
        // Delete, report, download, dynamic, YC_CHAT and YC_DISLIKE have dark variants chosen by
        // isDark. Favourite ignores isDark and follows the checked state, and the platform icons
        // have a single form. Unknown indices return a transparent color resource, not a drawable.
        switch (type.getIndex()) {
            case ShareIconIndex.DELETE: {
                return isDark ? R.drawable.share_d_delete_dark : R.drawable.share_d_delete;
            }
            case ShareIconIndex.FAV: {
                return type.isChecked() ? R.drawable.share_d_fav_checked : R.drawable.share_d_fav;
            }

            case ShareIconIndex.QQ: {
                return R.drawable.share_d_qq;
            }
            case ShareIconIndex.QZONE: {
                return R.drawable.share_d_qzone;
            }
            case ShareIconIndex.REPORT: {
                return isDark ? R.drawable.share_d_report_dark : R.drawable.share_d_report;
            }
            case ShareIconIndex.WEIBO: {
                return R.drawable.share_d_weibo;
            }
            case ShareIconIndex.WECHAT: {
                return R.drawable.share_d_wechat;
            }
            case ShareIconIndex.WECHAT_COMMENT: {
                return R.drawable.share_d_wechat_comment;
            }

            case ShareIconIndex.DOWNLOAD: {
                return isDark ? R.drawable.share_d_download_dark : R.drawable.share_d_download;
            }
            case ShareIconIndex.DYNAMIC: {
                return isDark ? R.drawable.share_d_dynamic_dark : R.drawable.share_d_dynamic;
            }
            case ShareIconIndex.YC_CHAT: {
                return isDark ? R.drawable.share_d_yc_chat_dark : R.drawable.share_d_yc_chat;
            }
            case ShareIconIndex.YC_DISLIKE: {
                return isDark ? R.drawable.share_d_yc_dislike_dark : R.drawable.share_d_yc_dislike;
            }
            default:
                return R.color.share_transparent;
        }
    }

    /**
     * Returns the pixel width of the default display from the activity's window manager.
     */
    public static int getScreenWidth(Activity activity) {
        //获取当前屏幕的宽度
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        return width;
    }

    public static Activity scanForActivity(Context context) {
        // Unwraps ContextWrapper levels until an Activity is found. Returns null if the context
        // chain holds no Activity.
        if (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (context instanceof ContextWrapper) {
                return scanForActivity(((ContextWrapper) context).getBaseContext());
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * 如果收藏了，返回取消收藏
     */
    public static String getLabel(ExtraBtnType type) {
        // Only a checked favourite button gets the fixed cancel-favourite label; every other
        // button uses the type's own text.
        if (type.getIndex() != ShareIconIndex.FAV) {
            return type.getText();
        } else {
            return type.isChecked() ? "取消收藏" : type.getText();
        }
    }

    /**
     * 计算分享弹出框，每个按钮的间隔
     */
    public static int calcSpacing(int self, int navigator, int leftPadding, int rightPadding, int count) {
        //除了视图中的宽，剩下的空间，均分
        float space = (navigator - leftPadding - rightPadding - self * count) / (count - 1f);
        // Example: a width of 1080, paddings of 40 and 40, and five 160 px buttons leave 200 px,
        // so each of the 4 gaps gets 50; fractions truncate toward zero. Buttons wider than the
        // space give a negative gap. A count of 1 divides by 0f, giving infinity or NaN before the
        // cast.
        return (int) space;
    }
}
