/*
 * Builds its sections lazily in init, then fills them all in bindData by walking the children and
 * calling bind on each ItemBinder with the same tag and bean. It keeps references to the header,
 * description and image-list sections so callers can reach them and release can stop the header.
 * Until init runs the layout is empty, bindData does nothing and the getters return null.
 */
package com.ralvadex.taoche.widget.taoche;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ralvadex.taoche.bean.TaoCheTradeDetailHeaderBean;

/**
 * The scrolling head of the detail page: the car's header (pictures, price, labels) followed by
 * the bargain entry, archive, check report, pictures, description, dealer and article sections,
 * each filled from the same car.
 */
public class TaoCheTradeDetailHeadView extends LinearLayout {
    private TradeDetailHeaderView headerView;
    private DescriptionView descriptionView;
    private TaoCheTradeImageListView imagesListView;

    public TaoCheTradeDetailHeadView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public TaoCheTradeDetailHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Adds the sections; the activity calls it once, on its first look-up of this view.
     */
    public void init() {
        // A non-null header marks init as done, so later calls add no duplicate sections.
        if (headerView != null) {
            return;
        }
        Context context = getContext();
        headerView = new TradeDetailHeaderView(context);
        descriptionView = new DescriptionView(context);
        imagesListView = new TaoCheTradeImageListView(context);
        // The order of the addSection calls is the order shown from top to bottom.
        addSection(headerView);
        addSection(new BargainView(context));
        addSection(new ArchivesView(context));
        addSection(new CheckReportView(context));
        addSection(imagesListView);
        addSection(descriptionView);
        addSection(new StoreIntroduceView(context));
        addSection(new FidelityView(context));
    }

    private void addSection(View section) {
        addView(section, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @SuppressWarnings("unchecked")
    public void bindData(String tag, TaoCheTradeDetailHeaderBean bean) {
        // Sections that are not ItemBinders are skipped. The unchecked cast assumes every
        // ItemBinder here accepts this bean type.
        for (int i = 0; i < getChildCount(); i++) {
            View section = getChildAt(i);
            if (section instanceof ItemBinder) {
                ((ItemBinder<TaoCheTradeDetailHeaderBean>) section).bind(tag, bean);
            }
        }
    }

    public DescriptionView getDescriptionView() {
        return descriptionView;
    }

    public TaoCheTradeImageListView getImagesListView() {
        return imagesListView;
    }

    /**
     * Stops the header's price countdown.
     */
    public void release() {
        // Does nothing before init, when there is no header yet.
        if (headerView != null) {
            headerView.release();
        }
    }
}
