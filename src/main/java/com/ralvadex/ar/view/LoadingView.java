/*
 * A frame layout that inflates a loading layout into itself and offers a settable message plus
 * show and hide toggles. Every constructor calls initView, which inflates only when the context is
 * an Activity. With any other context, messageView stays null and both setMsg overloads do
 * nothing.
 */
package com.ralvadex.ar.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvadex.ar.R;

public class LoadingView extends FrameLayout {

    private TextView messageView;

    public LoadingView(Context context) {
        super(context);
        initView();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        Context context = getContext();
        // Because the layout is attached as children of this view, the findViewById call that
        // follows searches the inflated layout.
        if (context instanceof Activity) {
            ((Activity) context).getLayoutInflater().inflate(R.layout.ar_view_loading, this, true);
            messageView = (TextView) findViewById(R.id.tv_loading_message);
        }
    }

    public void setMsg(int msgId) {
        if (messageView != null) {
            messageView.setText(msgId);
        }
    }

    public void setMsg(String msg) {
        if (messageView != null) {
            messageView.setText(msg);
        }
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        // GONE, unlike INVISIBLE, also frees the space the view took up in its parent's layout.
        setVisibility(GONE);
    }
}
