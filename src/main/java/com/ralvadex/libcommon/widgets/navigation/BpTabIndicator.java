/*
 * A horizontally scrolling strip of tab views, optionally paired with a line indicator that
 * follows a ViewPager. setTabs rebuilds the tab children. With a pager set, it also builds the
 * line indicator and registers a page change listener that forwards scroll offsets and selections.
 * Taps go through onClick to setSelection, which marks the chosen child, posts a scroll that
 * centers it, moves the pager and notifies the listeners. Every onLayout re-measures the tab
 * bounds for the line indicator. layoutPassCount and shouldScrollToSelected decide whether the
 * indicator follows pager offsets or snaps to the selected tab on the next layout.
 */
package com.ralvadex.libcommon.widgets.navigation;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab title indicator view.
 * tab视图(包括指示条逻辑)
 */
public class BpTabIndicator extends HorizontalScrollView implements View.OnClickListener {
    private FrameLayout container;
    private LinearLayout tabContainer;
    private boolean isDarkTheme = false;
    /**
     * -1 means nothing is selected. setSelection ignores a repeat of the current value, so setTabs
     * resets it to let the first selection of a new tab set take effect.
     */
    private int selectedIndex = -1;

    private OnTabSelectedListener tabSelectedListener;
    private OnTabPreSelectedListener tabPreSelectedListener;
    /**
     * Pending centering scroll. It is reposted on attach, removed on detach and set to null once
     * it has run.
     */
    private Runnable scrollRunnable;

    BpLineIndicator lineIndicator;
    private ViewPager viewPager;
    private LinearLayout indicatorContainer;
    private Context context;
    private int[] colors;
    private boolean hasViewPager;
    /**
     * Counts onLayout passes since the last setTabs. Pager scroll offsets are forwarded to the
     * line indicator only from the second pass on.
     */
    private int layoutPassCount;
    //是否使用简单 tab
    private boolean useSimpleTabs = false;
    /**
     * When true, every onLayout snaps the line indicator to selectedIndex with zero offset. It is
     * set by a tab click or an early pager scroll, and cleared once pager offsets are forwarded
     * directly.
     */
    private boolean shouldScrollToSelected;//是否要计算indicator的位置

    public BpTabIndicator(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public BpTabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    public BpTabIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context);
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    public void setViewPager(@Nullable ViewPager viewPager) {
        // Must be called before setTabs, which decides the tab type and builds the indicator.
        // Passing null clears both the pager and hasViewPager.
        this.viewPager = viewPager;
        hasViewPager = viewPager != null;
    }

