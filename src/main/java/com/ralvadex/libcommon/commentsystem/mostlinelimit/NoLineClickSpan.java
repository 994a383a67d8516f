/*
 * Draws clickable text in a fixed color with no underline. On click, it opens a personal homepage
 * for the stored id, but only when the span was built with the flag "1" and the view belongs to an
 * Activity.
 */
package com.ralvadex.libcommon.commentsystem.mostlinelimit;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ralvadex.libcommon.commentsystem.util.ModelServiceUtil;

public class NoLineClickSpan extends ClickableSpan {

    private String name;
    private String uid;

    public NoLineClickSpan(String name) {
        this.name = name;
    }

    public NoLineClickSpan(String name, String id) {
        this.name = name;
        this.uid = id;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#3377FF"));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View view) {
        // Spans built with any other flag, such as the "0" expand spans in TextMostLineUtil, do
        // nothing here; those rely on an anonymous subclass overriding onClick.
        if (name.equals("1") && view != null && view.getContext() instanceof Activity) {
            ModelServiceUtil.openPersonalHomepageActivity((Activity) view.getContext(), 1, Integer.valueOf(uid));
        }
    }
}
