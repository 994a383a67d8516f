/*
 * Non-cancellable progress dialog centred on screen, with an optional message. The constructor
 * builds it from the ui_progress_dialog style and layout, so its views exist before
 * showWithMessage or setProgressDrawable is called.
 */
package com.ralvadex.libcommon.widgets.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils;
import com.ralvadex.ui.R;

public class YCDialog extends Dialog {

    private TextView descText;
    private ProgressBar progressBar;
    /**
     * Shared by all instances and both left at WRAP_CONTENT, so the window sizes itself to its
     * content.
     */
    private static int width = WindowManager.LayoutParams.WRAP_CONTENT;
    private static int height = WindowManager.LayoutParams.WRAP_CONTENT;

    public YCDialog(Context context) {
        super(context, R.style.ui_progress_dialog);

        initViews();
    }

    /**
     * 初始化布局
     */
    private void initViews() {
        this.setContentView(R.layout.ui_progress_dialog);
        // Neither back nor an outside tap closes it; it stays open until dismiss is called.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = width;
        wl.height = height;
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);

        descText = (TextView) this.findViewById(R.id.text_desc);
        progressBar = (ProgressBar) this.findViewById(R.id.progress);
        progressBar.setProgressDrawable(ResourceUtils.getDrawableOrDefault(R.drawable.ui_dialog_loading_white));
    }

    /**
     * 显示文本
     *
     * @param message
     */
    public void showWithMessage(String message) {
        // A null or empty message keeps whatever text the layout or an earlier call set.
        if (!TextUtils.isEmpty(message)) {
            descText.setText(message);
        }
        this.show();
    }

    public void setProgressDrawable(Drawable drawable) {
        progressBar.setProgressDrawable(drawable);
    }
}
