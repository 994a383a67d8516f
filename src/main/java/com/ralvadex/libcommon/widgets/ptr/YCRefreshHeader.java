/*
 * A horizontal, centred row inflated from ui_refresh_header, whose spinner and title are switched
 * by the refresh layout's callbacks. Pulling updates only the title, refreshing shows the spinner,
 * and finishing hides it and resets the title to the pull text. The constructor calls onFinish, so
 * the header starts in that idle state.
 */
package com.ralvadex.libcommon.widgets.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvadex.libcommon.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * The app's refresh header: a spinner shown while refreshing and a title telling the user to
 * pull, to let go, or that the refresh is running.
 */
public class YCRefreshHeader extends LinearLayout implements RefreshHeader {

    private final ProgressBar progressView;
    private final TextView titleView;

    public YCRefreshHeader(Context context) {
        this(context, null);
    }

    public YCRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // The layout is inflated into this view itself, so the two lookups below search its own
        // children.
        inflate(context, R.layout.ui_refresh_header, this);
        progressView = (ProgressBar) findViewById(R.id.ui_refresh_header_progress);
        titleView = (TextView) findViewById(R.id.ui_refresh_header_title);
        onFinish();
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPulling(float percent) {
        // At a percent of 1 or more the release text is shown, and below 1 the pull text; the
        // spinner is left as it is.
        titleView.setText(percent >= 1 ? R.string.ui_refresh_header_release : R.string.ui_refresh_header_pull);
    }

    @Override
    public void onRefreshing() {
        progressView.setVisibility(VISIBLE);
        titleView.setText(R.string.ui_refresh_header_refreshing);
    }

    @Override
    public void onFinish() {
        progressView.setVisibility(GONE);
        titleView.setText(R.string.ui_refresh_header_pull);
    }
}
