/*
 * Shows saved search history as a flow of tappable word chips, with a two-step clear control. On
 * construction it reads the stored history and either hides itself or builds the chips through
 * showWords. showWords can also be called later to rebuild them. Tapping a chip passes its word to
 * the registered WordClickListener. The clear control changes its label on the first tap and only
 * wipes the stored history, the chips and the view on the second.
 */
package com.ralvadex.search.view;

import app.util.SearchHistory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.widget.FlowLayout;

public class SearchHistoryWordView extends RelativeLayout implements View.OnClickListener {

    private FlowLayout wordsLayout;
    private TextView clearView;
    private WordClickListener wordListener;

    public SearchHistoryWordView(Context context) {
        super(context);
        initView(context);
    }

    public SearchHistoryWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // The fields below are looked up from the root returned by this inflate call.
        View rootView = ResourceUtils2.inflate(context, R.layout.search_view_history_word, this, true);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        wordsLayout = (FlowLayout) rootView.findViewById(R.id.search_history_words);
        wordsLayout.setGravity(Gravity.START);
        wordsLayout.setVerticalSpacing(ResourceUtils2.dpToPx(12.0F));
        wordsLayout.setHorizontalSpacing(ResourceUtils2.dpToPx(8.0F));
        wordsLayout.setDividerWidth(0);
        clearView = (TextView) rootView.findViewById(R.id.search_history_clear);
        clearView.setOnClickListener(this);
        // History is read only once, here; later changes to the store appear only if showWords is
        // called again.
        String[] historySearch =
                SearchHistory.getSearchHistory();
        if (CollectionUtils.isArrayEmpty(historySearch)) {
            setVisibility(GONE);
        } else {
            showWords(historySearch);
        }
    }


    public void setWordClickListener(WordClickListener wordClickListener) {

        this.wordListener = wordClickListener;

    }

    public void showWords(String[] historySearch) {
        // An empty array returns early and leaves the current chips and visibility as they are.
        // The constructor, by contrast, hides the view when the history is empty.
        if (CollectionUtils.isArrayEmpty(historySearch)) {
            return;
        }
        // Old chips are removed first, so repeated calls replace the chips rather than append to
        // them.
        wordsLayout.removeAllViews();
        for (int i = 0; i < historySearch.length; i++) {
            View historyItem = ResourceUtils2.inflate(R.layout.search_item_float, wordsLayout, false);
            CheckBox cb = (CheckBox) historyItem.findViewById(R.id.cb_id);
            // A copy of the index that the lambda can capture; the word is read from historySearch
            // when the chip is clicked.
            int finalI = i;
            cb.setOnClickListener((View v) -> {
                if (wordListener != null) {
                    // Clicks do nothing until setWordClickListener has supplied a listener.
                    wordListener.onWordClick(historySearch[finalI]);
                }
            });
            cb.setText(historySearch[i]);
            wordsLayout.addView(historyItem);
        }
        // Needed because the constructor may have hidden the view when the history was empty.
        setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {

        // The first tap asks for confirmation, the second one clears the history
        if (clearView.getText().toString().equals("清空")) {
            // Any label other than the initial one counts as the confirmation state, so the next
            // tap goes to the else branch.
            clearView.setText("清空全部");
        } else {
            // Clears the stored history and the chips, then restores the initial label so the next
            // round again needs two taps.
            SearchHistory.clearSearchHistory();
            wordsLayout.removeAllViews();
            clearView.setText("清空");
            setVisibility(GONE);
        }

    }

    /**
     * Implemented by the host to receive the tapped history word.
     */
    public interface WordClickListener {

        void onWordClick(String word);

    }

}
