/*
 * Follow button whose look is driven entirely by setState. In the unfollowed state it shows the
 * follow label on the default background, and the following state swaps the label for a progress
 * spinner. The followed state shows a check icon on an outlined background, then hides the whole
 * view after one second. Labels and the initial background can be overridden from XML attributes;
 * otherwise string and drawable resources supply them. The inflated layout must contain the
 * content frame, label, icon and progress-bar ids that initView looks up.
 */
package com.ralvadex.personalcenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.personalcenter.R;

/**
 * 关注View
 */
public class FocusView extends FrameLayout {
    protected View root;
    private TextView focusText;
    private ImageView focusedIcon;
    private ProgressBar progressBar;
    private FrameLayout contentLayout;
    private String followText = ResourceUtils2.getString(R.string.personcenter_guan_zhu_ta);
    private String followedText = ResourceUtils2.getString(R.string.personcenter_yi_guan_zhu);
    private FocusState state;
    private int focusBgRes = R.drawable.personcenter_ic_toutiao_focus_ffffff_blue;
    /**
     * Kept as a single instance so that setState can cancel a pending hide with removeCallbacks; a
     * new lambda created on each call could not be matched for removal.
     */
    private final Runnable hide = () -> setVisibility(GONE);

    public FocusView(Context context) {
        super(context);
        initView(null);
    }

    public FocusView(Context context, AttributeSet attrs) {

        super(context, attrs);
        initView(attrs);
    }

    public FocusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(null);
    }

    /**
     * Attributes are read before inflating, so the chosen label and background reach the newly
     * inflated children at the end of this method. The TypedArray is recycled in finally even if
     * reading throws.
     */
    protected void initView(AttributeSet attrs){

        if(attrs != null){
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.personcenter_FocusView, 0, 0);
            try {
                String followText = a.getString(R.styleable.personcenter_FocusView_personcenter_focus_text);
                String followedText = a.getString(R.styleable.personcenter_FocusView_personcenter_focused_text);
                focusBgRes = a.getResourceId(R.styleable.personcenter_FocusView_personcenter_focus_bg_res, R.drawable
                        .personcenter_ic_toutiao_focus_ffffff_blue);
                this.followText = StringUtils.isEmpty(followText) ? ResourceUtils2.getString(R.string.personcenter_guan_zhu_ta) : followText;
                this.followedText = StringUtils.isEmpty(followText) ? ResourceUtils2.getString(R.string.personcenter_yi_guan_zhu) : followedText;
            }finally {
                a.recycle();
            }

        }

        // Inflating with this view as root attaches the layout directly, so the returned root is
        // this view itself.
        root = inflate(getContext(), R.layout.personcenter_view_focus, this);
        contentLayout = (FrameLayout) root.findViewById(R.id.fl_content);
        focusText = (TextView) root.findViewById(R.id.tv_focus);
        focusedIcon = (ImageView) findViewById(R.id.iv_focused);
        focusedIcon.setImageDrawable(ResourceUtils2.getDrawable(R.drawable.personcenter_icon_focused_blue_small));
        progressBar = (ProgressBar) root.findViewById(R.id.pb_following);
        focusText.setText(followText);
        contentLayout.setBackgroundDrawable(ResourceUtils2.getDrawable(focusBgRes));
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    public void setState(FocusState state) {
        this.state = state;
        // Cancelling first stops a hide scheduled by an earlier followed state from firing in a
        // later state. For example, followed then unfollowed within one second would otherwise
        // still end with the view gone.
        removeCallbacks(hide);
        if (state == FocusState.STATE_UNFOCUS) {
            setVisibility(VISIBLE);
            progressBar.setVisibility(INVISIBLE);
            focusText.setVisibility(VISIBLE);
            focusText.setTextColor(ResourceUtils2.getColor(R.color.personcenter_skin_color_tx_11));
            // Resets to the default drawable rather than focusBgRes, so a background chosen in XML
            // is not restored here.
            contentLayout.setBackgroundDrawable(ResourceUtils2.getDrawable(R.drawable
                    .personcenter_ic_toutiao_focus_ffffff_blue));
            focusText.setText(followText);
            focusedIcon.setVisibility(GONE);
        } else if (state == FocusState.STATE_FOLLOWING) {
            progressBar.setVisibility(VISIBLE);
            focusText.setVisibility(INVISIBLE);
            focusedIcon.setVisibility(GONE);
        } else if (state == FocusState.STATE_FOCUSED) {
            contentLayout.setBackgroundDrawable(ResourceUtils2.getDrawable(R.drawable
                    .personcenter_ic_guide_label_stroke_ffffff));
            focusText.setTextColor(ResourceUtils2.getColor(R.color.personcenter_skin_color_tx_4));
            progressBar.setVisibility(INVISIBLE);
            focusText.setVisibility(INVISIBLE);
            focusedIcon.setVisibility(VISIBLE);
            // Hides the whole view 1000 ms after the check icon is shown, unless the state changes
            // before then.
            postDelayed(hide, 1000);
        }
    }

    public FocusState getState() {
        return state;
    }
}
