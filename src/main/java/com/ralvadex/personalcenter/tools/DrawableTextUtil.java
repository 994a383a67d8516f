/*
 * Sets a TextView's text together with one icon on the side named by imgPosition ("left", "right",
 * "top" or "bottom"), separated by the given padding.
 */
package com.ralvadex.personalcenter.tools;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;

public class DrawableTextUtil {

    public synchronized static void setTextWithDrawable(int icon, String text, String imgPosition, int paddingSize, TextView textView) {
        Drawable iconDrawable = ResourceUtils2.getResources().getDrawable(icon);
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's intrinsic size first.
        iconDrawable.setBounds(0, 0, iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight());
        // Any other position string leaves the existing compound drawables as they were but still
        // applies padding and text; a null position throws.
        if (imgPosition.equals("left")) {
            textView.setCompoundDrawables(iconDrawable, null, null, null);//画在左边
        } else if (imgPosition.equals("right")) {
            textView.setCompoundDrawables(null, null, iconDrawable, null);//画在右边
        } else if (imgPosition.equals("top")) {
            textView.setCompoundDrawables(null, iconDrawable, null, null);//画在上边
        } else if (imgPosition.equals("bottom")) {
            textView.setCompoundDrawables(null, null, null, iconDrawable);//画在下边
        }
        textView.setCompoundDrawablePadding(paddingSize);
        textView.setText(text);
    }
}
