/*
 * Shows a full-width popup holding a four-column RecyclerView of options for one filter type. The
 * constructor builds the view and a SearchPriceAdapter whose every item uses the layout picked
 * from that type; Builder then supplies the list, the preselected index and the listener. A tap
 * reaches onItemChildClick, which marks the row, reports its id and name along with the type, and
 * dismisses the popup.
 */
package com.ralvadex.search.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.adapter.SearchPriceAdapter;
import com.ralvadex.search.superadapter.ItemLayoutProvider;
import com.ralvadex.search.superadapter.OnItemChildClickListener;

import java.util.List;

/**
 * Description:筛选弹窗 (price 1, level 2, fuel 3, forum 4): a grid of options; a tap selects one,
 * tells the listener with the popup's type, and closes the popup.
 */
public class FiltratePricePopupWindow extends PopupWindow implements OnItemChildClickListener {
    private static final int SPAN_COUNT = 4;

    /**
     * Fixed for each popup: it picks the row layout and is returned to the listener with each
     * choice.
     */
    private final int type;
    private final SearchPriceAdapter adapter;
    private OnPriceSelectListener selectListener;

    public FiltratePricePopupWindow(Context context, final int type) {
        super();
        this.type = type;
        View view = ResourceUtils2.inflate(context, R.layout.search_filtrate_popup, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.search_pop_animation);
        setBackgroundDrawable(new ColorDrawable(ResourceUtils2.getColor(R.color.search_c_00_000000)));
        setOutsideTouchable(false);
        // Focusable, so the popup takes key input while it is shown, such as the back key closing
        // it.
        setFocusable(true);
        // A tap on the content area that no option consumes closes the popup.
        view.findViewById(R.id.ll_content).setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = view.findViewById(R.id.rv_filtrate);
        recyclerView.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        adapter = new SearchPriceAdapter(context, type, new ItemLayoutProvider<SearchPriceAdapter.PriceOption>() {
            @Override
            public int getLayoutId(int itemType) {
                // Type 2 uses the level layout, 4 the forum layout, and any other type, 1 and 3
                // included, the price layout.
                if (itemType == 2) {
                    return R.layout.search_filtrate_item_level;
                }
                return itemType == 4 ? R.layout.search_filtrate_item_forum : R.layout.search_filtrate_item_price;
            }

            @Override
            public int getItemViewType(int position, SearchPriceAdapter.PriceOption item) {
                // Every row reports the popup's type, so one popup never mixes layouts.
                return type;
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    public void setItems(List<SearchPriceAdapter.PriceOption> items) {
        adapter.setData(items);
    }

    public void setSelectedIndex(int index) {
        adapter.setSelectedPosition(index);
    }

    @Override
    public void onItemChildClick(View itemView, int viewType, int position) {
        // Without a listener a tap does nothing: the row is not marked and the popup stays open.
        if (selectListener == null)
            return;
        // The row is marked before the listener runs and before the popup closes.
        adapter.setSelectedPosition(position);
        SearchPriceAdapter.PriceOption option = adapter.getItem(position);
        if (option != null)
            selectListener.onPriceSelected(option.getId(), option.getName(), type);
        // Guarded so dismiss only runs while the popup is still shown, for example if the listener
        // already closed it.
        if (isShowing())
            dismiss();
    }

    public static class Builder {
        private final Context context;
        private int type;
        private List<SearchPriceAdapter.PriceOption> items;
        private int selectedIndex;
        private OnPriceSelectListener selectListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setItems(List<SearchPriceAdapter.PriceOption> items) {
            this.items = items;
            return this;
        }

        public Builder setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            return this;
        }

        public Builder setSelectListener(OnPriceSelectListener selectListener) {
            this.selectListener = selectListener;
            return this;
        }

        public FiltratePricePopupWindow build() {
            // The type is fixed at construction, so it must be set on the builder before build.
            FiltratePricePopupWindow popup = new FiltratePricePopupWindow(context, type);
            popup.setItems(items);
            // The index defaults to 0 and is always applied, after the items are set.
            popup.setSelectedIndex(selectedIndex);
            popup.selectListener = selectListener;
            return popup;
        }
    }

    public interface OnPriceSelectListener {
        void onPriceSelected(String id, String name, int type);
    }
}
