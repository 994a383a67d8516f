/*
 * Shows a small focusable popup built from the taoche_view_difu_attention layout, sized through
 * ResourceUtils2.dpToPx(100) by dpToPx(60). showOnTop places it at the top of the anchor's window,
 * not beside the anchor view itself.
 */
package com.ralvadex.taoche.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.taoche.R;

public class DifuAttentionPopup extends PopupWindow {

    private Context context;

    public DifuAttentionPopup(Context context) {
        this.context = context;
        initView();
        setFocusable(true);
        // A background drawable combined with setFocusable lets the PopupWindow close on outside
        // touches and on the back key.
        setBackgroundDrawable(new ColorDrawable());
    }

    private void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.taoche_view_difu_attention, null);
        setContentView(contentView);
        setWidth(ResourceUtils2.dpToPx(100.0F));
        setHeight(ResourceUtils2.dpToPx(60.0F));
    }

    public void showOnTop(View anchor) {
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // showAtLocation positions relative to the window that holds the anchor, so Gravity.TOP
        // with offsets 0,0 puts the popup at the window's top edge.
        showAtLocation(anchor, Gravity.TOP, 0, 0);
    }
}
