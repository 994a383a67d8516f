/*
 * Inflates a layout into itself and shows one of three of its children, notAttentionView,
 * attentionedView or loadingView, according to an integer status. Every constructor runs initView.
 * So the three views are found, and attentionedView is styled, before setAttentionStatus can be
 * called.
 */
package com.ralvadex.search.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;

/**
 * 车型页面关注状态视图
 */
public class CarModelAttentionView extends FrameLayout {


    private View notAttentionView;
    private TextView attentionedView;
    private View loadingView;

    public CarModelAttentionView(@NonNull Context context) {
        super(context);
        initView();
    }

    public CarModelAttentionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CarModelAttentionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Passing this as the root attaches the layout's views directly under this FrameLayout,
        // which is why findViewById on this view finds them.
        inflate(getContext(), R.layout.search_view_attention_view, this);
        notAttentionView = findViewById(R.id.search_not_attention);
        loadingView = findViewById(R.id.search_loading_content);
        attentionedView = (TextView) findViewById(R.id.search_attentioned);
        // The icon goes on the left only, at its intrinsic bounds. The padding is 18 dp
        // horizontally and 3 dp vertically, converted by ResourceUtils2.dpToPx. The empty text
        // leaves just the icon.
        attentionedView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_guanzhu_finsh, 0, 0, 0);
        attentionedView.setPadding(ResourceUtils2.dpToPx(18.0F), ResourceUtils2.dpToPx(3.0F), ResourceUtils2.dpToPx(18.0F), ResourceUtils2.dpToPx(3.0F));
        attentionedView.setText("");
    }

    /**
     * @param attentionStatus 1代表已关注，0代表未关注，2代表请求中，-1表示隐藏
     */
    public void setAttentionStatus(int attentionStatus) {
        // Statuses 0, 1 and 2 each leave exactly one of the three views visible, and -1 hides all
        // of them. Any other value changes nothing, so the previous state stays on screen.
        if (attentionStatus == -1) {
            notAttentionView.setVisibility(GONE);
            loadingView.setVisibility(GONE);
            attentionedView.setVisibility(GONE);
        } else if (attentionStatus == 0) {
            notAttentionView.setVisibility(VISIBLE);
            loadingView.setVisibility(GONE);
            attentionedView.setVisibility(GONE);
        } else if (attentionStatus == 1) {
            notAttentionView.setVisibility(GONE);
            loadingView.setVisibility(GONE);
            attentionedView.setVisibility(VISIBLE);
        } else if (attentionStatus == 2) {
            notAttentionView.setVisibility(GONE);
            loadingView.setVisibility(VISIBLE);
            attentionedView.setVisibility(GONE);
        }
    }
}
