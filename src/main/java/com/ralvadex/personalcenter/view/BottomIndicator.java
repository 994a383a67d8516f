/*
 * Horizontal row of dot images that marks the current page of a ViewPager whose adapter is an
 * InfiniteScrollingAdapter. The constructors read optional styled attributes into fields.
 * setViewPager then builds one ImageView per item and registers a page listener. The listener maps
 * the pager position onto a dot index and swaps the selected and unselected drawables between the
 * old dot and the new one.
 */
package com.ralvadex.personalcenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;

public class BottomIndicator extends LinearLayout {
    /**
     * Default gap of 4dp placed to the left of every dot except the first.
     */
    public static final int DEFAULT_PADDING = ResourceUtils2.dpToPx(4.0F);
    private static final int DEFAULT_SELECTED_COLOR = ResourceUtils2.getColor(R.color.personcenter_color_22);
    private static final int DEFAULT_UNSELECTED_COLOR = ResourceUtils2.getColor(R.color.personcenter_color_e6);
    private static final float DEFAULT_SELECTED_WIDTH = ResourceUtils2.dpToPx(10.0F);
    private static final float DEFAULT_UNSELECTED_WIDTH = ResourceUtils2.dpToPx(4.0F);
    private static final float DEFAULT_INDICATOR_RADIUS = ResourceUtils2.dpToPx(16.0F);

    private float padding = DEFAULT_PADDING;
    private int selectedColor = DEFAULT_SELECTED_COLOR;
    private int unselectedColor = DEFAULT_UNSELECTED_COLOR;
    private float selectedWidth = DEFAULT_SELECTED_WIDTH;
    private float unselectedWidth = DEFAULT_UNSELECTED_WIDTH;
    private float indicatorRadius = DEFAULT_INDICATOR_RADIUS;
    /**
     * Index of the child that currently shows the selected drawable. It starts at 0, so the first
     * dot is selected when the dots are first built.
     */
    private int currentPosition;
    private ViewPager viewPager;
    /**
     * Only set when the pager's adapter is an InfiniteScrollingAdapter.
     */
    private InfiniteScrollingAdapter adapter;

    public BottomIndicator(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public BottomIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public BottomIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        // attrs is null when the view is built from code. getIndexCount only covers attributes
        // that were actually set, so every field not matched below keeps its default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.personcenter_BottomIndicator);
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = typedArray.getIndex(i);
            if (index == R.styleable.personcenter_BottomIndicator_personcenter_padding) {
                padding = typedArray.getDimension(index, DEFAULT_PADDING);
            } else if (index == R.styleable.personcenter_BottomIndicator_personcenter_selected_color) {
                selectedColor = typedArray.getColor(index, DEFAULT_SELECTED_COLOR);
            } else if (index == R.styleable.personcenter_BottomIndicator_personcenter_unselected_color) {
                unselectedColor = typedArray.getColor(index, DEFAULT_UNSELECTED_COLOR);
            } else if (index == R.styleable.personcenter_BottomIndicator_personcenter_selected_width) {
                selectedWidth = typedArray.getDimension(index, DEFAULT_SELECTED_WIDTH);
            } else if (index == R.styleable.personcenter_BottomIndicator_personcenter_selected_width) {
                unselectedWidth = typedArray.getDimension(index, DEFAULT_UNSELECTED_WIDTH);
            } else if (index == R.styleable.personcenter_BottomIndicator_personcenter_indicator_radius) {
                indicatorRadius = typedArray.getDimension(index, DEFAULT_INDICATOR_RADIUS);
            }
        }
        // TypedArray must be recycled after reading.
        typedArray.recycle();
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // If the pager has no InfiniteScrollingAdapter yet, the pager is stored but no dots or
        // listener are created, so the adapter must be set before this call.
        if (!(viewPager.getAdapter() instanceof InfiniteScrollingAdapter)) {
            return;
        }
        adapter = (InfiniteScrollingAdapter) viewPager.getAdapter();
        // Clears existing dots so a repeated call does not append a second set.
        removeAllViews();
        addIndicators(adapter.getItemCount());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reduces the pager position to a real item index. Example: with 3 items, pager
                // position 7 selects dot 1. An item count of zero would throw ArithmeticException
                // here.
                selectIndicator(position % adapter.getItemCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Expects every child to be an ImageView and position to be below the child count. The old dot
     * is reset before currentPosition changes, otherwise it would keep the selected drawable.
     */
    private void selectIndicator(int position) {
        ((ImageView) getChildAt(currentPosition)).setImageDrawable(ResourceUtils2.getDrawable(R.drawable.personcenter_banner_indicator_unselected));
        this.currentPosition = position;
        ((ImageView) getChildAt(currentPosition)).setImageDrawable(ResourceUtils2.getDrawable(R.drawable.personcenter_banner_indicator_selected));
    }

    private void addIndicators(int count) {
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            // Because currentPosition survives a rebuild, the dot at the last selected index is
            // the one marked selected.
            imageView.setImageDrawable(ResourceUtils2.getDrawable(i == currentPosition ? R.drawable.personcenter_banner_indicator_selected : R.drawable.personcenter_banner_indicator_unselected));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
            // Example: with the 4dp default, dots 1..n-1 each get a 4dp left margin, truncated to
            // whole pixels.
            layoutParams.leftMargin = i == 0 ? 0 : (int) padding;
            addView(imageView,layoutParams);
        }
    }
}
