/*
 * Status overlay with three mutually exclusive views: a searching row, a finish text and a
 * no-match text. Each setter shows one of them and hides the other two. The error and no-match
 * states share the same text view, and only the finish view responds to taps, forwarding them to
 * the registered listener.
 */
package com.ralvadex.taoche.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.taoche.R;
import com.drarono.library.ylog.YLog;

/**
 * The view acts as its own click listener; initView registers it only on the finish view.
 */
public class StateSelectCarLayout extends FrameLayout implements View.OnClickListener {
    private TextView finishView;
    private TextView noMatchView;
    private LinearLayout searchingLayout;
    private TextView searchingText;

    /**
     * The id check keeps callbacks limited to the finish view, and nothing happens when no
     * listener is set.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.state_finish) {
            if (selectListener != null) {
                selectListener.onFinishClick();
            }
        }
    }

    public void setStateSelectListener(OnStateSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public enum Status {
        Start, Finish, Error, NoMatch
    }

    public interface OnStateSelectListener {
        void onFinishClick();
    }

    OnStateSelectListener selectListener;

    public StateSelectCarLayout(Context context) {
        super(context);
        initView();
    }

    public StateSelectCarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public StateSelectCarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The layout is inflated into this frame first; the lookups that follow find its children
        // and would return null without it.
        inflate(getContext(), R.layout.taoche_car_select_state_layout, this);
        YLog.error("StateSelectCarLayout", "initView");
        finishView = (TextView) this.findViewById(R.id.state_finish);
        noMatchView = (TextView) this.findViewById(R.id.state_no_match);
        searchingLayout = (LinearLayout) findViewById(R.id.state_searching);
        searchingText = (TextView) this.findViewById(R.id.state_searching_text);
        finishView.setOnClickListener(this);
    }

    /**
     * An empty or null argument keeps the searching text already shown instead of clearing it.
     */
    public void setStart(String searchingTextStr) {
        if (!TextUtils.isEmpty(searchingTextStr)) {
            searchingText.setText(searchingTextStr);
        }
        searchingLayout.setVisibility(VISIBLE);
        finishView.setVisibility(GONE);
        noMatchView.setVisibility(GONE);
    }

    /**
     * Unlike the other setters, this one always sets the text, so an empty string shows an empty
     * finish view.
     */
    public void setFinish(String successText) {
        finishView.setText(successText);
        searchingLayout.setVisibility(GONE);
        finishView.setVisibility(VISIBLE);
        noMatchView.setVisibility(GONE);
    }

    /**
     * Empty or null text leaves the previous message in place, which may be an earlier error
     * message.
     */
    public void setNoMatch(String noMatchText) {
        if (!TextUtils.isEmpty(noMatchText)) {
            noMatchView.setText(noMatchText);
        }
        searchingLayout.setVisibility(GONE);
        finishView.setVisibility(GONE);
        noMatchView.setVisibility(VISIBLE);
    }

    /**
     * Uses the no-match view for the error message and always overwrites its text.
     */
    public void setError(String errorText) {
        noMatchView.setText(errorText);
        searchingLayout.setVisibility(GONE);
        finishView.setVisibility(GONE);
        noMatchView.setVisibility(VISIBLE);
    }
}
