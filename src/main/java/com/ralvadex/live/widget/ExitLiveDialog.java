/*
 * Bottom-style confirmation dialog for leaving a live session. The layout's views are bound into
 * the fields at construction. Tapping the exit button or the continue button closes the dialog,
 * and only the exit button also notifies the registered listener.
 */
package com.ralvadex.live.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvadex.live.R;

public class ExitLiveDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_go_on)
    TextView tvGoOn;
    @BindView(R.id.tv_exit)
    TextView tvExit;

    /**
     * Optional and null until setOnExitClickListener is called; without it an exit tap only
     * dismisses.
     */
    private OnExitClickListener mListener;

    public interface OnExitClickListener {
        public void onExitClick();
    }

    public ExitLiveDialog(@NonNull Context context) {
        this(context, R.style.live_libadapter_bottom_dialog);
    }
    public ExitLiveDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initViews();
    }
    private void initViews() {
        // The content view must be set before binding, because the bind looks up the annotated ids
        // in this dialog's view hierarchy.
        setContentView(R.layout.live_activity_exit_live_dialog_layout);
        ButterKnife.bind(this);
        tvExit.setOnClickListener(this);
        tvGoOn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The continue button skips the callback but still reaches dismiss below.
        if (v == tvExit) {
            if (mListener != null) {
                mListener.onExitClick();
            }
        }
        dismiss();
    }

    public void setOnExitClickListener(OnExitClickListener listener) {
        this.mListener = listener;
    }

}
