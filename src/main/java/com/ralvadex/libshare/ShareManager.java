/*
 * Process-wide singleton that carries out a share. share() either sends at once to the first
 * configured channel or shows a dialog whose button grid calls back into onExtraBtnClick. Each
 * share path builds a ShareAction through ShareHelper2 and reports the outcome through
 * umShareListener to the request's result listener. The current request, dialog, grid and
 * downloaded bitmap are shared fields: each new call replaces the previous request, and release()
 * clears them all. For chat channels, images from URLs with one marker are downloaded and decoded
 * first.
 */
package com.ralvadex.libshare;

import app.util.ImageSaveCallback;
import app.util.ResultCallback;
import app.util.ShareHelper2;
import app.util.ShareUtils;
import app.util.UiScheduler;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.tools.ResourceUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libshare.adapter.ShareContentAdapter;
import com.ralvadex.libshare.model.ExtraBtnType;
import com.ralvadex.libshare.model.ShareRequest;
import com.ralvadex.libshare.widget.BpShareDialog;
import com.ralvadex.libshare.widget.GridSpacingItemDecoration;
import com.ralvadex.libshare.widget.ShareLiveDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.drarono.library.ylog.YLog;
import com.drarono.root.image.ImageLoader;

import java.io.File;
import java.util.HashMap;

/**
 * @description: 分享管理
 **/
public class ShareManager implements ShareContentAdapter.OnExtraBtnClickListener {
    private BpShareDialog shareDialog;
    private RecyclerView contentView;
    private ShareContentAdapter contentAdapter;

    private ShareRequest shareRequest;
    private ShareCallback shareCallback;
    // 分享使用的bitmap
    private Bitmap shareBitmap;

    private static ShareManager instance;

    /**
     * Only the creation is synchronized; the fields of the shared instance are read and written
     * without locking.
     */
    public static synchronized ShareManager getInstance() {
        if (instance == null) {
            instance = new ShareManager();
        }
        return instance;
    }

    public void share(ShareRequest request, Activity activity) {
        // Stored before branching because the dialog, the adapter and every later callback read
        // the request from this field.
        this.shareRequest = request;
        // 单一分享，请传入extraBtn字段
        if (request.isSingleShare()) {
            // A single share with no channels only logs; nothing is shared, tracked or reported.
            if (request.getExtraBtn() == null || request.getExtraBtn().length == 0) {
                YLog.verbose("没有配置分享渠道");
            } else {
                // Only the first configured channel is used in single-share mode.
                trackClick(request.getExtraBtn()[0]);
                shareWithInterceptor(activity, request.getExtraBtn()[0]);
            }
        } else {
            showShareDialog(activity);
        }
    }

