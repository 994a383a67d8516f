/*
 * A single tab cell. This RelativeLayout hosts a BpTabItem centred at a fixed 60dp height, can add
 * an indicator image pinned bottom-centre, and can add a live-tips badge. One of the three set
 * methods must run before use, since they add the tab item; only setTabTextWithIndicator adds the
 * indicator. Selection toggles the indicator unless haveViewpager is set. The TabContentBounds
 * getters report the box around the text.
 */
package com.ralvadex.libcommon.widgets.navigation;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.ui.R;

public class NavigationTabView extends RelativeLayout implements TabContentBounds {

    private boolean selected;
    private boolean enabled;
    private int textColor;
    private ImageView indicatorView;
    private BpTabItem tabItem;
    private int index;
    private String title;
    private boolean haveViewpager;
    private ImageView liveTipsView;

    /**
     * Computed once at class load and shared by every tab as the tab item's height.
     */
    private final static int tabHeight = ResourceUtils2.dpToPx(60);

    public NavigationTabView(Context context) {
        super(context);
        tabItem = new BpTabItem(context);
        tabItem.setId(R.id.bp_tab_item);
        // haveViewpager is still false here, since no setter can run before the constructor, so
        // the indicator image is always created; setmHaveViewpager affects only later calls.
        if (!haveViewpager) {
            indicatorView = new ImageView(context);
        }

    }

    public boolean isHaveViewpager() {
        return haveViewpager;
    }

    public void setmHaveViewpager(boolean mHaveViewpager) {
        this.haveViewpager = mHaveViewpager;
    }

