/*
 * Truncates comment text to a line limit, appends a clickable expand label, and links each
 * mentioned user's character range with a NoLineClickSpan. The first openFun estimates the fit
 * from the view's width, padding and text size through TextUtils.ellipsize. The second openFun
 * sets the full text, waits one layout pass with post, then trims characters from the last allowed
 * line until "..." and the label fit. Both fall back to setNormalText, which shows the whole text
 * with only the mention links. Tapping the label re-renders in expanded form.
 */
package com.ralvadex.libcommon.commentsystem.mostlinelimit;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.ralvadex.emoji.attention.AttentionShowBean;
import com.ralvadex.libcommon.commentsystem.been.CommonCommentBean;
import com.ralvadex.libcommon.commentsystem.util.EventorUtils;

public class TextMostLineUtil {

    /**
     * Reports overflow when ellipsizing with the same arguments changes the text, meaning the text
     * does not fit the estimated width budget.
     */
    public static boolean isOverFlowed(TextView view, CharSequence text, int maxLines, @Nullable Drawable replaceIcon, @NonNull String replaceString, TextUtils.TruncateAt mode) {
        return !TextUtils.equals(getEllipsize(text, view, maxLines, replaceIcon, replaceString, mode), text);
    }

    @NonNull
    public static CharSequence getEllipsize(CharSequence text, TextView view, int maxLines,
                                            @Nullable Drawable replaceIcon, @NonNull String replaceString, TextUtils.TruncateAt mode) {
        // preserveLength true keeps the result the same length as the input, with cut characters
        // replaced by zero-width spaces, so mention indices measured on srcText still line up with
        // the shortened text.
        float availableTextWidth = getAvailableTextWidth(view, maxLines, replaceIcon, replaceString);
        return TextUtils.ellipsize(text, view.getPaint(), availableTextWidth, mode, true, null);
    }

    public static float getAvailableTextWidth(TextView view, int maxLines, @Nullable Drawable replaceIcon,
                                              @NonNull String replaceString) {
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        float textSize = view.getTextSize();
        // Treats all lines as one strip and reserves two extra text-size widths plus one per label
        // character, plus the icon width. For example, width 1000, padding 20 and 20, two lines, a
        // two-character label, text size 40 and no icon give 960 * 2 - 4 * 40 = 1760.
        return (view.getWidth() - paddingLeft - paddingRight) * maxLines - ((2 + replaceString.length()) * textSize) - (replaceIcon == null ? 0 : replaceIcon
                .getIntrinsicWidth());
    }


