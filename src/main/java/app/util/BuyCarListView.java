/*
 * Builds a scrolling page of choice cards, one CollectionGroupView per non-null group, with
 * CollectionManager's car-type group appended last. Completion and the answer lists are all
 * derived from the cards list, walked in the same order the cards were added. A page counts as
 * answered only when every card reports selected.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.collection.adapter.ItemClickListener;
import com.ralvadex.personalcenter.collection.model.CollectionData;
import com.ralvadex.personalcenter.collection.model.CollectionPostData;
import com.ralvadex.personalcenter.collection.model.GroupItem;

import java.util.ArrayList;
import java.util.List;

public class BuyCarListView extends ScrollView implements SelectionPage {
    private LinearLayout contentLayout;
    /**
     * Cards in on-screen order. Null groups are skipped, so this can be shorter than the group
     * list.
     */
    List<CollectionGroupView> cards = new ArrayList<>();

    public BuyCarListView(Context context, List<GroupItem> data, ItemClickListener listener) {
        super(context);
        this.initViews(context, data, listener);
    }


    private void initViews(Context context, List<GroupItem> data, ItemClickListener listener) {
        inflate(context, R.layout.personcenter_view_buy_car, this);
        contentLayout = findViewById(R.id.ll_content);
        // The groups are copied into a new list (an empty input gives an empty one), so the
        // car-type group is added to this page's own list and never to the caller's.
        if(CollectionUtils.isCollectionEmpty(data)) {
            data = new ArrayList<>();
        } else {
            data = new ArrayList<>(data);
        }
        // Added after the caller's groups, so the car-type card is always the last card.
        data.add(CollectionManager.getInstance().buildCarTypeGroup());
        for (int i = 0; i < data.size(); i++) {
            GroupItem item = data.get(i);
            if(item == null) {
                continue;
            }
            CollectionGroupView card = new CollectionGroupView(context, item, listener);
            card.setType(item.getType());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The margin uses the group's index, not the card count, so skipped nulls still shift
            // it. With groups [null, A], card A has i = 1 and gets a 20dp top margin even though
            // it is first on screen.
            params.topMargin = i == 0 ? 0 : ResourceUtils2.dpToPx(20.0F);
            contentLayout.addView(card, params);
            cards.add(card);
        }
    }


    @Override
    public boolean isSelected() {
        // Starts as true, so an empty card list counts as fully answered; the loop stops at the
        // first unselected card.
        boolean answered = true;
        for (CollectionGroupView card : cards) {
            if (!card.isSelected()) {
                answered = false;
                break;
            }
        }
        return answered;
    }

    @Override
    public List<CollectionPostData> getSelections() {
        List<CollectionPostData> list = new ArrayList<>();
        for (CollectionGroupView card : cards) {
            // Nothing is filtered out: the list has one entry per card, in card order, holding
            // whatever each card returns.
            CollectionPostData postData = card.getSelection();
            list.add(postData);
        }
        return list;
    }

    @Override
    public List<GroupItem> getSelectionData() {
        List<GroupItem> list = new ArrayList<>();
        for (CollectionGroupView card : cards) {
            // Each group is rebuilt from scratch with the card's type and a one-element content
            // list holding that card's single selection.
            GroupItem item = new GroupItem();
            item.setType(card.getType());
            ArrayList<CollectionData> data = new ArrayList<>();
            CollectionData single = card.getSingleSelect();
            data.add(single);
            item.setContent(data);
            list.add(item);
        }
        return list;
    }

    @Override
    public View getView() {
        return this;
    }


}
