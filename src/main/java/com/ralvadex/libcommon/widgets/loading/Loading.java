/*
 * Shows a full-size status overlay inside a parent view supplied by the caller: a frame animation
 * while loading, or an error, failure or empty placeholder with tips text and a retry button.
 * create inflates and themes the overlay once. Each showStatus call first stops the animation and
 * removes the overlay, then re-adds it at index 0 and binds the image and texts for the chosen
 * Status; SUCCESS only removes it. The retry button removes the overlay and reports its status to
 * the ReloadListener, and detaching the overlay from its window also stops the animation.
 */
package com.ralvadex.libcommon.widgets.loading;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.pngseq.PngSequence;
import com.ralvadex.libcommon.tools.ResourceUtils;
import com.ralvadex.ui.R;
import com.drarono.library.ylog.YLog;

public class Loading {

    /**
     * The inflated overlay, added to and removed from parentView; null if create got a null
     * argument or inflation failed.
     */
    private ViewGroup loadingLayout;
    private ImageView loadingImage;
    private TextView reloadButton, tipsText;
    private ReloadListener reloadListener;
    /**
     * Container the overlay goes into; while it is null every showStatus call returns at once,
     * which keeps a Loading built from null arguments inert.
     */
    private ViewGroup parentView;
    /**
     * Chosen once in create; bindStatus uses it to pick the dark or normal image of each Status.
     */
    private boolean dark;

    /**
     * Light-theme shortcut for the three-argument create.
     */
    public static Loading create(@NonNull Context context, @NonNull ViewGroup view) {
        return create(context, view, false);
    }