    public static void openFun(boolean isOpen, final int mostLine, final CharSequence srcText, final TextView tv, final AttentionShowBean attentionShowBean,
                               final Drawable endDrawable, final String endCharSequence, final TextUtils.TruncateAt truncateAt) {
        // The collapsed form is used only when the text actually overflows. Otherwise, or once
        // isOpen is true, the else branch shows the full text.
        if (!isOpen && isOverFlowed(tv, srcText, mostLine, endDrawable, endCharSequence, truncateAt)) {
            // The label follows a space, so it fills the last endCharSequence.length() characters
            // of tempText, and the ellipsized part keeps the source length.
            CharSequence tempText = getEllipsize(srcText, tv, mostLine, endDrawable, endCharSequence, truncateAt) + " " + endCharSequence;
            SpannableStringBuilder spannableString = new SpannableStringBuilder(tempText);
            Log.e("tsg",tempText.length()+" -");
            for (AttentionShowBean.PointAndId pointAndId : attentionShowBean.pointAndIds) {

                int start = pointAndId.start;
                int end = pointAndId.end;
                // Only mentions that end before the label's first character are linked, which
                // keeps mention spans off the label.
                if (start>=0&&end<tempText.length()-endCharSequence.length()){
                    NoLineClickSpan require = new NoLineClickSpan("1",pointAndId.uId);
                    spannableString.setSpan(require,start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // Flag "0" disables the homepage behavior of the parent class. This subclass instead
            // re-renders the same text with isOpen true.
            ClickableSpan requireSpan = new NoLineClickSpan("0") {
                @Override
                public void onClick(View widget) {
                    openFun(true, mostLine, srcText, tv, attentionShowBean, endDrawable, endCharSequence, truncateAt);
                }
            };

            spannableString.setSpan(requireSpan, tempText.length() - endCharSequence.length(), tempText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setFocusable(false);
            tv.setClickable(false);
            tv.setText(spannableString);
        } else {
            // Expanded or short text: every mention range is linked without a bounds check, so
            // each start and end must lie inside srcText or setSpan throws.
            SpannableString spannableString = new SpannableString(srcText);
            for (AttentionShowBean.PointAndId pointAndId : attentionShowBean.pointAndIds) {
                int start = pointAndId.start;
                int end = pointAndId.end;
                NoLineClickSpan require = new NoLineClickSpan("1",pointAndId.uId);
                spannableString.setSpan(require,start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv.setFocusable(false);
            tv.setClickable(false);
            tv.setText(spannableString);
        }
    }




    /**
     * Layout-based variant. The full text is set first, so that after the next layout pass, run
     * through post, the real line count and line end offsets can be read.
     */
    public static void openFun(final int maxLine, final String srcText, final TextView tv, final AttentionShowBean attentionShowBean,
                                final String endCharSequence, final CommonCommentBean commonCommentBean) {
        tv.setText(srcText);
        tv.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = tv.getLineCount();
                // Text that fits within maxLine lines, or that has no layout yet, is shown in
                // full.
                if (lineCount<=maxLine){
                    setNormalText(srcText,tv,attentionShowBean);
                    return;
                }
                Layout layout = tv.getLayout();
                if (layout == null) {
                    setNormalText(srcText,tv,attentionShowBean);
                    return;
                }
                // Character offset just past the last allowed line; for example, maxLine 3 reads
                // the end of line index 2.
                int lineEndEDFlag = layout.getLineEnd(maxLine - 1);


                if (lineEndEDFlag < 1) {
                    setNormalText(srcText,tv,attentionShowBean);
                    return;
                }


                // The width of "..." plus the label decides how many trailing characters of the
                // last allowed line must be dropped.
                String endShowContent = "..."+endCharSequence;
                TextPaint paint = tv.getPaint();
                float textWidth = paint.measureText(endShowContent);

                // Grows the cut tail one character at a time until its width exceeds the suffix
                // width. For example, with a 90px suffix and 40px characters, loopNum 1 measures
                // 40, 2 measures 80, and 3 measures 120 and stops, so three characters are cut.
                int loopNum = 1;
                while (true){
                    int subStrStartFlag = lineEndEDFlag - loopNum;
                    // Guards the substring bounds: the loop stops at the text start, or when the
                    // line end lies past srcText.
                    if (subStrStartFlag < 0||lineEndEDFlag>srcText.length()){
                        break;
                    }
                    float needShowTextWidth = paint.measureText(srcText.substring(subStrStartFlag, lineEndEDFlag));
                    if (needShowTextWidth>textWidth){
                        //超出需要展示文字
                        break;
                    }
                    loopNum++;
                }

                int onNeedReplaceLength = lineEndEDFlag - loopNum;
                // A cut that leaves no characters, or that falls beyond the text, falls back to
                // the full text.
                if (onNeedReplaceLength < 1||onNeedReplaceLength>srcText.length()){
                    setNormalText(srcText,tv,attentionShowBean);
                    return;
                }

                // The result is the kept prefix, then "...", then the label, so the label fills
                // the final endCharSequence.length() characters.
                String selectCommentContent = srcText.substring(0, onNeedReplaceLength) + endShowContent;
                SpannableStringBuilder spannableString = new SpannableStringBuilder(selectCommentContent);
                for (AttentionShowBean.PointAndId pointAndId : attentionShowBean.pointAndIds) {
                    int start = pointAndId.start;
                    int end = pointAndId.end;
                    if (start>=0&&end<selectCommentContent.length()-endCharSequence.length()){
                        NoLineClickSpan require = new NoLineClickSpan("1",pointAndId.uId);
                        spannableString.setSpan(require,start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // Expanding shows the full text, records the expanded state on the bean, and
                // reports a click event under a fixed key.
                ClickableSpan requireSpan = new NoLineClickSpan("0") {
                    @Override
                    public void onClick(View widget) {
                        setNormalText(srcText,tv,attentionShowBean);
                        commonCommentBean.setExpend(true);
                        EventorUtils.pointClickCtitle("zhankai");
                    }
                };
                spannableString.setSpan(requireSpan, selectCommentContent.length() - endCharSequence.length(), selectCommentContent.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setFocusable(false);
                tv.setClickable(false);
                tv.setText(spannableString);
            }
        });

    }

    /**
     * Shows srcText in full with a homepage link on each mention range. Each range must lie within
     * srcText or setSpan throws.
     */
    public static void setNormalText(final String srcText, final TextView tv, final AttentionShowBean attentionShowBean) {
        SpannableString spannableString = new SpannableString(srcText);
        for (AttentionShowBean.PointAndId pointAndId : attentionShowBean.pointAndIds) {
            int start = pointAndId.start;
            int end = pointAndId.end;
            NoLineClickSpan require = new NoLineClickSpan("1",pointAndId.uId);
            spannableString.setSpan(require,start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setFocusable(false);
        tv.setClickable(false);
        tv.setText(spannableString);
    }
}
