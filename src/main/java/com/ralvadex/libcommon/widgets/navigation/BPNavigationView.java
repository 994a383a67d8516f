/*
 * Title bar widget with a left back, close or avatar slot, a centred title, and up to three right
 * images or one right text, all set through chainable setters that return this. The right text and
 * images exclude each other: each image setter hides the text, and the text setter hides all three
 * images. By default the back and close buttons finish the hosting Activity, and onToggle switches
 * a shadow view under the bar between a shadow drawable and a transparent one.
 */
package com.ralvadex.libcommon.widgets.navigation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.TintContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.ui.R;
import com.drarono.root.image.ImageLoader;

public class BPNavigationView extends RelativeLayout implements ToggleCallback {

    ImageView leftImageButton;
    View leftImageContainer;
    ImageView leftAvatar;
    ImageView bigVIcon;
    ImageView rightImage1;
    ImageView rightImage2;
    ImageView rightImage3;
    TextView rightText;
    RelativeLayout titleLeftView;
    RelativeLayout midLayout;
    LinearLayout titleRightView;

    private View shadowView;
    private TextView titleText;

    public BPNavigationView(Context context) {
        super(context);
        initView();
    }

    public BPNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BPNavigationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Clipping is turned off so children can draw outside the bar's bounds. Views are looked up
     * only after inflating into this, and every setter relies on them, so initView must run first;
     * the bar starts with a white background.
     */
    protected void initView() {
        setClipChildren(false);
        bringToFront();
        inflate(getContext(), R.layout.ui_view_navigation, this);
        setBarBackground(android.R.color.white);

        titleLeftView = (RelativeLayout) findViewById(R.id.title_left_view);
        titleRightView = (LinearLayout) findViewById(R.id.title_right_view);
        leftImageButton = (ImageView) findViewById(R.id.left_img_btn);
        leftImageContainer = findViewById(R.id.left_img_btn_container);
        leftAvatar = (ImageView) findViewById(R.id.left_img_avator);
        rightImage1 = (ImageView) findViewById(R.id.right_img_1);
        rightImage2 = (ImageView) findViewById(R.id.right_img_2);
        rightImage3 = (ImageView) findViewById(R.id.right_img_3);
        rightText = (TextView) findViewById(R.id.right_tx_func);
        bigVIcon = (ImageView) findViewById(R.id.iv_user_big_v);
        titleText = (TextView) findViewById(R.id.tv_center_title);
        midLayout = (RelativeLayout) findViewById(R.id.rl_mid);
        shadowView = findViewById(R.id.view_shadow);
    }

    /**
     * An empty title is ignored, which leaves the previous title and its visibility unchanged.
     */
    public BPNavigationView setTitle(String title) {
        if (!StringUtils.isEmpty(title)) {
            titleText.setVisibility(VISIBLE);
            titleText.setText(title);
        }
        return this;
    }

    /**
     * Returns the trimmed title text, or an empty string if the title view is missing.
     */
    public String getTitle() {
        if (titleText != null) {
            return titleText.getText().toString().trim();
        }
        return "";
    }

    /**
     * Replaces the left button with a circular avatar loaded from avatarUrl; bigV 1 shows the
     * yellow badge, 2 shows the blue one, and any other value hides the badge.
     */
    public BPNavigationView setAvatar(String avatarUrl, int bigV) {
        leftImageContainer.setVisibility(GONE);
        leftAvatar.setVisibility(View.VISIBLE);
        ImageLoader.load(avatarUrl).setCircle(true).into(leftAvatar);
        switch (bigV) {
            case 1:
                bigVIcon.setVisibility(View.VISIBLE);
                bigVIcon.setImageResource(R.drawable.ui_ic_v_yellow);
                break;
            case 2:
                bigVIcon.setVisibility(View.VISIBLE);
                bigVIcon.setImageResource(R.drawable.ui_ic_v_blue);
                break;
            default:
                bigVIcon.setVisibility(View.GONE);
        }

        return this;
    }

    public BPNavigationView setAvatarClickListener(OnClickListener onClickListener) {
        leftAvatar.setOnClickListener(onClickListener);
        return this;
    }


    /**
     * Shows the left button with the default finish handler and hides the avatar; the button keeps
     * the image it already has.
     */
    public BPNavigationView showBackButton() {
        leftImageContainer.setVisibility(VISIBLE);
        leftImageContainer.setOnClickListener(backClickListener);
        leftAvatar.setVisibility(GONE);
        return this;
    }