    /**
     * One entry per tab child, refreshed in onLayout only while a line indicator exists. When it
     * is empty, scrollToTab falls back to the tab view's own left edge.
     */
    private List<TabRect> tabRects = new ArrayList<>();

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts a centering scroll that onDetachedFromWindow cancelled before it could run.
        if (scrollRunnable != null) {
            post(scrollRunnable);
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scrollRunnable != null) {
            removeCallbacks(scrollRunnable);
        }
    }

    private void init(Context context) {
        // Lets children such as the line indicator draw outside their own bounds.
        setClipChildren(false);
        initChildViews(context);
    }

    private void initChildViews(Context context) {
        container = new FrameLayout(context);
        // The single scroll child. It holds tabContainer and, when a pager is used,
        // indicatorContainer stacked over it in the same frame.
        ViewGroup.LayoutParams containerParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(container, containerParams);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabContainer.setClipChildren(false);
        int padding = ResourceUtils2.dpToPx(5);
        tabContainer.setPadding(padding, 0, padding, 0);
        setScrollbarFadingEnabled(false);
        setHorizontalScrollBarEnabled(false);
        ViewGroup.LayoutParams tabContainerParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.addView(tabContainer, tabContainerParams);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度最多60dp
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(ResourceUtils2.dpToPx(60), MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setTabs(String... tabs) {
        // A null or empty array returns early and leaves the current tabs and selection as they
        // were.
        if (ResourceUtils2.isEmptyArray(tabs)) {
            return;
        }
        selectedIndex = -1;
        layoutPassCount = 0;
        tabContainer.removeAllViews();
        int length = tabs.length;
        for (int i = 0; i < length; i++) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            tabContainer.addView(createTabView(i, tabs[i]), params);
        }
        // The pager branch relies on hasViewPager, so setViewPager must come first.
        if (hasViewPager) {
            initIndicator();
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    //指示条初始化完成后才要滑动
                    if (BpTabIndicator.this.layoutPassCount >= 2) {
                        BpTabIndicator.this.shouldScrollToSelected = false;
                        lineIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    } else {
                        BpTabIndicator.this.shouldScrollToSelected = true;
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    lineIndicator.onPageSelected(position);
                    // Handles a swipe, and also the tap path. A tap's setSelection stores the
                    // index before calling setCurrentItem, so if that call triggers this method,
                    // the repeated setSelection returns at once on the equal-index guard.
                    BpTabIndicator.this.setSelection(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    lineIndicator.onPageScrollStateChanged(state);
                }
            });

        }
    }

    /**
     * Same flow as the String overload, but with a pager each tab gets the full TextPair data.
     */
    public void setTabs(TextPair... tabs) {
        if (CollectionUtils.isArrayEmpty(tabs)) {
            return;
        }
        selectedIndex = -1;
        layoutPassCount = 0;
        tabContainer.removeAllViews();
        int length = tabs.length;
        for (int i = 0; i < length; i++) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            tabContainer.addView(createTabView(i, tabs[i]), params);
        }
        if (hasViewPager) {
            initIndicator();
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    //指示条初始化完成后才要滑动
                    if (BpTabIndicator.this.layoutPassCount >= 2) {
                        BpTabIndicator.this.shouldScrollToSelected = false;
                        lineIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    } else {
                        BpTabIndicator.this.shouldScrollToSelected = true;
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    lineIndicator.onPageSelected(position);
                    BpTabIndicator.this.setSelection(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    lineIndicator.onPageScrollStateChanged(state);
                }
            });

        }
    }

    private View createTabView(int index, String text) {
        if (!useSimpleTabs) {
            NavigationTabView tab = new NavigationTabView(getContext());
            // The pager flag is passed to the tab and also chooses the text setter, since no line
            // indicator is built without a pager.
            tab.setmHaveViewpager(hasViewPager);
            if (hasViewPager) {
                tab.setTabText(index, text, isDarkTheme, this);
            } else {
                tab.setTabTextWithIndicator(index, text, isDarkTheme, this);
            }
            return tab;
        } else {
            TextTabView textTabView = new TextTabView(getContext());
            textTabView.bind(index, text);
            textTabView.setSelected(false);
            // Simple tabs route their clicks to this view's onClick.
            textTabView.setOnClickListener(this);
            return textTabView;
        }
    }

    private View createTabView(int index, TextPair mData) {
        if (!useSimpleTabs) {
            NavigationTabView tab = new NavigationTabView(getContext());
            tab.setmHaveViewpager(hasViewPager);
            if (hasViewPager) {
                tab.setTabData(index, mData, isDarkTheme, this);
            } else {
                // Without a pager only the first text of the pair is shown.
                tab.setTabTextWithIndicator(index, mData.getFirst(), isDarkTheme, this);
            }
            return tab;
        } else {
            TextTabView textTabView = new TextTabView(getContext());
            textTabView.bind(index, mData.getFirst());
            textTabView.setSelected(false);
            textTabView.setOnClickListener(this);
            return textTabView;
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    public void setOnTabPreSelectedListener(OnTabPreSelectedListener preListener) {
        this.tabPreSelectedListener = preListener;
    }

    public void applyDarkTheme() {
        // The flag makes tabs created later dark too. Existing children are recolored, and each
        // one is cast to NavigationTabView.
        isDarkTheme = true;
        int count = tabContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            NavigationTabView view = (NavigationTabView) tabContainer.getChildAt(i);
            view.setTextColor(ResourceUtils.getColorOrDefault(R.color.common_title_txt_dark));
        }
    }

    public void setSelection(int index) {
        if (selectedIndex == index) {
            return;
        }
        // Stored before the range check, so an out-of-range index changes nothing visible but
        // still blocks an immediate repeat of that index.
        selectedIndex = index;
        int count = tabContainer.getChildCount();
        if (index >= 0 && index < count) {
            int childCount = tabContainer.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = tabContainer.getChildAt(i);
                boolean selected = (i == index);
                child.setSelected(selected);
                if (selected) {
                    // Order: center the tab, notify the pre-listener, jump the pager without
                    // animation, then notify tabSelectedListener once all children carry their new
                    // selected state.
                    scrollToTab(child, index);
                    // 得提前回调一下
                    if (tabPreSelectedListener != null) {
                        tabPreSelectedListener.onTabPreSelected(index);
                    }
                    if (viewPager != null) {
                        viewPager.setCurrentItem(index, false);
                    }
                }
            }
            if (tabSelectedListener != null) {
                tabSelectedListener.onTabSelected(index);
            }
        }
    }

    private void scrollToTab(final View tabView, final int index) {
        if (tabContainer != null) {
            // Cancels any earlier pending scroll so only the most recently selected tab is
            // centered.
            removeCallbacks(scrollRunnable);
        }
        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                int tabX = CollectionUtils.isCollectionEmpty(tabRects) ? (tabView.getLeft()) : tabRects.get(index).left;
                // Centers the tab. For a 400px wide strip and a 100px tab whose left is 300,
                // scrollX = 300 - (400 - 100) / 2 = 150. The value runs after the post, once
                // layout has placed the tab.
                int scrollX = tabX - (getWidth() - tabView.getMeasuredWidth()) / 2;
                smoothScrollTo(scrollX, 0);
                // Cleared so a later attach does not repeat a scroll that has already run.
                scrollRunnable = null;
            }
        };
        post(scrollRunnable);
    }


    @Override
    public void onClick(View v) {
        // The index comes from the clicked view. A view of any other type changes nothing except
        // the flag below.
        if (v instanceof BpTabItem) {
            int index = ((BpTabItem) v).getIndex();
            setSelection(index);

        } else if (v instanceof TextTabView) {
            int index = ((TextTabView) v).getIndex();
            setSelection(index);
        }
        // Asks the next layout pass to snap the line indicator to the newly selected tab.
        shouldScrollToSelected = true;
    }

    public NavigationTabView getTabItem(int position) {

        if (tabContainer != null) {
            // getChildAt returns null for an out-of-range position, so the live-tip methods below
            // do nothing in that case.
            return (NavigationTabView) tabContainer.getChildAt(position);
        }
        return null;
    }

    public void showLiveTips(int position) {
        NavigationTabView item = getTabItem(position);
        if (item != null) {
            item.showLiveTips();
        }
    }

    public void hideLiveTips(int position) {
        NavigationTabView item = getTabItem(position);
        if (item != null) {
            item.hideLiveTips();
        }
    }

    private void initIndicator() {
        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A new container is added on every pager-backed setTabs, but the line indicator is
        // created only once and then kept.
        container.addView(indicatorContainer);

        if (lineIndicator == null) {
            lineIndicator = new BpLineIndicator(context);
            lineIndicator.setMode(BpLineIndicator.MODE_EXACTLY);
            // A 24dp by 6dp bar with a 3dp radius, which makes its ends fully rounded.
            lineIndicator.setLineHeight(ResourceUtils2.dpToPx(context, 6));
            lineIndicator.setLineWidth(ResourceUtils2.dpToPx(context, 24));
            lineIndicator.setRoundRadius(ResourceUtils2.dpToPx(context, 3));
            lineIndicator.setStartInterpolator(new AccelerateInterpolator());
            lineIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            // colors is read only here, when the line indicator is first built.
            if (colors == null) {
                lineIndicator.setColors(Color.parseColor("#FF4F53"));
            } else {
                lineIndicator.setColors(colors);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            indicatorContainer.addView(lineIndicator, params);
        }
    }

    private void measureTabRects() {
        // Bounds are in tabContainer coordinates. A tab implementing TabContentBounds supplies
        // tighter target bounds, and any other tab uses its full rect. A null child still adds an
        // empty rect, so entries keep the same index as the tabs.
        tabRects.clear();
        int count = tabContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            TabRect mTabRect = new TabRect();
            View tabContent = tabContainer.getChildAt(i);
            if (tabContent != null) {
                mTabRect.left = tabContent.getLeft();
                mTabRect.top = tabContent.getTop();
                mTabRect.right = tabContent.getRight();
                mTabRect.bottom = tabContent.getBottom();
                if (tabContent instanceof TabContentBounds) {
                    TabContentBounds contentViewBounds = (TabContentBounds) tabContent;
                    mTabRect.targetLeft = contentViewBounds.getContentLeft();
                    mTabRect.targetTop = contentViewBounds.getContentTop();
                    mTabRect.targetRight = contentViewBounds.getContentRight();
                    mTabRect.targetBottom = contentViewBounds.getContentBottom();
                } else {
                    mTabRect.targetLeft = mTabRect.left;
                    mTabRect.targetTop = mTabRect.top;
                    mTabRect.targetRight = mTabRect.right;
                    mTabRect.targetBottom = mTabRect.bottom;
                }
            }
            tabRects.add(mTabRect);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        layoutPassCount++;//仅仅用在这个类，统计onlayout的次数
        // Wraps to 3 rather than 0 so the count stays at or above the threshold of 2 used by the
        // pager listener.
        if (layoutPassCount == 100) {
            // 避免计数一直增长，回到一个仍然 >= 2 的值
            layoutPassCount = 3;
        }
        if (lineIndicator != null) {
            measureTabRects();
            lineIndicator.onTabsMeasured(tabRects);
            if (shouldScrollToSelected) {
                // Snaps the indicator to the selected tab with no offset, using the rects just
                // measured.
                lineIndicator.onPageScrolled(selectedIndex, 0, 0);
            }
        }
    }
}
