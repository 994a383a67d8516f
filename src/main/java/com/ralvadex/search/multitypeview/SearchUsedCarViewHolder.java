package com.ralvadex.search.multitypeview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.bean.UsedCarBean;
import com.ralvadex.search.multitype.MultiTypeAdapter;
import com.ralvadex.search.utils.SearchUtils;
import com.ralvadex.search.widget.SpaceItemDecoration;
import com.drarono.root.image.ImageLoader;

import java.util.Collection;

/**
 * Row with a title, a "look more" link and a horizontal list of used cars taken from one
 * UsedCarBean.
 */
public class SearchUsedCarViewHolder extends RecyclerView.ViewHolder {

    private RecyclerView recyclerView;
    private TextView titleView;
    private TextView lookMoreView;
    private MultiTypeAdapter adapter;
    private UsedCarBean usedCar;
    private OnLookMoreClickListener lookMoreListener;
    private OnCarClickListener carClickListener;

    public SearchUsedCarViewHolder(View itemView) {
        super(itemView);
        recyclerView = (RecyclerView) itemView.findViewById(R.id.ry_used_car);
        // Adds a 12 dp spacing to each card through SpaceItemDecoration.
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 0, ResourceUtils2.dpToPx(12.0F), 0));
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Nested scrolling is off, so the horizontal list does not join the parent's nested
        // scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new MultiTypeAdapter();
        adapter.register(UsedCarBean.class, new UsedCarItemBinder(itemView.getContext()));
        recyclerView.setAdapter(adapter);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        lookMoreView = (TextView) itemView.findViewById(R.id.tv_look_more);
        // The listener is read at click time, so it may be set after construction.
        itemView.findViewById(R.id.tv_look_more).setOnClickListener(v -> {
            if (lookMoreListener != null) {
                lookMoreListener.onLookMoreClick();
            }
        });
    }

    /**
     * A null bean only hides "look more"; the title, the cards and the stored bean stay as they
     * were. An empty car list also leaves the previous cards shown.
     */
    public void bind(UsedCarBean usedCar) {
        recyclerView.scrollToPosition(0);
        if (usedCar == null) {
            lookMoreView.setVisibility(View.GONE);
        } else {
            this.usedCar = usedCar;
            titleView.setText(usedCar.title);
            lookMoreView.setVisibility(View.VISIBLE);
            if (!CollectionUtils.isEmpty((Collection) usedCar.masterUsedCarList)) {
                adapter.setItems(usedCar.masterUsedCarList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void setOnCarClickListener(OnCarClickListener listener) {
        this.carClickListener = listener;
    }

    public void setOnLookMoreClickListener(OnLookMoreClickListener listener) {
        this.lookMoreListener = listener;
    }

    /**
     * Card binder. It reads the outer usedCar for the highlight words, so bind must have stored a
     * bean before any card is drawn.
     */
    private class UsedCarItemBinder extends ContextMultiTypeAdapter<UsedCarBean, BaseWrapperMultiTypeViewHolder> {

        private UsedCarItemBinder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.search_used_car_item;
        }

        @Override
        protected void convert(@NonNull BaseWrapperMultiTypeViewHolder holder, @NonNull UsedCarBean item) {
            // Each card is 32% of the screen width, truncated: a 1080 px screen gives 345 px.
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.width = (int) (ResourceUtils2.getScreenWidth() * 0.32);
            holder.itemView.setLayoutParams(layoutParams);
            // The name is year plus series with the search words highlighted. The price uses
            // financialPrice first, then displayPrice, both with a 万 suffix, else a no-price text.
            ImageLoader.load(item.coverUrl).setCornerRadius(ResourceUtils2.dpToPx(8.0F)).into((ImageView)holder.findView(R.id.search_used_car_cover));
            ((TextView)holder.findView(R.id.search_used_car_name)).setText(SearchUtils.highlightKeyword(String.format("%s %s", item.carYear, item.serialName), usedCar.words));
            ((TextView)holder.findView(R.id.search_used_car_price)).setText(TextUtils.isEmpty(item.financialPrice)? (TextUtils.isEmpty(item.displayPrice) ? "暂无价格" : item.displayPrice + "万") : item.financialPrice + "万");
            ((TextView)holder.findView(R.id.search_used_car_mileage)).setText(String.format("%s/%s", item.licenseDate, item.drivingMileage));
            // The listener is set again on every bind, so it carries the item now shown.
            holder.itemView.setOnClickListener(v -> {
                if (carClickListener != null) {
                    carClickListener.onCarClick(item);
                }
            });
        }
    }

    public interface OnCarClickListener {
        void onCarClick(UsedCarBean usedCar);
    }

    public interface OnLookMoreClickListener {
        void onLookMoreClick();
    }
}