    /**
     * Like showBackButton, but also switches the left image to the cross icon.
     */
    public BPNavigationView showCloseButton() {
        leftImageContainer.setVisibility(VISIBLE);
        leftImageContainer.setOnClickListener(backClickListener);
        setLeftImageRes(R.drawable.ui_ic_back_cross);
        leftAvatar.setVisibility(GONE);
        return this;
    }

    /**
     * Takes a resource id, not a colour value.
     */
    public BPNavigationView setBarBackground(int id) {
        setBackgroundResource(id);
        return this;
    }

    /**
     * Hides the right text but leaves the other right images as they are.
     */
    public BPNavigationView setRightImage1(@DrawableRes int res) {
        rightText.setVisibility(GONE);
        rightImage1.setVisibility(VISIBLE);
        rightImage1.setImageResource(res);
        return this;
    }

    public BPNavigationView setRightImage1ClickListener(OnClickListener onClickListener) {
        rightImage1.setOnClickListener(onClickListener);
        return this;
    }

    public BPNavigationView setRightImage2(@DrawableRes int res) {
        rightText.setVisibility(GONE);
        rightImage2.setVisibility(VISIBLE);
        rightImage2.setImageResource(res);
        return this;
    }

    public BPNavigationView setRightImage2ClickListener(OnClickListener onClickListener) {
        rightImage2.setOnClickListener(onClickListener);
        return this;
    }

    public BPNavigationView setRightImage3(@DrawableRes int res) {
        rightText.setVisibility(GONE);
        rightImage3.setVisibility(VISIBLE);
        rightImage3.setImageResource(res);
        return this;
    }

    public BPNavigationView setRightImage3ClickListener(OnClickListener onClickListener) {
        rightImage3.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * Shows the text and hides all three right images.
     */
    public BPNavigationView setRightText(String text) {
        rightText.setText(text);
        rightText.setVisibility(VISIBLE);
        rightImage1.setVisibility(GONE);
        rightImage2.setVisibility(GONE);
        rightImage3.setVisibility(GONE);
        return this;
    }

    public BPNavigationView setRightTextClickListener(OnClickListener onClickListener) {
        rightText.setOnClickListener(onClickListener);
        return this;
    }

    public BPNavigationView setRightTextVisibility(int visibility) {
        rightText.setVisibility(visibility);
        return this;
    }

    public BPNavigationView setRightTextColor(int color) {
        rightText.setTextColor(color);
        return this;
    }

    public BPNavigationView setRightImage2Visibility(int visibility) {
        rightImage2.setVisibility(visibility);
        return this;
    }

    public BPNavigationView setRightImage1Visibility(int visibility) {
        rightImage1.setVisibility(visibility);
        return this;
    }

    public BPNavigationView setLeftImageRes(@DrawableRes int res) {
        leftImageButton.setImageResource(res);
        return this;
    }

    /**
     * Replaces the default finish handler; a later call to showBackButton or showCloseButton puts
     * the default back.
     */
    public BPNavigationView setBackClickListener(OnClickListener onClickListener) {
        leftImageContainer.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * Sets the right text back to the platform white colour, looked up through ResourceUtils.
     */
    public BPNavigationView resetRightTextColor() {
        rightText.setTextColor(ResourceUtils.getColorOrDefault(android.R.color.white));
        return this;
    }

    public BPNavigationView setTitleColor(int color) {
        if (titleText != null) {
            titleText.setTextColor(color);
        }
        return this;
    }

    /**
     * Unwraps an appcompat TintContextWrapper so that finish reaches the real Activity; any other
     * kind of context is ignored.
     */
    OnClickListener backClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            Context context = view.getContext();
            if (context instanceof TintContextWrapper) {
                context = ((TintContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    };

    /**
     * setBackground exists only from Jelly Bean on, so older versions use setBackgroundDrawable.
     */
    void setShadow(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            shadowView.setBackground(drawable);
        } else {
            shadowView.setBackgroundDrawable(drawable);
        }
    }


    /**
     * When visible, draws the ui_shadow_bg drawable under the bar; when hidden, it swaps in a
     * transparent drawable rather than hiding the view.
     */
    @Override
    public void onToggle(boolean visible) {
        if (visible) {
            setShadow(ResourceUtils2.getDrawable(R.drawable.ui_shadow_bg));
        } else {
            setShadow(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
