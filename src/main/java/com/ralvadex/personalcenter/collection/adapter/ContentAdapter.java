/*
 * Adapter for collection choices shown in two forms. View type 0 binds only a text label as the
 * click target; any other type also binds a layout with an image. Taps update each item's select
 * flag and the selectedItems list, kept in tap order, which callers read through hasSelection,
 * getSelectedType and getSelectedItems. Items flagged single behave like radio buttons, while the
 * rest toggle.
 */
package com.ralvadex.personalcenter.collection.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.collection.model.CollectionData;
import com.ralvadex.personalcenter.widgets.supperadapter.LayoutProvider;
import com.ralvadex.personalcenter.widgets.supperadapter.SuperAdapter;
import com.ralvadex.taoche.widget.supperadapter.SuperViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContentAdapter extends SuperAdapter<CollectionData> implements
        View.OnClickListener {

    private static final String KEY_POSITION = "key_position";
    private static final String KEY_ITEM = "key_item";
    /**
     * TYPE_HEADER matches view type 0, which convert and onClick treat as the text-only form.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    /**
     * Holds the item objects themselves, so contains and remove match them by equals.
     */
    private List<CollectionData> selectedItems;
    private ItemClickListener listener;

    public ContentAdapter(Context context, List<CollectionData> items, LayoutProvider<CollectionData> layoutProvider) {
        super(context, items, layoutProvider);
        this.selectedItems = new ArrayList<>();
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int position, CollectionData item) {
        HashMap<String, Object> tag = new HashMap<>();
        // The view type, not the adapter position, is stored under KEY_POSITION. This lets the
        // check in onClick separate the text-only form from the image form.
        tag.put(KEY_POSITION, viewType);
        tag.put(KEY_ITEM, item);

        TextView textView = (TextView) holder.getView(R.id.tv_text);
        ImageView imageView = (ImageView) holder.getView(R.id.iv_car);

        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.ll_content);

        textView.setText(item.getText());
        textView.setSelected(item.isSelect());

        if (viewType == 0) {
            textView.setTag(tag);
            textView.setOnClickListener(this);
        } else {
            linearLayout.setTag(tag);
            linearLayout.setOnClickListener(this);
            linearLayout.setSelected(item.isSelect());
            imageView.setSelected(item.isSelect());
            // Each item supplies its own drawable id, so every item in the image form needs a
            // valid resource.
            imageView.setImageDrawable(ResourceUtils2.getDrawable(item.getDrawableResId()));
        }

    }

    @Override
    public void onClick(View v) {
        HashMap<String, Object> tag = (HashMap<String, Object>) v.getTag();
        CollectionData item = (CollectionData) tag.get(KEY_ITEM);
        int position = (int) tag.get(KEY_POSITION);
        boolean wasSelected = item.isSelect();

        if (!wasSelected || !item.isSingle()) {// 单选时不允许取消
            if (!item.isSingle()) { // 非单选，多选
                if (selectedItems.contains(item)) {
                    selectedItems.remove(item);
                } else {
                    selectedItems.add(item);
                }
                item.setSelect(!wasSelected);
                // A text-only item is restyled by setting the tapped view's selected state
                // directly, with no rebind. Image items rebind the whole list.
                if (position == 0) {
                    v.setSelected(!wasSelected);
                } else {
                    notifyDataSetChanged();
                }
            } else if (item.isSingle() && !wasSelected) {// 单选
                selectedItems.clear();
                selectedItems.add(item);
                for (CollectionData collectionData : mData) {
                    // Matching by text selects every item with the same text and clears all
                    // others, multi-select items included.
                    collectionData.setSelect(StringUtils.contentEquals(collectionData.getText(), item.getText()));
                }
                notifyDataSetChanged();
            }
        }
        if (listener != null) {
            listener.onItemClick(v);
        }
    }

    /**
     * 当前是否有选择
     */
    public boolean hasSelection() {
        return !CollectionUtils.isCollectionEmpty(selectedItems);
    }

    /**
     * 返回选择的类型
     *
     * @return 对应的类型
     */
    public int getSelectedType() {

        if (!hasSelection()) {
            return -1;
        }

        // Type of the earliest selected item, or -1 when nothing is selected.
        return selectedItems.get(0).getType();
    }

    /**
     * 返回选中的数据
     *
     * @return List<CollectionData>
     */
    public List<CollectionData> getSelectedItems() {
        // Returns the adapter's own list, not a copy, so changing it changes the adapter's
        // selection state.
        return selectedItems;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }


}
