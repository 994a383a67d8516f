/*
 * Shows a horizontal strip of car results and turns taps on it into callbacks, tracking events and
 * navigation. initView wires a horizontal RecyclerView to a SearchCarTypeAdapter. Child taps go to
 * the OnCarClickListener set from outside. Inquiry and price-alert actions come back through this
 * class's OnCarTypeActionListener methods. setData stores pageId and pageSource, which those two
 * actions send with their tracking events, so the events carry the values from the latest setData
 * call.
 */
package com.ralvadex.search.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.RouterUtils;
import com.ralvadex.search.R;
import com.ralvadex.search.adapter.SearchCarTypeAdapter;
import com.ralvadex.search.bean.SearchCarBean;
import com.ralvadex.search.finals.DTypeEnum;
import com.ralvadex.search.fragment.SearchAllFragment;
import com.ralvadex.search.superadapter.OnItemChildClickListener;
import com.ralvadex.search.utils.ModuleRouter;
import com.ralvadex.search.utils.SearchEventTracker;
import com.ralvadex.search.utils.SearchFragmentEvent;
import com.ralvadex.search.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SearchCarView extends LinearLayout implements SearchCarTypeAdapter.OnCarTypeActionListener {

    private RecyclerView typeList;
    private View bottomLine;
    private SearchCarTypeAdapter adapter;
    private OnCarClickListener clickListener;
    private String pageId;
    private String pageSource;

    public SearchCarView(Context context) {
        this(context, null);
    }

    public SearchCarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        setClipChildren(false);
        ResourceUtils2.inflate(context, R.layout.search_reuslt_header, this, true);
        typeList = findViewById(R.id.search_type);
        bottomLine=findViewById(R.id.bottom_line);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        typeList.setLayoutManager(layoutManager);
        // Items are spaced by 20dp, converted to pixels, through SpaceItemDecoration.
        typeList.addItemDecoration(new SpaceItemDecoration(0, 0, ResourceUtils2.dpToPx(20.0F), 0));
        adapter = new SearchCarTypeAdapter(context);
        typeList.setAdapter(adapter);
        adapter.setOnItemChildClickListener((OnItemChildClickListener) (view, viewType, position) ->
        {
            // A tap is dropped when the item at its position is null or no click listener is set.
            // The position passed on is 1 for view type 1 and position + 1 otherwise, so a tap at
            // adapter position 2 of another type reports 3.
            if (adapter != null && adapter.getItem(position) != null)
            {
                SearchCarBean bean = adapter.getItem(position);
                if (clickListener == null) {
                    return;
                }
                clickListener.onCarClick(bean, viewType, viewType==1?1:1+position);
            }
        });
        adapter.setOnActionListener(this);
    }

    public void setData(List<SearchCarBean> data, String pageId, String pageSource) {
        this.pageId = pageId;
        this.pageSource = pageSource;
        // An empty list, as judged by CollectionUtils.isCollectionEmpty, hides the strip and its
        // bottom line and leaves the adapter holding its previous data.
        if (CollectionUtils.isCollectionEmpty(data)) {
            typeList.setVisibility(GONE);
            bottomLine.setVisibility(GONE);
            return;
        }
        // show at most 7 cars, followed by one empty trailing entry
        if (data.size() >= 7) {
            // The copy leaves the caller's list unchanged. A list of exactly 7 is also copied and
            // gets the blank entry, making 8 items, while 6 or fewer items go to the adapter as
            // they are.
            data = new ArrayList<>(data.subList(0, 7));
            data.add(new SearchCarBean());
        }
        adapter.setData(data);
        typeList.setVisibility(VISIBLE);
        bottomLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void onInquiry(SearchCarBean item, int position) {
        // Tracking positions are one-based, so adapter position 0 is sent as 1.
        SearchEventTracker.sendInquiryClick(pageId, pageSource, String.valueOf(item.serialId), position + 1, DTypeEnum.getValueByKey(10002));
        String entrance = SearchFragmentEvent.getValueByKey(SearchAllFragment.class.getSimpleName());
        // The route is enquirySchema, then "&ptitle=", then the entrance value looked up for
        // SearchAllFragment with the two extra pairs joined by "&", so they extend whatever query
        // enquirySchema already carries.
        entrance = entrance + "&ctitle=xundijia&crgn=dingtong";
        RouterUtils.routeByUri(item.enquirySchema + "&ptitle=" + entrance).go(getContext());
    }

    @Override
    public void onRemind(SearchCarBean item, int position) {
        SearchEventTracker.sendPriceAlertClick(item.serialId, position + 1, pageId, pageSource,DTypeEnum.getValueByKey(10002));
        // The view's context is cast to Activity, so this action needs the view to be created with
        // an Activity context; any other context throws ClassCastException.
        ModuleRouter.openCarOnMarketRemind((Activity) getContext(), String.valueOf(item.serialId),"");
    }

    public void setOnCarClickListener(OnCarClickListener onCarClickListener) {
        this.clickListener = onCarClickListener;
    }

    public interface OnCarClickListener {
        void onCarClick(SearchCarBean bean, @SearchCarTypeAdapter.CarTypeAdapter int viewType, int position);
    }
}
