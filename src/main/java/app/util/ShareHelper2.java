/*
 * Turns share-button types into UMeng share platforms and builds the ShareAction for each one,
 * choosing Weibo text, WeChat mini-program, image or web-link content from the ShareRequest. It
 * also checks whether the needed client app is installed, showing a toast when it is not, and
 * forwards activity results to UMShareAPI. saveImage downloads an image through Glide on a
 * background scheduler, copies it out of the Glide cache into an "ashx" folder beside it, asks the
 * media scanner to index it and reports back on the main thread.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libshare.R;
import com.ralvadex.libshare.model.ExtraBtnType;
import com.ralvadex.libshare.model.ShareRequest;
import com.bumptech.glide.Glide;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.drarono.library.ylog.YLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareHelper2 {

    /**
     * toMedia
     *
     * @param type share type
     * @return SHARE_MEDIA
     */
    private static SHARE_MEDIA toMedia(ExtraBtnType type) {
        // Only the five platform types map to a media; every other type returns null, which
        // createShareAction treats as a misconfiguration. checkInstalled switches on this result,
        // so it needs one of these five types, because switching on null throws
        // NullPointerException.
        switch (type) {
            case WECHAT:
                return SHARE_MEDIA.WEIXIN;
            case WECHAT_MOMENT:
                return SHARE_MEDIA.WEIXIN_CIRCLE;
            case WEIBO:
                return SHARE_MEDIA.SINA;
            case QQ:
                return SHARE_MEDIA.QQ;
            case QZONE:
                return SHARE_MEDIA.QZONE;
        }
        return null;
    }

    /**
     * to ExtraBtnType
     *
     * @param media SHARE_MEDIA
     * @return ExtraBtnType
     */
    public static ExtraBtnType fromMedia(SHARE_MEDIA media) {
        // The inverse of toMedia for the same five platforms; any other media returns null.
        switch (media) {
            case WEIXIN_CIRCLE:
                return ExtraBtnType.WECHAT_MOMENT;
            case WEIXIN:
                return ExtraBtnType.WECHAT;
            case SINA:
                return ExtraBtnType.WEIBO;
            case QQ:
                return ExtraBtnType.QQ;
            case QZONE:
                return ExtraBtnType.QZONE;
            default:
                return null;
        }
    }

    /**
     * 处理同意授权结果
     *
     * @param activity    activity
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    public static void onActivityResult(Context activity, int requestCode, int resultCode, Intent data) {
        try {
            // Lets the UMeng SDK finish the authorization or share flow that returned to the
            // activity. Any exception is printed and swallowed, so callers never see a failure.
            UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断qq是否可用
     */
    private static boolean isQqInstalled(Activity context) {
        return isPackageInstalled(context, "com.tencent.mobileqq");
    }

    /**
     * 判断 微信 是否可用
     */
    private static boolean isWeixinInstalled(Activity context) {
        return isPackageInstalled(context, "com.tencent.mm");
    }

    /**
     * 判断 微博 是否可用
     */
    private static boolean isWeiboInstalled(Activity context) {
        return isPackageInstalled(context, "com.sina.weibo");
    }

    /**
     * 检测某个应用是否安装
     */
    private static boolean isPackageInstalled(Activity activity, String packagename) {
        PackageInfo packageInfo = null;
        try {
            // Flag 0 asks for no extra package details. An absent package throws
            // NameNotFoundException, which leaves packageInfo null and the result false.
            packageInfo = activity.getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * @param context Activity
     * @param type    ExtraBtnType
     * @param request ShareRequest
     * @return ShareAction
     */
    public static ShareAction createShareAction(Activity context, ExtraBtnType type, ShareRequest request) {
        //根据type获取对应的SHARE_MEDIA
        SHARE_MEDIA media = toMedia(type);
        // Returns null for non-platform types, so callers must check the result before sharing
        // with it.
        if (media == null) {
            YLog.error((Object) ("ExtraBtnType 配置有错误 param type = [" + type.getText() + "]"));
            return null;
        }
        ShareAction action = new ShareAction(context);
        // Content branches below: Weibo gets text plus an optional image. WeChat chat (not
        // Moments) gets a mini-program card when the request is a lite app with a non-empty applet
        // id. Anything else gets an image when shareType is 1, or a web-link card otherwise.
        action.setPlatform(media);
        //新浪微博，特殊处理
        if (media == SHARE_MEDIA.SINA) {
            // Weibo gets plain text made of the title, a fixed suffix, then the link appended with
            // no separator. The image is attached only when the Weibo client is installed.
            action.withText(request.getTitle() + "  分享自示例app" + request.getLink());
            if (isWeiboInstalled(context)) {
                action.withMedia(buildImage(context, request));
            }

        } else if (media == SHARE_MEDIA.WEIXIN && request.isLiteApp()
                && !TextUtils.isEmpty(request.getAppletid()))//微信走小程序
            action.withMedia(buildMini(context, request));
        else {
            // 类型是图片（1），则走图片分享，其他情况走web分享
            if (request.getShareType() == 1) {
                UMImage image = buildImage(context, request);
                // The image doubles as its own thumbnail.
                image.setThumb(image);
                action.withMedia(image);
            } else
                action.withMedia(buildWeb(context, media, request));
        }

        return action;
    }

    /**
     * 构建分享图片数据，依次使用 bitmap、图片Url、默认图片
     *
     * @param activity  Activity
     * @param shareData 分享数据
     * @return UMImage
     */
    private static UMImage buildImage(Activity activity, ShareRequest shareData) {
        // Source priority is a bitmap first, then a non-empty URL, then a bundled drawable, so the
        // result is never null and every thumbnail has an image.
        UMImage image;
        String imgUrl = shareData.getImgUrl();
        Bitmap bitmap = shareData.getBitmap();
        if (bitmap != null) {
            image = new UMImage(activity, bitmap);
        } else if (!TextUtils.isEmpty(imgUrl)) {
            image = new UMImage(activity, imgUrl);
        } else {
            image = new UMImage(activity, R.drawable.share_drarono);
        }
        return image;
    }

    /**
     * 构建网页分享数据
     *
     * @param activity  Activity
     * @param shareData 分享数据
     * @param media     SHARE_MEDIA
     * @return UMWeb
     */
    private static UMWeb buildWeb(Activity activity, SHARE_MEDIA media, ShareRequest shareData) {

        // A link card made of the link URL, a thumbnail from buildImage, the request title, and
        // its content as the description.
        UMWeb mediaObject = new UMWeb(shareData.getLink());
        mediaObject.setThumb(buildImage(activity, shareData));
        mediaObject.setTitle(shareData.getTitle());
        mediaObject.setDescription(shareData.getContent());
        return mediaObject;
    }

    private static UMMin buildMini(Activity activity, ShareRequest shareData) {
        UMMin umMin = new UMMin(shareData.getLink());
        UMImage umImage = buildImage(activity, shareData);
        // Sets QUALITY compression on this thumbnail only, unlike the images built elsewhere in
        // this class.
        umImage.compressStyle = UMImage.CompressStyle.QUALITY;
        umMin.setThumb(umImage);
        umMin.setTitle(shareData.getTitle());
        umMin.setDescription(shareData.getContent());
        // The path is the page inside the mini program, and the applet id is passed as the UMMin
        // user name.
        umMin.setPath(shareData.getLiteAppPath());
        umMin.setUserName(shareData.getAppletid());
        return umMin;
    }


    /**
     * 检测某个应用是否安装
     */
    public static boolean checkInstalled(Activity context, ExtraBtnType type) {
        boolean isInstalled = false;
        SHARE_MEDIA media = toMedia(type);
        // QQ and QZone both need the QQ client, and WeChat and Moments both need WeChat; a toast
        // names the missing app. Weibo always counts as installed, and createShareAction then
        // sends text without an image when its client is absent.
        switch (media) {
            case QQ:
            case QZONE:
                isInstalled = isQqInstalled(context);
                showInstallTip(isInstalled, R.string.share_nin_wei_anzhuang_qq);
                break;
            case SINA:
                isInstalled = true;
                break;
            case WEIXIN:
            case WEIXIN_CIRCLE:
                isInstalled = isWeixinInstalled(context);
                showInstallTip(isInstalled, R.string.share_nin_wei_anzhuang_wx);
                break;
        }
        return isInstalled;
    }

    /**
     * @param isInstalled 是否有安装软件
     * @param msg         未安装消息
     */
    private static void showInstallTip(boolean isInstalled, int msg) {
        if (!isInstalled) {
            ToastUtils.show(msg);
        }
    }

    /**
     * @param activity Activity
     * @param url      图片Url
     * @param callback 回调
     */
    @SuppressLint("CheckResult")
    public static void saveImage(final Activity activity, final String url, final ImageSaveCallback callback) {
        // Glide's blocking get() in downloadImage runs on the IoScheduler.io() scheduler, and
        // results are delivered on UiScheduler.mainThread(). RxJava 2 turns onNext(null) into an
        // error, so a download that returns null reaches onFailure. The returned Disposable is not
        // kept, hence the CheckResult suppression.
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> e) throws Exception {
                e.onNext(downloadImage(activity, url));
            }
        }).subscribeOn(IoScheduler.io())
          .observeOn(UiScheduler.mainThread())
                .subscribe(new ResultCallback<File>() {
                    @Override
                    public void accept(File s) throws Exception {
                        callback.onSuccess(s);
                    }
                }, new ResultCallback<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onFailure();
                    }
                });
    }

    /**
     * @param source source
     * @param target target
     */
    private static void copyFile(File source, File target) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(source);
            fos = new FileOutputStream(target);
            int len;// 定义长度
            byte[] buf = new byte[1024];// 定义缓冲区
            while ((len = fis.read(buf)) > 0) {// 循环将输入流读入到缓冲区当中,(len=in.read(buf))>0就表示in里面还有数据
                fos.write(buf, 0, len); // 将缓冲区中的数据输出到out输出流
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The finally block deletes the source whether or not the copy succeeded; here the
                // source is the Glide cache file.
                source.delete(); // 删除暂存文件
                fis.close(); // 关闭输入输出流
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    private static File downloadImage(Activity activity, String url) {
        File file = null;
        try {
            // Integer.MIN_VALUE for both sides is Glide's SIZE_ORIGINAL, so the full-size file is
            // fetched. get() blocks until the download finishes, so this must run off the main
            // thread.
            File cacheFile = Glide.with(activity)
                    .download(url)
                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
            if (cacheFile == null) {
                return null;
            }
            // Saved copies go in an "ashx" folder next to the Glide cache file.
            File saveDir = new File(cacheFile.getParentFile(), "ashx");
            if (!saveDir.exists()) {
                saveDir.mkdirs();
            }
            String fileName = url;
            String fileNameFlag = String.valueOf("VCode.ashx?");
            // Only a URL containing "VCode.ashx?" keeps a name, e.g. one ending "VCode.ashx?id=7"
            // becomes "VCode.ashx?id=7.JPEG". Every other URL is named after its Glide cache
            // file plus ".JPEG".
            if (url.contains(fileNameFlag)) {
                fileName = url.substring(url.indexOf(fileNameFlag), url.length());
            } else {
                fileName = cacheFile.getName();
            }
            fileName = fileName + ".JPEG";
            file = new File(saveDir, fileName);

            // An existing file with the same name is replaced by a fresh empty one before copying.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            copyFile(cacheFile, file);
            //通知图库有图片更新了
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
        } catch (Exception e) {
            // Any exception is printed and swallowed. file is set before it is created and copied,
            // so a failure at those steps still returns that File, while a failure earlier returns
            // null.
            e.printStackTrace();
        }

        return file;
    }
}