    /**
     * Adds tabItem as a child, so only one set method may run per view; adding the same child
     * again makes ViewGroup throw.
     */
    public void setTabText(int index, String title, boolean selected, OnClickListener listener) {
        this.title = title;
        this.index = index;
        this.selected = selected;
        this.setClipChildren(false);
        tabItem.bindText(index, title, selected);
        // The item starts unselected even when selected is true; the flag is only kept in the
        // field, and the visual state comes from a later setSelected.
        tabItem.setSelected(false);
        tabItem.setOnClickListener(listener);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, tabHeight);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(tabItem, params);
        // Minimum width is a rough 20px per character: a 4-character title gives 80px.
        setMinimumWidth(tabItem.getText().length() * 20);

    }

    public void setTabData(int index, TextPair provider, boolean selected, OnClickListener listener) {
        this.title = provider.getFirst();
        this.index = index;
        this.selected = selected;
        this.setClipChildren(false);
        tabItem.bindData(index, provider, selected);
        tabItem.setSelected(false);
        tabItem.setOnClickListener(listener);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, tabHeight);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(tabItem, params);
        setMinimumWidth(tabItem.getText().length() * 20);

    }

    /**
     * Like setTabText, plus a 28x14dp indicator image at the bottom centre, which starts INVISIBLE
     * so only setSelected(true) shows it.
     */
    public void setTabTextWithIndicator(int index, String title, boolean selected, OnClickListener listener) {
        this.title = title;
        this.index = index;
        this.selected = selected;
        this.setClipChildren(false);
        tabItem.bindText(index, title, selected);
        tabItem.setSelected(false);
        tabItem.setOnClickListener(listener);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, tabHeight);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(tabItem, params);
        setMinimumWidth(tabItem.getText().length() * 20);

        //indicator
        RelativeLayout.LayoutParams indicatorParams = new RelativeLayout.LayoutParams(ResourceUtils2.dpToPx(28),
                ResourceUtils2.dpToPx(14));
        indicatorParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        indicatorParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        addView(indicatorView, indicatorParams);

        indicatorView.setImageResource(R.drawable.ui_ic_tab_indictor);
        indicatorView.setVisibility(View.INVISIBLE);
    }

    public void setTextColor(int color) {
        textColor = color;
        if (tabItem != null) {
            tabItem.setTextColor(color);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // With haveViewpager set, only the tab item's state changes and the indicator keeps its
        // visibility.
        if (selected) {
            if (!haveViewpager)
                indicatorView.setVisibility(View.VISIBLE);
        } else {
            if (!haveViewpager)
                indicatorView.setVisibility(View.INVISIBLE);
        }

        if (tabItem != null) {
            tabItem.setSelected(selected);
        }
    }

    /**
     * Reads the index held by the tab item, not the index field.
     */
    public int getIndex() {
        if (tabItem != null) {
            return tabItem.getIndex();
        }
        return 0;
    }

    /**
     * Creates the badge on the first call and only shows it again after that, so its placement,
     * chosen from haveViewpager on that first call, stays fixed. Without a view pager the badge
     * sits at the right edge, overhanging it by 8dp; with one it sits right of the tab item,
     * pulled 10dp back over it.
     */
    public void showLiveTips() {
        if (liveTipsView == null) {
            liveTipsView = new ImageView(getContext());
            liveTipsView.setImageResource(R.drawable.ui_d_segment_live_tips);
            RelativeLayout.LayoutParams liveTipsParam = new RelativeLayout
                    .LayoutParams(ResourceUtils2.dpToPx(28.0F), ResourceUtils2.dpToPx(16.0F));
            if (!haveViewpager) {
                liveTipsParam.topMargin = ResourceUtils2.dpToPx(11.0F);
                liveTipsParam.rightMargin = -ResourceUtils2.dpToPx(8.0F);
                liveTipsParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            } else {
                liveTipsParam.topMargin = ResourceUtils2.dpToPx(12.0F);
                liveTipsParam.leftMargin = -ResourceUtils2.dpToPx(10.0F);
                liveTipsParam.addRule(RelativeLayout.RIGHT_OF, R.id.bp_tab_item);
            }
            liveTipsView.setLayoutParams(liveTipsParam);
            addView(liveTipsView);
        } else {
            liveTipsView.setVisibility(VISIBLE);
        }
    }

    public void hideLiveTips() {
        if (liveTipsView != null) {
            liveTipsView.setVisibility(GONE);
        }
    }

    @Override
    public int getContentLeft() {
        // The text is taken as centred in this view, in the parent's coordinates: with left 100,
        // width 120 and text width 40, this gives 100 + 60 - 20 = 140.
        Rect bounds = new Rect();
        tabItem.getPaint().getTextBounds(tabItem.getText().toString(), 0, tabItem.getText().length(), bounds);
        int textWidth = bounds.width();
        return getLeft() + getWidth() / 2 - textWidth / 2;
    }

    @Override
    public int getContentTop() {
        // Top and bottom are in this view's own coordinates, with no getTop() added. The font's
        // top-to-bottom span is centred: height 60 and span 20 give 20 and 40.
        Paint.FontMetrics fontMetrics = tabItem.getPaint().getFontMetrics();
        float height = fontMetrics.bottom - fontMetrics.top;
        return (int) (getHeight() / 2 - height / 2);
    }

    @Override
    public int getContentRight() {
        Rect bounds = new Rect();
        tabItem.getPaint().getTextBounds(tabItem.getText().toString(), 0, tabItem.getText().length(), bounds);
        int textWidth = bounds.width();
        return getLeft() + getWidth() / 2 + textWidth / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics fontMetrics = tabItem.getPaint().getFontMetrics();
        float height = fontMetrics.bottom - fontMetrics.top;
        return (int) (getHeight() / 2 + height / 2);
    }

    /**
     * Scroll and selection callbacks do nothing here; this view only reports content bounds.
     */
    @Override
    public void onTabScrolled(int position, int positionOffsetPixels) {

    }

    @Override
    public void onTabScrolledWithOffset(int position, int offsetPixel, float positionOffsetPixels, boolean shouldDraw) {

    }

    @Override
    public void onTabSelected(int position, int offsetPixels) {

    }

    @Override
    public void onTabSelectedWithOffset(int position, int offsetPixels, float positionOffsetPixels, boolean shouldDraw) {

    }
}
