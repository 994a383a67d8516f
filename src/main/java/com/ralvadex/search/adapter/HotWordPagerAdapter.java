/*
 * Backs a ViewPager of hot-word pages, where the tab titles come from the words array and each
 * page is a FlowLayout of numbered word chips. setData supplies a SparseArray mapping page
 * position to a group key, plus a map from group key to that group's entries. instantiateItem
 * chains the two lookups to fill a page. Clicking a chip passes its word to OnWordClickListener
 * and, for some top-ranked entries, records an ad click.
 */
package com.ralvadex.search.adapter;

import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.bean.BpAdBean;
import com.ralvadex.search.utils.SearchEventTracker;
import com.ralvadex.search.widget.FlowLayout;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HotWordPagerAdapter extends PagerAdapter {

    private OnWordClickListener listener;

    private String[] words;

    /**
     * Maps a page position to the key used in wordsByGroup; it is set together with wordsByGroup
     * by setData.
     */
    private SparseArray<String> hotWords;
    private Map<String, List<BpAdBean>> wordsByGroup;

    public HotWordPagerAdapter(String[] words, OnWordClickListener listener) {
        this.words = words;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return CollectionUtils.isArrayEmpty(words) ? 0 : words.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return words[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Before setData has run, no page view is created.
        if (wordsByGroup == null) {
            return null;
        }
        FlowLayout flowLayout = (FlowLayout) ResourceUtils2.inflate(R.layout.search_hot_word_flow, container, false);
        flowLayout.setGravity(Gravity.START);
        flowLayout.setVerticalSpacing(ResourceUtils2.dpToPx(12.0F));
        flowLayout.setHorizontalSpacing(ResourceUtils2.dpToPx(12.0F));
        flowLayout.setDividerWidth(0);
        // Looks up the group key for this position, then that group's entries; a null or empty
        // entry list leaves the page hidden.
        fillWordGroup(flowLayout, wordsByGroup.get(hotWords.get(position)));
        container.addView(flowLayout);
        return flowLayout;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the ViewPager destroy and rebuild every page on
        // notifyDataSetChanged, so new data from setData reaches pages already on screen.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setData(SparseArray<String> words, Map<String, List<BpAdBean>> wordsByGroup) {
        this.hotWords = words;
        this.wordsByGroup = wordsByGroup;
        notifyDataSetChanged();
    }

    /**
     * Chips are added in list order with their index as the zero-based rank, so the first entry is
     * shown as 1.
     */
    private void fillWordGroup(FlowLayout layout, List<BpAdBean> words) {
        if (CollectionUtils.isCollectionEmpty(words)) {
            layout.setVisibility(View.GONE);
            return;
        }
        BpAdBean bpAdBean;
        for (int i = 0; i < words.size(); i++) {
            bpAdBean = words.get(i);
            addWordView(layout, bpAdBean, i);
        }

        layout.setVisibility(View.VISIBLE);
    }

    private void addWordView(FlowLayout layout, final BpAdBean adBean, final int index) {
        View child = ResourceUtils2.inflate(R.layout.search_item_float_hot, layout, false);
        CheckBox tv_id = (CheckBox) child.findViewById(R.id.cb_id);
        // The ad click is recorded only when a listener is set, and only for ranks 1 to 3 whose
        // type is 2 or 3; type 2 is tagged jiaoche and type 3 suv, with the one-based rank sent as
        // the region.
        tv_id.setOnClickListener(v -> {
            if (listener != null) {
                listener.onWordClick(adBean.word);
                if (index < 3 && (adBean.type == 2 || adBean.type == 3)) {
                    SearchEventTracker.sendAdClickWithRegion(adBean.adBean, adBean.type == 2 ? "jiaoche" : "suv", index + 1);
                }
            }
        });
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(String.format(Locale.getDefault(), "%d", (index + 1)));
        // The first three chips get the top-rank background and colour; the rest use the plain
        // style.
        if (index < 3) {
            tv_id.setBackgroundResource(R.drawable.search_hot_top_bg);
            tv_id.setTextColor(ResourceUtils2.getColor(R.color.search_c_FF4B3B));
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new RelativeSizeSpan(1.15f), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            tv_id.setBackgroundResource(R.drawable.search_hot_bag);
            tv_id.setTextColor(ResourceUtils2.getColor(R.color.search_c_646464));
        }
        // The chip reads as the rank, a space and the word, for example "2 " followed by the word
        // at index 1.
        spannableStringBuilder.append(String.format(" %s", adBean.word));

        tv_id.setText(spannableStringBuilder.toString());
        layout.addView(child);
    }

    public interface OnWordClickListener {
        void onWordClick(String word);
    }

}
