/*
 * Blue variant of the follow button that reuses the same layout. It forces a solid blue
 * background, a 68 by 32 dp content size, white 14sp label text and a blue loading spinner.
 * setState switches between the follow label with a leading icon, the spinner and the check icon.
 * Entering the followed state schedules the whole view to hide after one second. useDarkText picks
 * the label colour for the followed state and can only be turned off.
 */
package com.ralvadex.personalcenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.personalcenter.R;

public class FocusViewBlue extends FrameLayout {
    protected View root;
    private TextView focusText;
    private ImageView focusedIcon;//对号
    private ProgressBar progressBar;//加载视图
    private FrameLayout contentLayout;
    private String followText = ResourceUtils2.getString(R.string.personcenter_guan_zhu);
    private String followedText;
    private FocusState state;
    private int focusBgRes;
    /**
     * Starts as true, so the followed state uses the skin text colour until disableDarkText is
     * called.
     */
    private boolean useDarkText = true;

    public FocusViewBlue(Context context) {
        super(context);
        initView(null);
    }

    public FocusViewBlue(Context context, AttributeSet attrs) {

        super(context, attrs);
        initView(attrs);
    }

    public FocusViewBlue(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(null);
    }

    protected void initView(AttributeSet attrs) {

        if (attrs != null) {
            // Only the label text can be set from XML; a missing or empty value falls back to the
            // default follow string.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.personcenter_FocusViewBlue, 0, 0);
            try {
                String followText = a.getString(R.styleable.personcenter_FocusViewBlue_personcenter_focus_text_1);

                this.followText = StringUtils.isEmpty(followText) ? ResourceUtils2.getString(R.string.personcenter_guan_zhu) : followText;
            } finally {
                a.recycle();
            }

        }
        root = inflate(getContext(), R.layout.personcenter_view_focus, this);
        contentLayout = (FrameLayout) root.findViewById(R.id.fl_content);
        contentLayout.setBackgroundDrawable(ResourceUtils2.getDrawable(R.drawable
                .personcenter_ic_focus_ffffff_blue_solid));
        //修改宽高
        FrameLayout.LayoutParams layoutParams = (LayoutParams) contentLayout.getLayoutParams();
        layoutParams.width = ResourceUtils2.dpToPx(68);
        layoutParams.height = ResourceUtils2.dpToPx(32);
        contentLayout.setLayoutParams(layoutParams);
        focusText = (TextView) root.findViewById(R.id.tv_focus);

        progressBar = (ProgressBar) root.findViewById(R.id.pb_following);
        focusedIcon = (ImageView) root.findViewById(R.id.iv_focused);
        progressBar.setIndeterminateDrawable(ResourceUtils2.getDrawable(R.drawable.personcenter_focus_blue_loading));
        focusText.setText(followText);
        focusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        focusText.setTextColor(ResourceUtils2.getColor(R.color.personcenter_white));
    }

    public void setState(FocusState state) {
        this.state = state;
        if (state == FocusState.STATE_UNFOCUS) {
            setVisibility(VISIBLE);
            progressBar.setVisibility(INVISIBLE);
            focusedIcon.setVisibility(GONE);
            focusText.setVisibility(VISIBLE);
            focusText.setText(followText);
            // Bounds must be set by hand because setCompoundDrawables, unlike the
            // WithIntrinsicBounds variant, draws nothing without them; here they are the
            // drawable's minimum width and height.
            Drawable imgage=ResourceUtils2.getDrawable(R.drawable.personcenter_guanzhu_ico_white);
            imgage.setBounds(0, 0, imgage.getMinimumWidth(), imgage.getMinimumHeight());
            focusText.setCompoundDrawables(imgage, null, null, null);
        } else if (state == FocusState.STATE_FOLLOWING) {
            focusedIcon.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);
            focusText.setVisibility(INVISIBLE);
        } else if (state == FocusState.STATE_FOCUSED) {
            // The label is hidden in this state, but the colour set here stays afterwards, because
            // the unfollowed branch sets no colour of its own.
            focusText.setTextColor(ResourceUtils2.getColor(useDarkText ?
                    R.color.personcenter_skin_color_tx_4 :
                    R.color.personcenter_white));
            progressBar.setVisibility(INVISIBLE);
            focusedIcon.setVisibility(VISIBLE);
            focusText.setVisibility(GONE);
            // Posts a new Runnable each time and keeps no reference to it, so setState cannot
            // cancel it; one second later the view goes GONE, whatever state it is in then.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    setVisibility(GONE);
                }
            }, 1000);
        }
    }

    /**
     * One-way switch: after this call, the followed state uses white text instead of the skin text
     * colour.
     */
    public void disableDarkText() {
        useDarkText = false;
    }

    public FocusState getState() {
        return state;
    }
}
