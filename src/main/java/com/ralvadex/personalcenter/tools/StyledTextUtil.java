/*
 * Builds a SpannableString that colors character ranges of a TextView's text and makes ranges with
 * a link open it through RouterUtils when clicked. With no styles, the text is set plain.
 */
package com.ralvadex.personalcenter.tools;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.RouterUtils;
import com.ralvadex.personalcenter.model.TextStyle;

import java.util.List;

public class StyledTextUtil {


    public static void setStyledText(TextView textView, String text, List<TextStyle> textStyles) {
        if (!CollectionUtils.isCollectionEmpty(textStyles)) {
            final Context context = textView.getContext();
            SpannableString targetStr = new SpannableString(text);
            for (TextStyle item : textStyles) {
                final int posStart = item.getPosStart();
                // TextStyle's end index is inclusive while setSpan's is exclusive, so start 2 and
                // end 4 cover characters 2, 3 and 4. An out-of-range index or an unparsable color
                // string throws.
                final int posEnd = item.getPosEnd() + 1;
                targetStr.setSpan(new ForegroundColorSpan(Color.parseColor(item.getColor())), posStart, posEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                if (!TextUtils.isEmpty(item.getLink())) {
                    // Clicks only fire if the TextView has a movement method such as
                    // LinkMovementMethod, which this code does not set.
                    targetStr.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            RouterUtils.routeByUri(item.getLink()).go(context);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Not calling super keeps the ForegroundColorSpan color in place of
                            // the default link color and removes the underline.
                            ds.setUnderlineText(false);
                        }
                    }, posStart, posEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            }
            textView.setText(targetStr);
        } else {
            textView.setText(text);
        }
    }
}
