/*
 * Grid adapter for collection choices that records which positions the user has selected. Every
 * bound item view carries a tag map holding its position and data item. onClick reads that map,
 * updates the item's select flag and selectedPositions, rebinds the grid and then notifies the
 * listener. Items flagged single act like radio buttons that a second tap cannot clear, while
 * other items toggle independently.
 */
package com.ralvadex.personalcenter.collection.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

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
import java.util.Map;

public class CarAdapter extends SuperAdapter<CollectionData> implements View.OnClickListener {

    private static final String KEY_POSITION = "key_position";
    private static final String KEY_ITEM = "key_item";
    /**
     * Selected positions, kept in tap order. getSelectedPosition and getSelectedTexts read from
     * this list.
     */
    private List<Integer> selectedPositions;
    private ItemClickListener listener;

    public CarAdapter(Context context, List<CollectionData> items, LayoutProvider<CollectionData> layoutProvider) {
        super(context, items, layoutProvider);
        selectedPositions = new ArrayList<>();
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int position, CollectionData item) {

        // Only the first position gets the no-car image; every other position shows the has-car
        // image.
        int drawableId = position == 0 ? R.drawable.personcenter_selector_no_car_img : R.drawable.personcenter_selector_has_car_img;
        Drawable drawable = ResourceUtils2.getDrawable(drawableId);


        holder.setImageDrawable(R.id.iv_car, drawable);
        holder.setText(R.id.tv_text, item.getText());

        View imageView = holder.getView(R.id.iv_car);
        View textView = holder.getView(R.id.tv_text);
        imageView.setSelected(item.isSelect());
        textView.setSelected(item.isSelect());

        View itemView = holder.getView(R.id.rl_content);
        // A new map is created on each bind, so a clicked view reports the position and item from
        // its latest bind.
        Map<String, Object> tag = new HashMap<>();
        tag.put(KEY_POSITION, position);
        tag.put(KEY_ITEM, item);
        itemView.setTag(tag);
        itemView.setOnClickListener(this);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 当前是否有选择
     */
    public boolean hasSelection() {
        return !CollectionUtils.isCollectionEmpty(selectedPositions);
    }

    /**
     * Returns the earliest recorded selection, or -1 when there is none. For example, tapping 3
     * and then 1 returns 3.
     */
    public int getSelectedPosition() {

        if (!hasSelection()) {
            return -1;
        }
        return selectedPositions.get(0);
    }

    public List<String> getSelectedTexts() {
        List<String> texts = new ArrayList<>();
        if (hasSelection()) {
            for (int position : selectedPositions) {
                // Positions index into mData, so they stay meaningful only while the data list is
                // neither reordered nor shortened.
                texts.add(mData.get(position).getText());
            }
        }
        return texts;

    }

    @Override
    public void onClick(View v) {
        Map<String, Object> tag = (Map<String, Object>) v.getTag();
        Integer position = (Integer) tag.get(KEY_POSITION);
        CollectionData item = (CollectionData) tag.get(KEY_ITEM);
        boolean wasSelected = item.isSelect();

        // A tap passes this check unless the item is single and already selected. Re-tapping a
        // chosen single item therefore changes nothing, apart from the listener call.
        if (!wasSelected || !item.isSingle()) {// 单选时不允许取消
            if (!item.isSingle()) { // 非单选，多选
                if (selectedPositions.contains(position)) {
                    // position is an Integer, so this calls remove(Object) and drops that value,
                    // not that index. With [2, 5], tapping 5 leaves [2].
                    selectedPositions.remove(position);
                } else {
                    selectedPositions.add(position);
                }
                item.setSelect(!wasSelected);
                notifyDataSetChanged();
            } else if (item.isSingle() && !wasSelected) {// 单选
                selectedPositions.clear();
                selectedPositions.add(position);
                for (CollectionData collectionData : mData) {
                    // Selection is matched by text, so every item whose text equals the tapped one
                    // becomes selected. All others are cleared, including multi-select items.
                    // selectedPositions, however, holds only the tapped position.
                    collectionData.setSelect(StringUtils.contentEquals(collectionData.getText(), item.getText()));
                }
                notifyDataSetChanged();
            }
        }

        // Runs for every tap, including taps the check above ignores.
        if (listener != null) {
            listener.onItemClick(v);
        }
    }
}
