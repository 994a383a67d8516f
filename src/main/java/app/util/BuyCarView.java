/*
 * Reuses BuyCarListView unchanged. The constructor lets the parent build all cards, then calls its
 * own initViews, which adds nothing.
 */
package app.util;

import android.content.Context;

import com.ralvadex.personalcenter.collection.adapter.ItemClickListener;
import com.ralvadex.personalcenter.collection.model.GroupItem;

import java.util.List;

public class BuyCarView extends BuyCarListView {

    public BuyCarView(Context context, List<GroupItem> data, ItemClickListener listener) {
        super(context, data, listener);
        this.initViews(context);
    }

    private void initViews(Context context) {
    }
}
