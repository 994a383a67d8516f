/*
 * Lists suggestion words under two row layouts chosen by the item's id. The provider maps id 0 to
 * the bottom layout and every other id to the regular item layout. convert writes the display text
 * into the same name view for both.
 */
package com.ralvadex.search.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.ralvadex.search.R;
import com.ralvadex.search.bean.SearchThinkBean;
import com.ralvadex.search.superadapter.ItemLayoutProvider;
import com.ralvadex.search.superadapter.SuperAdapter;
import com.ralvadex.search.superadapter.SuperViewHolder;

public class SearchThinkWordAdapter extends SuperAdapter<SearchThinkBean> {

    public SearchThinkWordAdapter(Context context) {
        super(context, null, new ItemLayoutProvider<SearchThinkBean>() {
            @Override
            public int getItemCount() {
                return 2;
            }

            @Override
            public int getItemViewType(int position, SearchThinkBean item) {
                // An item with id 0 gets view type 1 (the bottom layout); any other id gets type 2
                // (the item layout).
                return item.id == 0 ? 1 : 2;
            }

            @Override
            public int getLayoutId(int viewType) {
                return viewType == 1 ? R.layout.search_usedcar_think_bottom : R.layout.search_usedcar_think_item;
            }
        });
    }

    @Override
    public void convert(SuperViewHolder h, int viewType, int layoutPosition, SearchThinkBean item) {
        // TextUtils.isEmpty treats null and "" alike, so name is shown whenever showname is
        // either.
        h.setText(R.id.search_think_name, TextUtils.isEmpty(item.showname)? item.name : item.showname);
    }
}
