/*
 * Pages through article cards in a ViewPager, where each page shows a title, a summary and a
 * button that opens the article's web page. Page views are kept in a SparseArray keyed by
 * position: instantiateItem reuses or inflates one, fills it from the article at that position and
 * adds it to the container, and destroyItem removes it from both the container and the cache.
 * getPageWidth makes most pages 88% wide so that the next card shows at the edge, while position 3
 * takes the full width.
 */
package com.ralvadex.taoche.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.webview.WebViewLauncher;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheYDGArticleBean;
import com.ralvadex.taoche.utils.EventTracker;

import java.util.List;

public class TaoCheFidelityPagerAdapter extends PagerAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<TaoCheYDGArticleBean> articles;
    /**
     * Passed unchanged to the click event recorded when an article is opened.
     */
    private String source;
    /**
     * Holds only the pages that are currently attached: an entry is added in instantiateItem and
     * dropped in destroyItem, so a page that scrolls back into range is inflated again.
     */
    private SparseArray<View> viewCache;

    public TaoCheFidelityPagerAdapter(Context context, List<TaoCheYDGArticleBean> articles, String source) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.articles = articles;
        this.source = source;
        viewCache = new SparseArray<View>();
    }

    @Override
    public int getCount() {
        if (articles != null) {
            return articles.size();
        }
        return 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = viewCache.get(position);
        if (view == null) {
            // Inflated without a parent, so the root gets no layout params from the container; the
            // card's size and margins are set in code below.
            view = inflater.inflate(R.layout.taoche_adapter_taoche_fidelity_content_item, null);
            viewCache.put(position, view);
        }

        LinearLayout llParent = (LinearLayout) view.findViewById(R.id.taoche_adapter_fidelity_item_content_parent);
        TextView tvName = (TextView) view.findViewById(R.id.taoche_adapter_fidelity_item_content_name);
        TextView tvContent = (TextView) view.findViewById(R.id.taoche_adapter_fidelity_item_content_content);
        TextView btnMore = (TextView) view.findViewById(R.id.taoche_adapter_fidelity_item_content_more);

        // The card height is fixed at 236dp, and every page keeps 10dp left, 12dp top and 10dp
        // bottom margins.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceUtils2.dpToPx(236.0f));
        // the last page gets a right margin as well
        if (position == 3) {
            layoutParams.setMargins(ResourceUtils2.dpToPx(10.0f), ResourceUtils2.dpToPx(12.0f), ResourceUtils2.dpToPx(15.0f), ResourceUtils2.dpToPx(10.0f));
        } else {
            layoutParams.setMargins(ResourceUtils2.dpToPx(10.0f), ResourceUtils2.dpToPx(12.0f), 0, ResourceUtils2.dpToPx(10.0f));
        }
        llParent.setLayoutParams(layoutParams);

        // The position must be inside the article list; getCount bounds it to the list size.
        final TaoCheYDGArticleBean article = articles.get(position);
        tvName.setText(article.getArticleTitle());
        tvContent.setText(article.getArticleSummary());
        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is opened or tracked when the article has no URL.
                if (!TextUtils.isEmpty(article.getArticleUrl())) {
                    // The context must be an Activity, because it is cast here when the button is
                    // tapped.
                    WebViewLauncher.launchWebView((Activity) context,article.getArticleUrl());
                    EventTracker.trackClickTitleRefIdType("baozhenchexiangqing", source, "second");
                }
            }
        });

        container.addView(view);
        // The returned view is also the key object, which is why isViewFromObject can compare the
        // two with ==.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Relies on the cache still holding this position, which instantiateItem ensured when the
        // page was added.
        View view = viewCache.get(position);
        view.setOnClickListener(null);
        container.removeView(view);
        viewCache.remove(position);
    }

    @Override
    public float getPageWidth(int position) {
        // Position 3 fills the pager; every other position is 0.88 wide, so on a 1000px pager a
        // card takes about 880px and leaves about 120px of the following card visible.
        if (position == 3) {
            return 1.0f;
        }
        return 0.88f;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


}
