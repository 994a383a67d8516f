/*
 * Lists collected car series with a picture, name, price range, two tag lines and a toggle icon
 * for multiple choice. Selected series ids live in selectedSerialIds. convert reads that list to
 * draw each icon, and each icon's click handler adds its id to it or removes it, so the selection
 * survives rows being recycled.
 */
package com.ralvadex.personalcenter.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.model.CollectionCarTypeInfo;
import com.ralvadex.personalcenter.widgets.supperadapter.SuperAdapter;
import com.ralvadex.taoche.widget.supperadapter.SuperViewHolder;
import com.drarono.root.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CollectionCarTypeAdapter extends SuperAdapter<CollectionCarTypeInfo.ListBean> {

    private boolean chosen;
    private List<Integer> selectedSerialIds = new ArrayList<>();

    public CollectionCarTypeAdapter(Context context, List<CollectionCarTypeInfo.ListBean> list) {
        super(context, list, R.layout.personcenter_collection_car_type);
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int layoutPosition, CollectionCarTypeInfo.ListBean item) {
        ImageView img = holder.getView(R.id.img);
        TextView title = holder.getView(R.id.title);
        TextView price = holder.getView(R.id.price);
        TextView type = holder.getView(R.id.type);
        TextView ranking = holder.getView(R.id.ranking);
        ImageView choose = holder.getView(R.id.choose);
        // The icon comes from the list on every bind, not from the view, because a recycled row
        // may show another series' state.
        choose.setImageResource(selectedSerialIds.contains(item.getSerialId())
                ? R.drawable.personcenter_photo_chosed : R.drawable.personcenter_photo_choose);

        title.setText(item.getSerialName());
        ImageLoader.load(item.getImageUrl())
                .into(img);
        price.setText(item.getPriceRange());

        List<CollectionCarTypeInfo.ListBean.ModelTagsBean> modelTags = item.getModelTags();
        StringBuffer typeStr = new StringBuffer();
        StringBuffer rankingStr = new StringBuffer("");
        for (CollectionCarTypeInfo.ListBean.ModelTagsBean tag : modelTags) {
            // Tags with id 7, 8 or 9 are joined into the ranking line and all others into the type
            // line, with no separator between values.
            if (tag.getId() == 7 || tag.getId() == 8 || tag.getId() == 9) {
                rankingStr.append(tag.getValue());
            } else {
                typeStr.append(tag.getValue());
            }
        }
        type.setText(typeStr.toString());
        ranking.setText(rankingStr.toString());
        // A new listener replaces the previous one on each bind, so a reused row toggles the
        // series it now shows.
        choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!selectedSerialIds.contains(item.getSerialId())) {
                    choose.setImageResource(R.drawable.personcenter_photo_chosed);
                    chosen = true;
                    selectedSerialIds.add(item.getSerialId());
                } else {
                    choose.setImageResource(R.drawable.personcenter_photo_choose);
                    chosen = false;
                    // Integer.valueOf makes this call List.remove(Object), which removes the id
                    // itself rather than the element at that index.
                    selectedSerialIds.remove(Integer.valueOf(item.getSerialId()));
                }
            }
        });
    }

}
