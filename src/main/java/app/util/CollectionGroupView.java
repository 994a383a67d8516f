/*
 * Renders one GroupItem as a vertical block: a title above a grid of its CollectionData entries,
 * filled by a ContentAdapter. The adapter picks one of two row layouts for each entry, depending
 * on whether the entry carries an icon. It reports clicks back to this view, which passes them on
 * to the listener given at construction. Through the overridden selection methods, callers read
 * back what the user picked. That comes either as one record of title plus joined text, or as the
 * first chosen entry.
 */
package app.util;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.collection.adapter.ContentAdapter;
import com.ralvadex.personalcenter.collection.adapter.ItemClickListener;
import com.ralvadex.personalcenter.collection.model.CollectionData;
import com.ralvadex.personalcenter.collection.model.CollectionPostData;
import com.ralvadex.personalcenter.collection.model.GroupItem;
import com.ralvadex.personalcenter.widgets.ItemDecoration;
import com.ralvadex.personalcenter.widgets.supperadapter.LayoutProvider;

import java.util.List;

public class CollectionGroupView extends LinearLayout implements CarSelectionItem, ItemClickListener {

    private TextView titleView;
    private RecyclerView recyclerView;
    /**
     * Kept so that getSelection can use the group title as the title of the record it builds.
     */
    private final GroupItem group;
    private ContentAdapter contentAdapter;

    public CollectionGroupView(Context context, GroupItem group, ItemClickListener listener) {
        super(context);
        initView(context, group);
        this.group = group;
        this.listener = listener;
    }

    /**
     * Gives view type 0 to an entry whose drawable resource id is zero and type 1 to any other
     * entry. getLayoutId maps 0 to the text-only layout and 1 to the text-with-icon layout, so the
     * count of two must match these two branches.
     */
    private LayoutProvider<CollectionData> itemTypeProvider = new LayoutProvider<CollectionData>() {
        @Override
        public int getItemViewType(int position, CollectionData collectionData) {
            return collectionData.getDrawableResId() == 0 ? 0 : 1;
        }

        @Override
        public int getLayoutId(int viewType) {
            return viewType == 0 ? R.layout.personcenter_adapter_collect_text : R.layout.personcenter_adapter_collect_text_with_icon;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }
    };

    private void initView(Context context, GroupItem group) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.personcenter_view_buy_car_item, this);
        titleView = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.rv_group);
        titleView.setText(group.getTitle());
        ItemDecoration divider = new ItemDecoration(ResourceUtils2.dpToPx(20));
        GridLayoutManager manager;
        // Type 1000 is the type buildCarTypeGroup gives the car-type group, which gets three
        // columns; every other group gets two. Both managers return false from
        // canScrollVertically, so the grid itself never scrolls vertically.
        if (group.getType() == 1000) {
            manager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
        } else {
            manager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
        }
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(divider);

        if (group != null) {
            titleView.setText(group.getTitle());
            contentAdapter = new ContentAdapter(context, group.getContent(), itemTypeProvider);
            recyclerView.setAdapter(contentAdapter);
            // Registering this view, rather than the outer listener directly, routes every item
            // click through onItemClick below.
            contentAdapter.setOnItemClickListener(this);
        }
    }

    @Override
    public boolean isSelected() {
        // Answers from the adapter's selection rather than from the View's own selected flag.
        return contentAdapter.hasSelection();
    }

    @Override
    public CollectionPostData getSelection() {
        // Joins the text of each selected entry with commas, in the order the adapter returns
        // them; for example, entries A and B give the content "A,B". With nothing selected, the
        // content is an empty string.
        CollectionPostData data = new CollectionPostData();
        List<CollectionData> datas = contentAdapter.getSelectedItems();
        StringBuilder builder = new StringBuilder();
        if (!CollectionUtils.isCollectionEmpty(datas)) {
            for (int i = 0; i < datas.size(); i++) {
                if (i != 0) {
                    builder.append(",");
                }
                builder.append(datas.get(i).getText());
            }
        }
        data.setTitle(group.getTitle()).setContent(builder.toString());
        return data;
    }

    @Override
    public CollectionData getSingleSelect() {
        // Null when nothing is selected; otherwise only the first selected entry is returned and
        // any others are ignored.
        List<CollectionData> datas = contentAdapter.getSelectedItems();
        if (CollectionUtils.isCollectionEmpty(datas)) {
            return null;
        }
        return datas.get(0);
    }

    private final ItemClickListener listener;

    @Override
    public void onItemClick(View view) {
        if (listener != null) {
            listener.onItemClick(view);
        }
    }

    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
