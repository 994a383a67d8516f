/*
 * Shows a small side panel with a screenshot thumbnail that offers two actions and closes itself
 * about five seconds after showing. Tapping the feedback text routes the image path to a personal
 * center method. Tapping the thumbnail, header or share text composes the screenshot with a
 * timestamp through ScreenShotShareView and renders that layout offscreen to a bitmap. It then
 * opens BpScreenShotShareDialog so the user can pick a target. Every tap also dismisses this
 * panel, and sharing casts the stored context to Activity.
 */
package com.ralvadex.libcommon.share;

import app.util.UiScheduler;
import app.util.ResultCallback;
import app.util.ThrowableMapper;
import app.util.ShareNavigator;
import app.util.ShareItemListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libshare.model.ExtraBtnType;
import com.ralvadex.libshare.model.ShareRequest;
import com.ralvadex.libshare.model.StaticsInfo;
import com.drarono.library.ylog.YLog;
import com.drarono.root.image.ImageLoader;
import com.drarono.router.Router;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class BpShareThumbDialog extends Dialog implements View.OnClickListener{
    private ImageView thumbnail;
    private Context context;
    /**
     * Set only when the constructor receives a non-empty path. Otherwise it stays null, so
     * shareScreenShot does nothing beyond its report and feedback gets a single null entry.
     */
    private String imagePath;

    public BpShareThumbDialog(@NonNull Context context) {
        super(context, com.ralvadex.libcommon.R.style.common_progress_dialog);
        setupView(context,null);
    }

    public BpShareThumbDialog(@NonNull Context context,String imagePath) {
        super(context, com.ralvadex.libcommon.R.style.common_progress_dialog);
        setupView(context,imagePath);
    }

    private void setupView(Context context,String imagePath) {
        this.context = context;
        setContentView(View.inflate(context, com.ralvadex.component.R.layout.component_thumb_dialog, null));
        Window window = getWindow();
        if( window != null){
            // Pins the window to the end edge, vertically centred, with a fixed 203dp height and a
            // width that follows the content.
            window.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ResourceUtils2.dpToPx(203.0F));
        }
        thumbnail = (ImageView)findViewById(com.ralvadex.component.R.id.iv_thumbnail);
        ImageView screenShotHeader = (ImageView)findViewById(com.ralvadex.component.R.id.iv_share_header);
        TextView share = (TextView)findViewById(com.ralvadex.component.R.id.tv_share);
        TextView feedBack = (TextView)findViewById(com.ralvadex.component.R.id.tv_fed_back);
        // The thumbnail is loaded at 80 by 56 dp. Without a path the image stays empty, but the
        // click listeners are still wired.
        if(!StringUtils.isEmpty(imagePath)){
            this.imagePath = imagePath;
            ImageLoader.load(imagePath).setSize(ResourceUtils2.dpToPx(80.0F),ResourceUtils2.dpToPx(56.0F)).into(this.thumbnail);
        }
        feedBack.setOnClickListener(this);
        thumbnail.setOnClickListener(this);
        screenShotHeader.setOnClickListener(this);
        share.setOnClickListener(this);
    }

    /**
     * Three ids lead to the same share flow, so the whole preview area acts as one button; the
     * feedback text is the only other action.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == com.ralvadex.component.R.id.tv_fed_back){
            shareToFeedback();
        } else if(id == com.ralvadex.component.R.id.iv_thumbnail){
            shareScreenShot();
        } else if(id == com.ralvadex.component.R.id.iv_share_header){
            shareScreenShot();
        } else if(id == com.ralvadex.component.R.id.tv_share){
            shareScreenShot();
        }
        // Runs for every click, matched or not, so the panel closes as soon as either flow has
        // started.
        dismiss();
    }

    /**
     * Reports a click, then calls startFeedBackSubmitActivity on the personal center service by
     * path and method name. It passes this dialog's context and the image path as a one-element
     * array.
     */
    private void shareToFeedback() {
        HashMap<String, Object> extraMap = new HashMap<String, Object>();
        extraMap.put("ctitle", "fankuiquyu");
        Eventor.report(Eventor.Type.CLICK, extraMap);
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/personal.core")
                .setMethodValue("startFeedBackSubmitActivity")
                .addMethodParams("activity",context)
                .addMethodParams("defaultImgPaths", new String[]{imagePath})
                .execute();
    }

    private void shareScreenShot() {
        HashMap<String, Object> extraMap = new HashMap<String, Object>();
        extraMap.put("ctitle", "jiepingquyu");
        Eventor.report(Eventor.Type.CLICK, extraMap);
        if(!StringUtils.isEmpty(imagePath)){
            YLog.error("screenShot", imagePath);

            // The decoded file is used twice: as the picture inside the offscreen share layout and
            // as the preview in the selection dialog.
            final Bitmap bitmap = BitmapFactory.decodeFile(imagePath);

            // This layout is never attached to a window, so it must be measured and laid out by
            // hand to give its drawing cache a real size.
            ScreenShotShareView shareView = new ScreenShotShareView(context);
            View contentView = shareView.getView();
            shareView.setBitmap(bitmap);
            // Width is forced to the screen width while height may grow up to the screen height.
            // setBitmap must therefore run before this, so the picture counts toward the measured
            // height.
            contentView.measure(
                    View.MeasureSpec.makeMeasureSpec(ResourceUtils2.getScreenWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(ResourceUtils2.getScreenHeight(), View.MeasureSpec.AT_MOST));
            /**
             * 当然，measure完后，并不会实际改变View的尺寸，需要调用View.layout方法去进行布局。
             * 调用layout函数后，View的大小才会变成想要设置成的大小。
             */
            contentView.layout(0, 0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
            // Relies on the drawing cache that ScreenShotShareView enables in its constructor.
            // This composed image is what gets shared, not the raw screenshot.
            final Bitmap shot = contentView.getDrawingCache();

            final BpScreenShotShareDialog dialog = new BpScreenShotShareDialog(context,bitmap);
            dialog.setListener(new BpScreenShotShareDialog.ShareSelectListener() {
                @Override
                public void onShareSelected(ExtraBtnType type) {
                    // Builds a single-target request with share type 1 for the chosen button.
                    ShareRequest request = ShareNavigator.singleShare(type)
                                .shareType(1);
                    // For WEIBO, the title and link are set to empty strings before the bitmap is
                    // attached.
                    if(type == ExtraBtnType.WEIBO){
                        request.title("").link("");
                    }
                            // The result callback closes the preview dialog as soon as the share
                            // reports back, whatever the outcome.
                            request.bitmap(shot)
                            .staticsInfo(new StaticsInfo("","jieping"))
                            .shareResult(new ShareItemListener() {
                                @Override
                                public void onShareResult(ExtraBtnType btnType, boolean isOtherApp) {
                                    if(dialog != null && dialog.isShowing()){
                                        dialog.dismiss();
                                    }
                                }
                            }).excute((Activity) context);
                }
            });
            dialog.show();
        }
    }

    /**
     * Shows the panel, then starts a one-second tick on the main thread that closes it on its own.
     */
    @Override
    public void show() {
        super.show();
        // interval emits 0, 1, 2 and so on, starting immediately. Mapping each tick t to 5 minus t
        // gives 5, 4, 3, 2, 1, 0, and take(6) stops right after 0, which lands about five seconds
        // after show.
        Observable.interval(0L, 1L, TimeUnit.SECONDS).subscribeOn(UiScheduler.mainThread()).observeOn(UiScheduler.mainThread()).map(new ThrowableMapper() {
            @Override
            public Object apply(Object o) throws Exception {
                return countdown((Long) o);
            }

            public Integer countdown(Long time) throws Exception {
                return  (5 - time.intValue());
            }
        }).take(6L).subscribe(new ResultCallback() {
            @Override
            public void accept(Object o) throws Exception {
                onCountdown((Integer) o);
            }

            public void onCountdown(Integer time) throws Exception {
                YLog.verbose("倒计时" + time);
                // Only the final value 0 dismisses; earlier ticks just log the remaining count.
                if (time.intValue() <= 0) dismiss();
            }
        }, new ResultCallback() {
            @Override
            public void accept(Object o) throws Exception {
                onError((Throwable) o);
            }

            // An error in the tick stream also closes the panel, so it cannot stay open without
            // the countdown.
            public void onError(Throwable throwable) throws Exception {
                dismiss();
            }
        });
    }
}
