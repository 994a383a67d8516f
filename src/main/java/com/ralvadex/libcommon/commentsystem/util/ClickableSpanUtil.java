/*
 * Styles quoted user names as links in a fixed color with no underline. A click reports a fixed
 * event key and then opens the quoted user's personal homepage.
 */
package com.ralvadex.libcommon.commentsystem.util;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ralvadex.component.R;

public class ClickableSpanUtil extends ClickableSpan {

     private int quoteUserId;
     private Context context;

     public ClickableSpanUtil(Context context, int quoteUserId) {
          this.context = context;
          this.quoteUserId = quoteUserId;
     }

     @Override
     public void onClick(View widget) {
          EventorUtils.pointClickCtitle("yinyongnicheng");
          // The stored context must be an Activity; any other Context makes this cast throw
          // ClassCastException on click.
          ModelServiceUtil.openPersonalHomepageActivity((Activity) context, 1, quoteUserId);
     }

     @Override
     public void updateDrawState(TextPaint ds) {
          ds.setColor(ContextCompat.getColor(context ,R.color.component_c_3377FF));
          ds.setUnderlineText(false);
     }
}
