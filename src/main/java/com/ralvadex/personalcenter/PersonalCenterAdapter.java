/*
 * Drives a RecyclerView of personal-centre sections: each setter stores one section's data in
 * sectionData under its ViewType key, then rebuildDisplayData flattens every stored section into
 * the displayData row list and the whole adapter is refreshed. Rows come out in ViewType key
 * order, not in the order the setters were called. Suggest, order and service lists become one
 * small tile per element, while every other section becomes a single row carrying its whole
 * object. createPersonalViewHolder and bindViewHolder switch on the row's type to pick and fill a
 * view, and under a GridLayoutManager the adapter also supplies each row's span width.
 */
package com.ralvadex.personalcenter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.database.model.OwnCar;
import com.ralvadex.personalcenter.database.model.UserInfoCard;
import com.ralvadex.personalcenter.model.Activiti;
import com.ralvadex.personalcenter.model.LiveData;
import com.ralvadex.personalcenter.model.MyOrder;
import com.ralvadex.personalcenter.model.PersonalCenterData;
import com.ralvadex.personalcenter.model.ProductItem;
import com.ralvadex.personalcenter.model.SuggerBeanItem;
import com.ralvadex.personalcenter.view.ActivitiesView;
import com.ralvadex.personalcenter.view.CenterFootFunctionView;
import com.ralvadex.personalcenter.view.MallView;
import com.ralvadex.personalcenter.view.MemberView;
import com.ralvadex.personalcenter.view.MyCarView;
import com.ralvadex.personalcenter.view.ServiceView;
import com.drarono.root.image.ImageDetaultType;
import com.drarono.root.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class PersonalCenterAdapter extends RecyclerView.Adapter {

    /**
     * Flattened rows, rebuilt from scratch on every setter call; null until the first setter runs,
     * which getItemCount reports as zero rows.
     */
    private List<PersonalCenterData> displayData;
    /**
     * Latest data per section, keyed by the ViewType constants 0 to 7; a later call for the same
     * section replaces the earlier value.
     */
    private SparseArray<Object> sectionData = new SparseArray<>();
    /**
     * Holds the orderTypeList passed to setOrderData; the order rows themselves are built from
     * orderList instead.
     */
    private ArrayList<MyOrder.OrderItem> orderItems;

    /**
     * Stores the card for the member row and derives the footer's live flag from it: true only
     * when the card and its user info both exist and the user is a live anchor.
     */
    public void setUserInfoCard(UserInfoCard userInfoCard) {
        sectionData.put(PersonalCenterAdapter.ViewType.TYPE_MEMBER, userInfoCard);
        LiveData liveData = new LiveData();
        liveData.showLive = userInfoCard != null && userInfoCard.getUserInfo() != null && userInfoCard.getUserInfo().isLiveAnchor();
        // The footer is rebuilt from the user card on every call, so it is present even for a null
        // card; its live flag is then false.
        sectionData.put(PersonalCenterAdapter.ViewType.TYPE_FOOTER, liveData);
        rebuildDisplayData();
        notifyDataSetChanged();
    }

    private void rebuildDisplayData() {
        // A fresh list is built each time, so rows from an earlier rebuild never linger.
        displayData = new ArrayList<>();
        // Walking keys 0 to 7 in order fixes the on-screen order; for example a card, three
        // suggest items and an empty car list give the rows member, suggest, suggest, suggest,
        // car, footer.
        for (int i = 0; i <= 7; i++) {
            Object object = sectionData.get(i);
            if (object != null) {
                if (i == PersonalCenterAdapter.ViewType.TYPE_MEMBER) {
                    displayData.add(new PersonalCenterData(object, i));
                } else if (i == PersonalCenterAdapter.ViewType.TYPE_SUGGEST || i == PersonalCenterAdapter.ViewType.TYPE_ORDER || i == PersonalCenterAdapter.ViewType.TYPE_SERVICE) {
                    if (object instanceof List) {
                        List list = ((List) object);
                        for (int j = 0; j < list.size(); j++) {
                            displayData.add(new PersonalCenterData(list.get(j), i));
                        }
                    }
                } else {
                    // Car, mall, activity and footer data stay whole in a single row, so even an
                    // empty list still produces a row here.
                    displayData.add(new PersonalCenterData(object, i));
                }

            }

        }

    }

    /**
     * A null or empty list is stored as an empty list, which leaves no suggest tiles after the
     * rebuild.
     */
    public void setSuggestList(List<SuggerBeanItem> list) {
        if (CollectionUtils.isCollectionEmpty(list)) {
            list = new ArrayList<>();
        }
        sectionData.put(PersonalCenterAdapter.ViewType.TYPE_SUGGEST, list);
        rebuildDisplayData();
        notifyDataSetChanged();
    }

    public void setOrderData(@Nullable ArrayList<MyOrder.OrderItem> orderList, @Nullable ArrayList<MyOrder.OrderItem> orderTypeList) {
        ArrayList<MyOrder.OrderItem> orderItems = new ArrayList<>();
        // Always yields five items: slots 0 to 3 take orderList.get(i) only while i is below size
        // minus one, otherwise a placeholder, and a fifth placeholder follows. For a three-item
        // list, slots 0 and 1 are real and slots 2, 3 and 4 are placeholders.
        for (int i = 0; i < 4; i++) {
            if (orderList == null || orderList.size() - 1 <= i) {
                orderItems.add(createPlaceHolderOrderItem());
            } else {
                orderItems.add(orderList.get(i));
            }
        }
        orderItems.add(createPlaceHolderOrderItem());
        // A null orderList is stored as a list of placeholder items, so placeholder order rows
        // appear.
        sectionData.put(PersonalCenterAdapter.ViewType.TYPE_ORDER, orderItems);
        this.orderItems = orderTypeList;
        rebuildDisplayData();
        notifyDataSetChanged();
    }

    /**
     * Placeholder tile with a fixed title and an empty image url, bound like any other order tile
     * in bindSuggestItem.
     */
    private MyOrder.OrderItem createPlaceHolderOrderItem() {
        MyOrder.OrderItem orderItem = new MyOrder.OrderItem();
        orderItem.title = "订单";
        orderItem.url = "";
        return orderItem;
    }

    /**
     * A null or empty car list still yields one car row, because this section is not expanded per
     * element; the mall and activity setters below behave the same way.
     */
    public void setCarList(List<OwnCar> carList) {
        if (CollectionUtils.isCollectionEmpty(carList)) {
            carList = new ArrayList<>();
        }
        sectionData.put(PersonalCenterAdapter.ViewType.TYPE_CAR, carList);
        rebuildDisplayData();
        notifyDataSetChanged();
    }

    /**
     * Service items are expanded into tiles like suggest items, so an empty list removes every
     * service tile.
     */
    public void setServiceList(List<SuggerBeanItem> serviceList) {
        if (CollectionUtils.isCollectionEmpty(serviceList)) {
            serviceList = new ArrayList<>();
        }
        sectionData.put(PersonalCenterAdapter.ViewType.TYPE_SERVICE, serviceList);
        rebuildDisplayData();
        notifyDataSetChanged();
    }

    public void setMallList(List<ProductItem> mallList) {
        if (CollectionUtils.isCollectionEmpty(mallList)) {
            mallList = new ArrayList<>();
        }
        sectionData.put(PersonalCenterAdapter.ViewType.TYPE_MALL, mallList);
        rebuildDisplayData();
        notifyDataSetChanged();
    }

    public void setActivityList(List<Activiti> activityList) {
        if (CollectionUtils.isCollectionEmpty(activityList)) {
            activityList = new ArrayList<>();
        }
        sectionData.put(PersonalCenterAdapter.ViewType.TYPE_ACTIVITY, activityList);
        rebuildDisplayData();
        notifyDataSetChanged();
    }

    /**
     * Keys for sectionData and the RecyclerView view types; their numeric order is the row order
     * built by rebuildDisplayData.
     */
    public interface ViewType {
        int TYPE_MEMBER = 0;
        int TYPE_SUGGEST = 1;
        int TYPE_ORDER = 2;
        int TYPE_CAR = 3;
        int TYPE_SERVICE = 4;
        int TYPE_MALL = 5;
        int TYPE_FOOTER = 6;
        int TYPE_ACTIVITY = 7;

    }

    public class PersonalViewHolder extends RecyclerView.ViewHolder {

        public PersonalViewHolder(View itemView) {
            super(itemView);
        }
    }

    public PersonalCenterAdapter() {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPersonalViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((PersonalViewHolder) holder, position);
    }

    /**
     * Suggest, order and service share one inflated tile layout; any type not listed falls through
     * to an activities view.
     */
    public PersonalViewHolder createPersonalViewHolder(ViewGroup parent, int viewType) {
        PersonalViewHolder holder = null;
        Context context = parent.getContext();
        switch (viewType) {
            case ViewType.TYPE_MEMBER:
                holder = new PersonalViewHolder(new MemberView(context));
                break;
            case ViewType.TYPE_SUGGEST:
            case ViewType.TYPE_ORDER:
            case ViewType.TYPE_SERVICE:
                holder = new PersonalViewHolder(ResourceUtils2.inflate(R.layout.personcenter_item_my_order));
                break;
            case ViewType.TYPE_CAR:
                holder = new PersonalViewHolder(new MyCarView(context));
                break;

            case ViewType.TYPE_MALL:
                holder = new PersonalViewHolder(new MallView(context));
                break;
            case ViewType.TYPE_FOOTER:
                holder = new PersonalViewHolder(new CenterFootFunctionView(context));
                break;
            case ViewType.TYPE_ACTIVITY:
            default:
                holder = new PersonalViewHolder(new ActivitiesView(context));
                break;
        }
        return holder;
    }

    /**
     * The view type and the data are both read from displayData at the same position, so each
     * branch's cast matches the view created for that type in createPersonalViewHolder.
     */
    public void bindViewHolder(PersonalViewHolder holder, int position) {
        int type = getItemViewType(position);
        PersonalCenterData data = displayData.get(position);
        Object realData = data.realData;
        if (type == PersonalCenterAdapter.ViewType.TYPE_MEMBER) {
            ((MemberView) holder.itemView).updateLoginState();
            ((MemberView) holder.itemView).setData((UserInfoCard) realData);
        } else if (type == PersonalCenterAdapter.ViewType.TYPE_SUGGEST || type == PersonalCenterAdapter.ViewType.TYPE_ORDER || type == PersonalCenterAdapter.ViewType.TYPE_SERVICE) {
            // Tiles hold either suggestion or service beans or order items; anything that is not a
            // SuggerBeanItem is cast to an order item.
            if (realData instanceof SuggerBeanItem) {
                SuggerBeanItem item = (SuggerBeanItem) realData;
                bindSuggestItem(holder.itemView, item.getTitle(), item.getImage());
            } else {
                MyOrder.OrderItem item = (MyOrder.OrderItem) realData;
                bindSuggestItem(holder.itemView, item.title, item.url);
            }
        } else if (type == PersonalCenterAdapter.ViewType.TYPE_CAR) {
            ((MyCarView) holder.itemView).setCarList((List<OwnCar>) realData);
        } else if (type == PersonalCenterAdapter.ViewType.TYPE_SERVICE) {
            ((ServiceView) holder.itemView).setData((List<SuggerBeanItem>) realData);
        } else if (type == PersonalCenterAdapter.ViewType.TYPE_MALL) {
            ((MallView) holder.itemView).setData((List<ProductItem>) realData);
        } else if (type == PersonalCenterAdapter.ViewType.TYPE_ACTIVITY) {
            ((ActivitiesView) holder.itemView).setData((List<Activiti>) realData);
        } else {
            ((CenterFootFunctionView) (holder.itemView)).setEnableLive(((LiveData) realData).showLive);
        }
    }

    /**
     * Fills the tile layout's title text and loads the image url into its image view with the
     * light small default type.
     */
    private void bindSuggestItem(View view, String title, String imgUrl) {
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_img);
        TextView text = (TextView) view.findViewById(R.id.tv_title);
        text.setText(title);
        ImageLoader.load(imgUrl).setDefaultType(ImageDetaultType.IMGTYPE_LIGHT_SMALL).into(imageView);
    }

    @Override
    public int getItemCount() {
        // Reports zero while no setter has run yet or when every section produced no row.
        return CollectionUtils.isCollectionEmpty(displayData) ? 0 : displayData.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Spans are only set for grid layouts; other layout managers have no span sizes to
        // configure.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    return getSpanSizeForPosition(position);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return displayData.get(position).type;
    }

    public int getSpanSizeForPosition(int position) {
        int type = getItemViewType(position);
        // Tile types take one span and every other section takes five; for example, each of the
        // five order items uses one span.
        return type == PersonalCenterAdapter.ViewType.TYPE_SUGGEST || type == PersonalCenterAdapter.ViewType.TYPE_ORDER || type == PersonalCenterAdapter.ViewType.TYPE_SERVICE ? 1 : 5;
    }
}
