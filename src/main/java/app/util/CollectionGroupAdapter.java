/*
 * Thin subclass of BuyCarListView that passes the context, groups and click listener straight to
 * its parent constructor, then runs a private context hook.
 */
package app.util;

import android.content.Context;

import com.ralvadex.personalcenter.collection.adapter.ItemClickListener;
import com.ralvadex.personalcenter.collection.model.GroupItem;

import java.util.List;

public class CollectionGroupAdapter extends BuyCarListView {

    public CollectionGroupAdapter(Context context, List<GroupItem> groups, ItemClickListener listener) {
        super(context, groups, listener);
        initContext(context);
    }

    private void initContext(Context context) {
    }

}
