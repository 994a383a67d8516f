/*
 * Shows a page with a single card built from CollectionManager's car-type group. Selection state
 * and both answer lists come from that one card. getSelections returns a one-element list, and
 * getSelectionData wraps the card's single choice in a new GroupItem of the card's type.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.collection.adapter.ItemClickListener;
import com.ralvadex.personalcenter.collection.model.CollectionData;
import com.ralvadex.personalcenter.collection.model.CollectionPostData;
import com.ralvadex.personalcenter.collection.model.GroupItem;

import java.util.ArrayList;
import java.util.List;

public class LikeCarView extends ScrollView implements SelectionPage {
    private LinearLayout contentLayout;
    private CollectionGroupView carCard;

    /**
     * The group this page's only card was built from.
     */
    private GroupItem likeGroup;


    public LikeCarView(Context context, ItemClickListener listener) {
        super(context);
        this.initViews(context, listener);
    }


    private void initViews(Context context, ItemClickListener listener) {
        inflate(context, R.layout.personcenter_view_like_car, this);
        contentLayout = findViewById(R.id.ll_content);
        // Fills a RelativeLayout parent without the caller setting layout params.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        setLayoutParams(params);
        likeGroup = CollectionManager.getInstance().buildCarTypeGroup();
        carCard = new CollectionGroupView(context, likeGroup, listener);
        carCard.setType(likeGroup.getType());
        // The card sits 10dp below the top of the content.
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params2.topMargin = ResourceUtils2.dpToPx(10.0F);
        contentLayout.addView(carCard, params2);
    }

    @Override
    public List<CollectionPostData> getSelections() {
        List<CollectionPostData> list = new ArrayList<>();
        carCard.getSelection();
        // The list always has exactly one element, whatever the card returns.
        list.add(carCard.getSelection());
        return list;
    }

    @Override
    public List<GroupItem> getSelectionData() {
        List<GroupItem> list = new ArrayList<>();
        // A new GroupItem is built here, not taken from likeGroup, so it carries only the type and
        // the current single choice.
        GroupItem item = new GroupItem();
        item.setType(carCard.getType());
        ArrayList<CollectionData> data = new ArrayList<>();
        CollectionData single = carCard.getSingleSelect();
        data.add(single);
        item.setContent(data);
        list.add(item);
        return list;
    }

    @Override
    public boolean isSelected() {
        // The page counts as answered exactly when its one card is.
        return carCard.isSelected();
    }

    @Override
    public View getView() {
        return this;
    }


}