    //分享直播
    public void shareLive(int position, final ShareRequest request, Activity activity) {
        // A ready bitmap shows the dialog at once with no callback. Otherwise the URL is loaded
        // and the result is handled on the main thread. Success shows the dialog and calls
        // onSuccess, and an error calls onFailure. If the request has neither a bitmap nor a URL,
        // the dialog is never shown.
        shareRequest = request;
        Bitmap bitmap = request.getBitmap();
        final String imgUrl = request.getImgUrl();
        final ShareLiveDialog shareLiveDialog = new ShareLiveDialog(activity);
        shareLiveDialog.setOwnerActivity(activity);
        shareLiveDialog.selectByIndex(position);

        if (bitmap != null) {
            shareLiveDialog.setBitmap(bitmap);
            shareLiveDialog.show();
        } else if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoader.load(imgUrl)
                    .getBitmap(activity)
                    .observeOn(UiScheduler.mainThread())
                    .subscribe(new ResultCallback() {
                        @Override
                        public void accept(Object o) throws Exception {
                            Bitmap loadedBitmap = (Bitmap) o;
                            shareLiveDialog.setBitmap(loadedBitmap);
                            shareLiveDialog.show();
                            if (shareCallback != null) {
                                shareCallback.onSuccess();
                            }
                        }
                    }, new ResultCallback() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (shareCallback != null) {
                                shareCallback.onFailure();
                            }
                        }
                    });
        }
    }

    public void setShareCallback(ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    public interface ShareCallback {
        void onSuccess();

        void onFailure();
    }

    private void showShareDialog(Activity activity) {
        if (activity == null) return;
        initContentView(activity);
        // The dialog is reused only when its context leads back to this same Activity; otherwise a
        // new dialog is built for this Activity.
        if (!isDialogAttachedTo(activity)) {
            if (contentView == null) return;
            // A view can have only one parent, so the grid is taken out of the old dialog before
            // it goes into the new one.
            if (contentView.getParent() != null) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            shareDialog = new BpShareDialog.Builder()
                    .setDark(shareRequest.isDark())
                    .setCustomView(contentView)
                    .create(activity);
        }
        // Showing a dialog on a finishing Activity is skipped; the dialog is still built.
        if (!activity.isFinishing()) {
            shareDialog.show();
        }
    }

    /**
     * Each result callback shows a toast, maps the platform to a button type, notifies the
     * request's listener and recycles the downloaded bitmap. If the platform maps to no button
     * type, the callback returns before notifying and before recycling.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            YLog.error((Object) "ShareManager---------startShare");
        }

        /**
         * 分享成功的回调
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.show(ResourceUtils.getStringOrDefault(R.string.share_share_succeed));
            ExtraBtnType btnType = ShareHelper2.fromMedia(platform);
            if (btnType == null) return;
            YLog.error((Object) ("ShareManager---------onResult----" + btnType.getText()));
            notifyShareResult(btnType, true);
            if (shareBitmap != null) {
                shareBitmap.recycle();
                shareBitmap = null;
            }
        }

        /**
         * 分享失败的回调
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show(ResourceUtils.getStringOrDefault(R.string.share_share_failed));
            ExtraBtnType btnType = ShareHelper2.fromMedia(platform);
            if (btnType == null) return;
            YLog.error((Object) ("ShareManager---------onError----" + btnType.getText()));
            YLog.error(t);
            notifyShareResult(btnType, false);
            if (shareBitmap != null) {
                shareBitmap.recycle();
                shareBitmap = null;
            }
        }

        /**
         * 分享取消的回调
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // The cancel toast is skipped for QQ only; the listener is still notified.
            if (platform != SHARE_MEDIA.QQ) {
                ToastUtils.show(ResourceUtils.getStringOrDefault(R.string.share_share_canceled));
            }
            ExtraBtnType btnType = ShareHelper2.fromMedia(platform);
            if (btnType == null) return;
            YLog.error((Object) ("ShareManager---------onCancel----" + btnType.getText()));
            notifyShareResult(btnType, false);
            if (shareBitmap != null) {
                shareBitmap.recycle();
                shareBitmap = null;
            }
        }
    };

    private void shareWithInterceptor(Activity activity, ExtraBtnType btnType) {
        // The interceptor gets the channel index, and returning true stops the share here with no
        // result reported.
        if ((shareRequest.getShareIntercepter() != null) &&
                shareRequest.getShareIntercepter().intercept(btnType.getIndex())) {
            return;
        }

        //判断安装
        if (!ShareHelper2.checkInstalled(activity, btnType)) {
            return;
        }

        try {
            // Only the two chat channels download the image first, and only for URLs containing
            // this marker; every other case builds the action from the request as it is.
            if (!TextUtils.isEmpty(shareRequest.getImgUrl()) &&
                    shareRequest.getImgUrl().contains("VCode.ashx?") &&
                    (ExtraBtnType.WECHAT_MOMENT == btnType || ExtraBtnType.WECHAT == btnType)) {
                shareAfterDownload(activity, btnType);
            } else {
                ShareAction shareAction = ShareHelper2.createShareAction(activity, btnType, shareRequest);
                if (shareAction == null) {
                    // A channel that cannot build an action is reported as a failed share.
                    notifyShareResult(btnType, false);
                    return;
                }
                shareAction.setCallback(umShareListener);
                shareAction.share();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Same flow as shareWithInterceptor without the interceptor. It needs a request set earlier by
     * share or shareLive, since shareRequest is read directly.
     */
    public void shareTo(Activity activity, ExtraBtnType btnType) {
        //判断安装
        if (!ShareHelper2.checkInstalled(activity, btnType)) {
            return;
        }

        try {
            if (!TextUtils.isEmpty(shareRequest.getImgUrl()) && shareRequest.getImgUrl().contains("VCode.ashx?") && (ExtraBtnType.WECHAT_MOMENT == btnType || ExtraBtnType.WECHAT == btnType)) {
                shareAfterDownload(activity, btnType);
            } else {
                ShareAction shareAction = ShareHelper2.createShareAction(activity, btnType, shareRequest);
                if (shareAction == null) {
                    notifyShareResult(btnType, false);
                    return;
                }
                shareAction.setCallback(umShareListener);
                shareAction.share();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    private void notifyShareResult(ExtraBtnType btnType, boolean isShared) {
        if (shareRequest != null && shareRequest.getShareResultListener() != null) {
            shareRequest.getShareResultListener().onShareResult(btnType, isShared);
        }
    }

    /**
     * Compares the Activity found from the dialog's context with the host by identity.
     */
    private boolean isDialogAttachedTo(Activity host) {
        if (shareDialog == null) return false;
        Activity attachedActivity = ShareUtils.scanForActivity(shareDialog.getContext());
        return (attachedActivity != null && attachedActivity == host);
    }

    private void initContentView(Activity activity) {
        if (contentView == null) {
            contentView = (RecyclerView) LayoutInflater.from(activity).inflate(R.layout.share_v_content, null);
            // The spacing is worked out from the button size, the screen width and the grid's side
            // paddings across 5 columns.
            int itemSize = (int) activity.getResources().getDimension(R.dimen.share_extra_btn_size);
            int screenWid = ShareUtils.getScreenWidth(activity);
            // Must match the column count given to GridLayoutManager below.
            int spanSize = 5;
            int spacing = ShareUtils.calcSpacing(itemSize, screenWid, contentView.getPaddingLeft(), contentView.getPaddingRight(), spanSize);
            contentView.addItemDecoration(new GridSpacingItemDecoration(spanSize, spacing));
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 5);
            contentView.setLayoutManager(layoutManager);
            contentAdapter = new ShareContentAdapter();
            contentView.setAdapter(contentAdapter);
            contentAdapter.setClickListener(this);
        }
        // Runs on every show, even for a reused grid, so the buttons follow the current request
        // and theme.
        contentAdapter.setShareRequest(shareRequest, shareRequest.isDark());
    }

    @Override
    public void onExtraBtnClick(ExtraBtnType btnType) {
        // Action buttons pass their index to the request's dialog click handler. Share buttons try
        // the chat-specific handlers first and then share directly. The dialog is dismissed after
        // any button.
        switch (btnType) {
            case FAV://收藏
            case DELETE://删除
            case INDEX_DOWNLOAD://下载
            case DYNAMIC:
            case CHAT:
                if (shareRequest != null && shareRequest.getShareDialogClick() != null) {
                    shareRequest.getShareDialogClick().onDialogButtonClick(btnType.getIndex());
                }
                break;
            case REPORT://举报
            case INDEX_DISLIKE://不喜欢
                if (shareRequest != null && shareRequest.getShareDialogClick() != null) {
                    shareRequest.getShareDialogClick().onDialogButtonClick(btnType.getIndex());
                }
                break;

            case WECHAT_MOMENT://微信朋友圈
            case WECHAT://微信
            case WEIBO://微博
            case QZONE://QQ空间
            case QQ://QQ好友:
                // Share buttons act only while a dialog exists, because the Activity is found from
                // the dialog's context.
                if (shareDialog != null) {
                    if (hasMomentClickListener(btnType)) {
                        shareRequest.getShareWeixinMonentOnclick().onWeixinMomentClick(btnType.getIndex());
                    } else if (hasWeixinClickListener(btnType)) {
                        shareRequest.getShareWeixinOnclick().onWeixinClick(btnType.getIndex());
                    } else {
                        shareWithInterceptor(ShareUtils.scanForActivity(shareDialog.getContext()), btnType);
                    }
                }
                // Tracked even when the click handler above did nothing.
                trackClick(btnType);
                break;
            default:
                break;
        }
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    /**
     * release() also calls release() on the request, so the next share needs a new request.
     */
    public void release() {
        if (shareDialog != null) {
            shareDialog = null;
        }
        if (contentView != null) {
            contentView = null;
        }
        if (contentAdapter != null) {
            contentAdapter = null;
        }
        if (shareRequest != null) {
            shareRequest.release();
            shareRequest = null;
        }
        if (shareCallback != null)
            shareCallback = null;
    }

    // 埋点
    private void trackClick(ExtraBtnType type) {
        // Skipped when the request has no statistics info; channels outside these five keep the
        // default ctitle.
        if (shareRequest == null) return;
        if (shareRequest.getStaticsInfo() == null) return;
        HashMap<String, Object> clickLabels = new HashMap<>();
        String ctitle = "";
        if (type == ExtraBtnType.WECHAT_MOMENT)
            ctitle = "fenxiang_pengyouquan";
        else if (type == ExtraBtnType.WECHAT)
            ctitle = "fenxiang_weixin";
        else if (type == ExtraBtnType.WEIBO)
            ctitle = "fenxiang_weibo";
        else if (type == ExtraBtnType.QZONE)
            ctitle = "fenxiang_qzone";
        else if (type == ExtraBtnType.QQ)
            ctitle = "fenxiang_qq";
        clickLabels.put("ctitle", ctitle);

        clickLabels.put("refid", shareRequest.getStaticsInfo().refid);
        clickLabels.put("reftitle", shareRequest.getStaticsInfo().reftitle);
        Eventor.report(Eventor.Type.CLICK, clickLabels);
    }

    private void shareAfterDownload(final Activity activity, final ExtraBtnType btnType) {
        // A one-element array lets the anonymous callback assign the action.
        final ShareAction[] shareAction = {null};
        ShareHelper2.saveImage(activity, shareRequest.getImgUrl(), new ImageSaveCallback() {
            @Override
            public void onSuccess(File result) {
                // A null or empty result shares nothing and reports nothing.
                if (result != null && !TextUtils.isEmpty(result.toString())) {
                    try {
                        shareBitmap = BitmapFactory.decodeFile(result.toString());
                        if (shareBitmap == null) {
                            // If the file cannot be decoded, the request falls back to
                            // shareType(0) and is shared without a bitmap.
                            shareRequest.shareType(0);
                        } else {
                            // The bitmap is kept in shareBitmap so the result callbacks can
                            // recycle it after the share.
                            shareRequest.bitmap(shareBitmap);
                        }
                        shareAction[0] = ShareHelper2.createShareAction(activity, btnType, shareRequest);

                        if (shareAction[0] == null) {
                            notifyShareResult(btnType, false);
                            return;
                        }
                        shareAction[0].setCallback(umShareListener);
                        shareAction[0].share();

                    } catch (Exception e) {
                        YLog.verbose("分享失败");
                    }
                }
            }


            @Override
            public void onFailure() {
                try {
                    // A failed download uses the same shareType(0) fallback as an undecodable
                    // file.
                    shareRequest.shareType(0);
                    shareAction[0] = ShareHelper2.createShareAction(activity, btnType, shareRequest);

                    if (shareAction[0] == null) {
                        notifyShareResult(btnType, false);
                        return;
                    }
                    shareAction[0].setCallback(umShareListener);
                    shareAction[0].share();
                } catch (Exception e) {
                }
            }
        });
    }

    private boolean hasMomentClickListener(ExtraBtnType type) {
        return type == ExtraBtnType.WECHAT_MOMENT &&
                shareRequest != null &&
                shareRequest.getShareWeixinMonentOnclick() != null;
    }

    private boolean hasWeixinClickListener(ExtraBtnType type) {
        return type == ExtraBtnType.WECHAT &&
                shareRequest != null &&
                shareRequest.getShareWeixinOnclick() != null;
    }

    public void setBitmap(Bitmap bitmap) {
        // Requires an existing request; it changes the request that the next ShareAction will use.
        shareRequest.bitmap(bitmap);
    }

    public void dismissShare() {
        // Releases state only when a dialog exists; without one, the request and callback stay
        // set.
        if (shareDialog != null) {
            shareDialog.dismiss();
            release();
        }
    }
}
