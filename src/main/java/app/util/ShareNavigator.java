/*
 * Static entry points that hand off to other libraries: share SDK setup, a QR scan screen that
 * returns its result, ShareRequest builders for dialog or single-platform sharing, and the image
 * gallery screen.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.ralvadex.libcommon.tools.ActivityResultHelper;
import com.ralvadex.libgallery.activity.BpGalleryActivity;
import com.ralvadex.libgallery.imp.ImageInfoImp;
import com.ralvadex.libshare.model.ExtraBtnType;
import com.ralvadex.libshare.model.ShareRequest;
import com.ralvadex.libzxing.QrCodeActivity;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 *路由
 */
public class ShareNavigator {

    /**
     * 初始化分享
     *
     * @param app     application
     * @param isDebug isDebug for log
     * @param WX_KEY  wxKey
     */
    public static void initSdk(Application app, boolean isDebug, final String WX_KEY) {
        // Passes the application, the debug flag and the WeChat key unchanged to
        // SocialShareConfig.init.
        SocialShareConfig.init(app, isDebug, WX_KEY);
    }

    /**
     * 打开扫码页面，返回扫码结果
     *
     * @param activity activity
     * @return Observable
     */
    public static Observable<Intent> scanQrCode(Activity activity) {
        Intent i = new Intent(activity, QrCodeActivity.class);
        // Returns ActivityResultHelper's Observable<Intent> for launching QrCodeActivity for a
        // result.
        return ActivityResultHelper.startForResult(activity, i);
    }

    /**
     * dialog 分享列表
     *
     * @return Builder
     */
    public static ShareRequest dialogShare() {
        // Each call returns a new ShareRequest set up through dialog() for the share list dialog.
        return new ShareRequest().dialog();
    }

    /**
     * 分享到制定平台
     *
     * @param shareType
     * @return ShareRequest
     */
    public static ShareRequest singleShare(ExtraBtnType shareType) {
        // Each call returns a new ShareRequest aimed at the given platform type through
        // singleShare.
        return new ShareRequest().singleShare(shareType);
    }

    public static void openGallery(Activity activity, ArrayList<String> imagePathList, int position) {
        // A shorthand that shows the download button.
        openGallery(activity, imagePathList, position, true);
    }

    public static void openGallery(Activity activity, ArrayList<String> imagePathList, int position, boolean isShowDownload) {
        BpGalleryActivity.start(activity, imagePathList, position, isShowDownload);
    }

    public static void openGallery(Activity activity, ArrayList<String> imagePathList, int position, boolean isShowDownload, String pageId, String context) {
        // Same as the four-argument form, plus pageId and context strings passed through to
        // startWithRefs.
        BpGalleryActivity.startWithRefs(activity, imagePathList, position, isShowDownload, pageId, context);

    }

    public static void openImageGallery(Activity activity, ArrayList<ImageInfoImp> galleryList, int position, boolean isShowDownload, String pageId, String context) {
        // Takes ImageInfoImp items instead of path strings, and passes the same options to
        // startWithInfosAndRefs.
        BpGalleryActivity.startWithInfosAndRefs(activity, galleryList, position, isShowDownload, pageId, context);
    }
}
