/*
 * A collapsible description panel under a gallery image. setImgDesc fills the text and shows or
 * hides the arrow. setupAnimators measures the text after layout and builds two 250 ms height
 * animators, and each arrow tap runs one of them while fading the text and turning the arrow. Both
 * animators write this view's height into its LayoutParams through one shared update listener.
 * onMeasure caps the text height by screen orientation and rebuilds the animators when the
 * orientation changes, and detaching from the window cancels both animators.
 */
package com.ralvadex.libgallery.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.libgallery.R;

public class ImageDescLayout extends RelativeLayout implements View.OnClickListener {

    private ImageView arrowView;
    private TextView descText;

    /**
     * Flipped on every arrow tap; only the first setImgDesc call sets it directly (true for text,
     * false for none).
     */
    private boolean expanded;       // 是否是展开
    private boolean hasText;        // 是否有图片描述
    private boolean lastPortrait;   // 上一次屏幕的方向

    private int expandedHeight;     // 展开的高度
    private int collapsedHeight;    // 缩起的高度
    private int extraPadding;       // 箭头区域对应的Padding高度

    private ValueAnimator expandAnimator;
    private ValueAnimator collapseAnimator;
    private ValueAnimator.AnimatorUpdateListener animatorUpdateListener;

    /**
     * Lets only the first setImgDesc call set expanded and hasText, so later rebinds keep the
     * state the user toggled.
     */
    private boolean firstBind;      // 是否是第一次绑定数据

    public ImageDescLayout(Context context) {
        this(context, null);
    }

    public ImageDescLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ImageDescLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.gallery_image_desclayout, this, true);
        descText = view.findViewById(R.id.tv_desc);
        arrowView = view.findViewById(R.id.iv_desc);

        // dp2px rounds half up: at density 2.75, 82dp gives (int)(225.5 + 0.5) = 226 px.
        extraPadding = dp2px(context, 40);
        collapsedHeight = dp2px(context, 82);

        arrowView.setOnClickListener(this);
        descText.setMovementMethod(ScrollingMovementMethod.getInstance());

        // One listener serves both animators and sets the height from the animated int, so this
        // view must have LayoutParams whenever an animation runs.
        animatorUpdateListener = animator -> {
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = (int) animator.getAnimatedValue();
            setLayoutParams(params);
        };

        firstBind = true;
    }

    public void setImgDesc(String desc) {
        // With no text the arrow is hidden and no animators are rebuilt, so the panel cannot be
        // toggled.
        if (desc == null || desc.isEmpty()) {
            if (firstBind) {
                expanded = false;
                hasText = false;
            }

            descText.setText("");
            arrowView.setVisibility(GONE);
        } else {
            if (firstBind) {
                expanded = true;
                hasText = true;
            }
            descText.setText(desc);
            arrowView.setVisibility(VISIBLE);
            setupAnimators();
        }

        firstBind = false;
    }

    private void setupAnimators() {
        // Deferred with post because descText.getLayout() is only available after the text has
        // been laid out.
        descText.post(() -> {
            // Example at density 2: collapsed 164 + padding 80 + min(text 300, max 200) = 444 px;
            // the max height keeps long text from growing the panel further.
            expandedHeight = collapsedHeight + extraPadding +
                    Math.min(descText.getLayout().getHeight(), descText.getMaxHeight());

            // Snaps to the full height when the panel is expanded, or when the first bind had no
            // text. In both cases it then marks the panel as expanded with text, so the panel
            // opens fully once text arrives.
            if (expanded || !hasText) {
                ViewGroup.LayoutParams params = getLayoutParams();
                params.height = expandedHeight;
                setLayoutParams(params);
                expanded = true;
                hasText = true;
                descText.setAlpha(1);
            }

            // Detaches the shared listener from the replaced animators, so an old one that is
            // still running stops resizing the view.
            if (expandAnimator != null) {
                expandAnimator.removeAllUpdateListeners();
            }

            if (collapseAnimator != null) {
                collapseAnimator.removeAllUpdateListeners();
            }

            expandAnimator = ValueAnimator.ofInt(collapsedHeight, expandedHeight)
                    .setDuration(250);

            collapseAnimator = ValueAnimator.ofInt(expandedHeight, collapsedHeight)
                    .setDuration(250);

            expandAnimator.addUpdateListener(animatorUpdateListener);
            collapseAnimator.addUpdateListener(animatorUpdateListener);
        });
    }

    public int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onClick(View v) {
        // The flag flips before the checks. If the matching animator is missing or already
        // running, the height stays put, but the arrow below still turns.
        expanded = !expanded;

        if (expanded && expandAnimator != null && !expandAnimator.isRunning()) {
            expandAnimator.start();
            descText.animate()
                    .alpha(1)
                    .setDuration(250)
                    .start();
        }

        if (!expanded && collapseAnimator != null && !collapseAnimator.isRunning()) {
            collapseAnimator.start();
            descText.animate()
                    .alpha(0)
                    .setDuration(250)
                    .start();
        }

        // rotationBy adds to the current angle: two taps give 360 degrees, so the arrow points
        // back to its start.
        arrowView.animate().rotationBy(180).setDuration(250).start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animators from writing LayoutParams after the view has left the window.
        cancelAnimators();
    }

    public void cancelAnimators() {
        if (expandAnimator != null) {
            expandAnimator.cancel();
            // Without listeners these animators no longer move the height; setupAnimators must
            // build new ones before the next toggle.
            expandAnimator.removeAllUpdateListeners();
        }

        if (collapseAnimator != null) {
            collapseAnimator.cancel();
            collapseAnimator.removeAllUpdateListeners();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The cap is reapplied on every measure: 100dp in portrait, 86dp in any other orientation.
        boolean portrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if (portrait) {
            descText.setMaxHeight(dp2px(getContext(), 100));
        } else {
            descText.setMaxHeight(dp2px(getContext(), 86));
        }

        // A new cap changes expandedHeight, so the animators are rebuilt, but only once they exist
        // and the orientation has changed since the last measure.
        if (expandAnimator != null && lastPortrait != portrait) {
            setupAnimators();
        }

        lastPortrait = portrait;
    }
}
