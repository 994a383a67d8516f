/*
 * Shows a caller-built share view in a full-screen dialog anchored to the bottom, themed dark or
 * light. The constructor is private, so Builder.create is the only way in: it builds the dialog on
 * the given activity and inserts the custom view as the first child of the content layout. Each
 * time the dialog shows, onShow starts a slide-up on that view. Tapping cancel, tapping the root
 * view, pressing back or touching outside all dismiss it. show, cancel and dismiss swallow every
 * Throwable, so any failure inside them is silent.
 */
package com.ralvadex.libshare.widget;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils;
import com.ralvadex.libshare.R;
import com.drarono.library.ylog.YLog;

public class BpShareDialog extends Dialog implements DialogInterface.OnShowListener, Animation.AnimationListener {

    private View rootView;

    private View shareView;

    private LinearLayout contentLayout;

    private TextView cancelView;

    private boolean animating = false;

    private Animation bigAnim;
    private Animation littleAnim;
    private Animation bigAnimAlt;
    private Animation shrinkAnim;

    /**
     * Private so dialogs come only from Builder.create, which also attaches the share view before
     * returning.
     */
    private BpShareDialog(@NonNull Context context) {
        super(context, R.style.share_dialog);
        initView();
    }

    private void initView() {
        rootView = View.inflate(getContext(), R.layout.share_dialog_bottom, null);
        setContentView(rootView);

        contentLayout = rootView.findViewById(R.id.ll_share_content);
        cancelView = rootView.findViewById(R.id.tv_cancel);

        Window window = getWindow();
        // The root view spans the screen, so its click listener below catches taps that no child
        // consumes.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);

        initAnimations();

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // onShow is this dialog's own callback, which starts the slide-up each time the dialog is
        // shown.
        setOnShowListener(this);
    }

    /**
     * bigAnim and bigAnimAlt come from the same resource but are separate instances; all three
     * report to this dialog, whose listener methods are empty.
     */
    private void initAnimations() {
        bigAnim = AnimationUtils.loadAnimation(getContext(), R.anim.share_start_big_300);
        littleAnim = AnimationUtils.loadAnimation(getContext(), R.anim.share_start_little_300);
        bigAnimAlt = AnimationUtils.loadAnimation(getContext(), R.anim.share_start_big_300);
        bigAnim.setAnimationListener(this);
        littleAnim.setAnimationListener(this);
        bigAnimAlt.setAnimationListener(this);
    }

    /**
     * Background and cancel colours are set before the view is added. The view goes in at index 0,
     * ahead of the content layout's existing children, and is kept for startAnim.
     */
    private void attachShareView(View shareView, boolean isDark) {
        if (isDark) {
            contentLayout.setBackgroundResource(R.drawable.share_d_dialog_bottom_bg_dark);
            cancelView.setBackgroundResource(R.color.share_dialog_cancel_bg_dark);
            cancelView.setTextColor(ResourceUtils.getColorOrDefault(R.color.share_dialog_text_bg_dark));
        } else {
            contentLayout.setBackgroundResource(R.drawable.share_d_dialog_bottom_bg);
            cancelView.setBackgroundResource(R.color.share_dialog_cancel_bg);
            cancelView.setTextColor(ResourceUtils.getColorOrDefault(R.color.share_dialog_text_bg));
        }
        contentLayout.addView(shareView, 0);
        this.shareView = shareView;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        startAnim();
    }

    // slides the share view up from its own height to its resting position
    private void startAnim() {
        // Posting defers the work until the view has been laid out, so getHeight returns the
        // measured height instead of 0.
        shareView.post(new Runnable() {
            @Override
            public void run() {
                // For a view 600 px tall, translationY goes from 600 to 0 within 200 ms, so the
                // view starts just below its resting place and rises into it.
                ValueAnimator animator = ValueAnimator.ofInt(shareView.getHeight(), 0);
                animator.setDuration(200);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int height = (Integer) animation.getAnimatedValue();
                        shareView.setTranslationY(height);
                    }
                });
                animator.start();
            }
        });
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {


     }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void show() {
        // Any Throwable from showing is swallowed, so a failed show leaves no window and no error.
        try {
            super.show();
        } catch (Throwable e) {

        }
    }

    @Override
    public void cancel() {
        try {
            super.cancel();
        } catch (Throwable e) {

        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Throwable e) {

        }
    }

    public static class Builder {

        private View customView;
        private boolean dark;

        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        public Builder setDark(boolean isDak) {
            this.dark = isDak;
            return this;
        }

        /**
         * A missing custom view is only logged; creation still goes on and passes null to
         * attachShareView.
         */
        public BpShareDialog create(Activity activity) {
            if (null == customView) {
                YLog.error((Object) "u need call buttons() or customView() at least,");
            }
            BpShareDialog dialog = new BpShareDialog(activity);
            dialog.attachShareView(customView, dark);
            return dialog;

        }

    }


}