    public static Loading create(@NonNull Context context, @NonNull ViewGroup parent, boolean dark) {
        Loading loading = new Loading();
        // Null arguments give a Loading with no views and no parent, so later showStatus calls do
        // nothing instead of throwing.
        if (context == null || parent == null) {
            return loading;
        }
        try {
            // Inflated with a null root, so the layout params are supplied later, when showStatus
            // adds the overlay.
            loading.loadingLayout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.ui_loading_layout, null);
            // The empty click listener makes the overlay clickable, so taps on it are consumed
            // instead of reaching the views underneath.
            loading.loadingLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            //对应stop方法
            loading.loadingLayout.addOnAttachStateChangeListener(loading.attachListener);
            loading.loadingImage = (ImageView) loading.loadingLayout.findViewById(R.id.loading_view);
            loading.reloadButton = (TextView) loading.loadingLayout.findViewById(R.id.tv_loading_reload);
            loading.tipsText = (TextView) loading.loadingLayout.findViewById(R.id.tv_loading_tips);
            loading.parentView = parent;
            loading.applyTheme(dark);
        } catch (Exception e) {
            // A failure is logged and the partly built Loading is still returned; if it fails
            // before parentView is set, showStatus stays a no-op.
            YLog.error(e);
        }
        return loading;

    }

    private Loading() {

    }

    /**
     * Stores the theme flag and colours the overlay background, tips text and retry button from
     * the matching resources; it needs the views found in create, so it runs after the
     * findViewById calls.
     */
    private void applyTheme(boolean dark) {
        this.dark = dark;
        if (this.dark) {
            loadingLayout.setBackgroundResource(R.color.common_c_loading_bg_dark);
            tipsText.setTextColor(ResourceUtils.getColorOrDefault(R.color.common_c_loading_tips_dark));
            reloadButton.setTextColor(ResourceUtils.getColorOrDefault(R.color.common_c_loading_btn_dark));
            reloadButton.setBackgroundResource(R.drawable.ui_button_line_bg_dark);
        } else {
            loadingLayout.setBackgroundResource(R.color.common_c_loading_bg);
            tipsText.setTextColor(ResourceUtils.getColorOrDefault(R.color.common_c_loading_tips));
            reloadButton.setTextColor(ResourceUtils.getColorOrDefault(R.color.common_c_loading_btn));
            reloadButton.setBackgroundResource(R.drawable.ui_button_line_bg);
        }
    }


    public void setReloadListener(ReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }

    /**
     * Resources for each state: a normal and a dark image, plus a default tips string and a
     * default button string that bindStatus uses when the caller passes no text. START and SUCCESS
     * use the same image for both themes.
     */
    public enum Status {
        START(R.drawable.ui_ic_jiazai_0, R.drawable.ui_ic_jiazai_0
                , R.string.common_txt_empty, R.string.common_txt_empty),
        SUCCESS(R.drawable.ui_tip_image_load_success, R.drawable.ui_tip_image_load_success
                , R.string.common_txt_empty, R.string.common_txt_empty),
        FAILURE(R.drawable.ui_tip_image_load_failure, R.drawable.ui_tip_image_load_failure_black
                , R.string.common_net_fail_tip, R.string.common_error_btn_retry),
        ERROR(R.drawable.ui_tip_image_net_error, R.drawable.ui_tip_image_net_error_black
                , R.string.common_net_error_tip, R.string.common_error_btn_retry),
        EMPTY(R.drawable.ui_tip_image_empty_blue, R.drawable.ui_tip_image_empty_black
                , R.string.common_txt_empty, R.string.common_txt_empty);
        int normalRes;
        int darkRes;
        int tips;
        int txtBtn;

        Status(@DrawableRes int normalRes, @DrawableRes int darkRes
                , @StringRes int tips, @StringRes int txtBtn) {
            this.normalRes = normalRes;
            this.darkRes = darkRes;
            this.tips = tips;
            this.txtBtn = txtBtn;
        }

        /**
         * Returns darkRes when isDark is true; for example getRes(true) on ERROR gives the black
         * net-error image.
         */
        public int getRes(boolean isDark) {
            return isDark ? darkRes : normalRes;
        }
    }

    /**
     * Registered on the overlay in create; only the detach callback acts, stopping the animation.
     */
    View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {

        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            releaseAnimation();
        }
    };

    /**
     * Dispatches on status to the matching show method; an empty tips or btnTxt falls back to the
     * Status defaults in bindStatus. A null status makes equals throw, and the catch only logs it.
     */
    public void showStatus(Status status, String tips, String btnTxt) {
        if (parentView == null) {
            return;
        }
        try {
            if (status.equals(Status.START)) {
                this.showStart(tips, btnTxt);
            } else if (status.equals(Status.ERROR)) {
                this.showError(tips, btnTxt);
            } else if (status.equals(Status.FAILURE)) {
                this.showFailure(tips, btnTxt);
            } else if (status.equals(Status.EMPTY)) {
                this.showEmpty(tips, btnTxt);
            } else if (status.equals(Status.SUCCESS)) {
                this.showSuccess(tips, btnTxt);
            }
        } catch (Exception e) {
            YLog.error(e);
        }

    }

    /**
     * Shows the status with its default tips and button text, since bindStatus treats the empty
     * strings as missing.
     */
    public void showStatus(Status status) {
        this.showStatus(status, "", "");
    }

    private void showStart(String tips, String btnTxt) {
        removeLoading();
        // Index 0 with MATCH_PARENT in both directions fills the parent. In a
        // LinearLayout it stays first in the order. In other parents bringChildToFront draws it
        // above its siblings; in a LinearLayout that call would move it to the end of the row.
        parentView.addView(loadingLayout, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (!(parentView instanceof LinearLayout)) {
            parentView.bringChildToFront(loadingLayout);
        }
        this.bindStatus(Status.START, tips, btnTxt);

        // removeLoading above dropped any old player, so startAnimation builds a new one each time
        // START is shown.
        startAnimation();
    }

    private void showSuccess(String tips, String btnTxt) {
        // success only removes the loading view
        removeLoading();
    }

    /**
     * Same attach steps as showStart, then binds the ERROR resources and wires the retry button;
     * no animation starts here, so the ERROR image stays still.
     */
    private void showError(String tips, String btnTxt) {
        removeLoading();

        parentView.addView(loadingLayout, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (!(parentView instanceof LinearLayout)) {
            parentView.bringChildToFront(loadingLayout);
        }

        this.bindStatus(Status.ERROR, tips, btnTxt);

        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry removes the overlay before reporting ERROR, so a listener that calls
                // showStatus again re-adds it to a parent that no longer holds it.
                parentView.removeView(loadingLayout);
                if (reloadListener != null) {
                    reloadListener.reload(Status.ERROR);
                }
            }
        });
    }

    /**
     * Mirrors showError with the FAILURE resources and reports FAILURE on retry.
     */
    private void showFailure(String tips, String btnTxt) {
        removeLoading();

        parentView.addView(loadingLayout, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (!(parentView instanceof LinearLayout)) {
            parentView.bringChildToFront(loadingLayout);
        }

        this.bindStatus(Status.FAILURE, tips, btnTxt);

        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parentView.removeView(loadingLayout);
                if (reloadListener != null) {
                    reloadListener.reload(Status.FAILURE);
                }
            }
        });
    }

    /**
     * Stops the animation first, then detaches the overlay; removeView leaves the parent unchanged
     * when it does not hold the view, so this can run before every state change even when the
     * overlay is not shown.
     */
    private void removeLoading() {

        releaseAnimation();

        if (loadingLayout != null) {
            parentView.removeView(loadingLayout);
        }
    }

    /**
     * Frame player for the START animation; null when no animation has been built or after
     * releaseAnimation.
     */
    PngSequence.Player sequenceAnimator;

    /**
     * Stops the player and clears the field so the next startAnimation builds a fresh one; any
     * Throwable from the player is swallowed.
     */
    private void releaseAnimation() {
        // animation errors are ignored
        try {
            if (sequenceAnimator != null) {
                sequenceAnimator.stop();
                sequenceAnimator = null;
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Builds a player from the loading_anim frame array into loadingImage when none exists, then
     * starts it; failures are swallowed, which leaves the static START image in place.
     */
    private void startAnimation() {
        // animation errors are ignored
        try {
            if (sequenceAnimator == null) {
                sequenceAnimator = PngSequence.from(R.array.loading_anim, 15).into(loadingImage);
            }
            if (sequenceAnimator != null) {
                sequenceAnimator.start();
            }
        } catch (Throwable e) {

        }
    }

    /**
     * Mirrors showError with the EMPTY resources and reports EMPTY on retry.
     */
    private void showEmpty(String tips, String btnTxt) {

        removeLoading();
        parentView.addView(loadingLayout, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (!(parentView instanceof LinearLayout)) {
            parentView.bringChildToFront(loadingLayout);
        }

        this.bindStatus(Status.EMPTY, tips, btnTxt);

        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parentView.removeView(loadingLayout);
                if (reloadListener != null) {
                    reloadListener.reload(Status.EMPTY);
                }
            }
        });
    }

    /**
     * Fills the image, tips and button for a status. Caller text wins; an empty string falls back
     * to the Status default resource, and if that is also empty the view is hidden. For example,
     * ERROR with tips "" shows common_net_error_tip, while tips "No data" shows that text.
     */
    private void bindStatus(Status status, String tips, String btnTxt) {

        int resId = status.getRes(dark);
        // Only positive ids are set, so a zero id leaves the previous image; an image that fails
        // to load is logged together with the status.
        if (resId > 0) {
            try {
                loadingImage.setImageResource(resId);
            } catch (Throwable e) {
                YLog.error("loading加载异常 " + status);
            }
        }

        if (TextUtils.isEmpty(tips)) {
            String dtips = ResourceUtils.getStringOrDefault(status.tips);
            if (TextUtils.isEmpty(dtips)) {
                tipsText.setVisibility(View.GONE);
            } else {
                tipsText.setText(dtips);
                tipsText.setVisibility(View.VISIBLE);
            }
        } else {
            tipsText.setText(tips);
            tipsText.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(btnTxt)) {
            String dbtnTxt = ResourceUtils.getStringOrDefault(status.txtBtn);
            if (TextUtils.isEmpty(dbtnTxt)) {
                reloadButton.setVisibility(View.GONE);
            } else {
                reloadButton.setText(dbtnTxt);
                reloadButton.setVisibility(View.VISIBLE);
            }
        } else {
            reloadButton.setText(btnTxt);
            reloadButton.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Receives the status whose retry button was tapped; the overlay has already been removed by
     * then.
     */
    public interface ReloadListener {
        void reload(Status status);
    }
}
