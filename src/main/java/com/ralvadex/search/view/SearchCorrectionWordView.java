/*
 * Shows a search-correction notice. showCorrection builds one line of text in which the corrected
 * word is coloured and the original query is a tappable span. Tapping the span sends a tracking
 * event and calls the OnWordClickListener given to the first constructor. Each time the window
 * becomes visible while a correction is stored, a tip-view event is sent.
 */
package com.ralvadex.search.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.utils.SearchEventTracker;

public class SearchCorrectionWordView extends FrameLayout {

    private TextView wordView;

    private OnWordClickListener listener;
    private String correctedWord;

    public SearchCorrectionWordView(Context context, OnWordClickListener listener) {
        super(context);
        this.listener = listener;
        initView(context);
    }

    public SearchCorrectionWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SearchCorrectionWordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = ResourceUtils2.inflate(context, R.layout.search_correction_word, this, true);
        ButterKnife.bind(view);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        wordView = view.findViewById(R.id.tv_correction_word);
    }

    /**
     * correctedWord is stored before the empty check, so an empty correction also clears the state
     * that onWindowVisibilityChanged tests.
     */
    public void showCorrection(String correctWord, String originWord) {
        correctedWord = correctWord;
        if (TextUtils.isEmpty(correctWord)) {
            wordView.setVisibility(GONE);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(String.format("已为您展示%s", correctWord));
        // The blue span covers the end of the first segment. With a three-character correction,
        // the five-character prefix makes the builder 8 long, so the span runs from 5 to 8.
        int start = builder.length() - correctWord.length();
        int end = builder.length();
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.search_c_3377FF)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(String.format("的搜索结果，继续搜索：%s", originWord));
        // String.format and String.valueOf both render a null originWord as "null", so the
        // clickable span still covers exactly the appended text.
        start = builder.length() - String.valueOf(originWord).length();
        end = builder.length();
        builder.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                SearchEventTracker.sendCorrectionView();
                listener.onWordClick();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The clickable text is drawn in the red colour resource with no underline,
                // replacing ClickableSpan's default link style.
                ds.setColor(getResources().getColor(R.color.search_c_FF4B3B));
                ds.setUnderlineText(false);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordView.setText(builder);
        // LinkMovementMethod lets the TextView pass taps to the ClickableSpan; without it the span
        // would only be styled.
        wordView.setMovementMethod(LinkMovementMethod.getInstance());
        wordView.setVisibility(VISIBLE);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // The event fires on every change to VISIBLE, so one correction can report the tip more
        // than once.
        if (!TextUtils.isEmpty(correctedWord) && visibility == VISIBLE) {
            SearchEventTracker.sendAutoCorrectTipView();
        }
    }

    public interface OnWordClickListener {
        void onWordClick();
    }
}
