/*
 * Builds a city picker list. Position 0 is one header with tag groups for current, around and
 * recent cities, a reset button and a search entry; positions 1 to n show the cities passed to
 * setCities. City rows and tags put their CommonCityBean into the clicked view's tag and hand the
 * view to the search listener, so one callback serves both kinds of click. The header's reset
 * button and search box report to the click listener given to the constructor, and the first
 * header bind clicks reset once automatically. getPositionForLetter maps a letter to an adapter
 * position, shifted by one for the header.
 */
package com.ralvadex.libcommon.address.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.component.R;
import com.ralvadex.libcommon.locate.model.CommonCityBean;
import com.ralvadex.libcommon.widgets.flowlayout.FlowLayout;
import com.ralvadex.libcommon.widgets.flowlayout.TagAdapter;
import com.ralvadex.libcommon.widgets.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CityChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, TagFlowLayout.OnTagClickListener {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    private Context context;
    private final LayoutInflater inflater;


    /**
     * Main alphabetic list; it stays null until setCities gets a non-null list, and until then
     * only the header row exists.
     */
    private List<CommonCityBean> cities;


    /**
     * The three header lists are refilled by copying, so the caller's lists are not kept; each
     * setter ignores null or empty input and keeps the previous contents.
     */
    private List<CommonCityBean> currentCities = new ArrayList<>();
    private List<CommonCityBean> recentCities = new ArrayList<>();
    private List<CommonCityBean> aroundCities = new ArrayList<>();

    /**
     * True until the first header bind, which uses it to fire the reset button once.
     */
    private boolean pendingAutoClick = true;
    /**
     * Both header fields point at the most recently created header holder and are overwritten
     * whenever a new header is created.
     */
    private CityChooseHeaderViewHolder headerHolder;
    private CitySearchAdapter.OnItemClickListener searchListener;
    private CityChooseHeaderViewHolder lastHeaderHolder;

    private View.OnClickListener clickListener;

    /**
     * A null argument keeps the old list but still triggers a full refresh.
     */
    public void setCities(List<CommonCityBean> cities) {
        if (cities != null) {
            this.cities = cities;
        }
        notifyDataSetChanged();
    }

    public CityChooseAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
    }

    /**
     * Adapter position of the first city whose pinyin starts with the letter; the header row takes position 0.
     */
    public int getPositionForLetter(char firstCharacter) {
        // The pinyin is upper-cased before the compare, so callers pass upper-case letters; with
        // pinyins "beijing" and "chengdu" and 'C', index 1 matches and 2 is returned; -1 means no
        // city starts with that letter.
        for (int i = 0; i < cities.size(); i++) {
            CommonCityBean cityEntity = cities.get(i);
            String l = cityEntity.getCityPinyin().toUpperCase();
            char firstChar = l.charAt(0);
            if (firstChar == firstCharacter) {
                return i + 1;
            }
        }
        return -1;
    }

    public void setCurrentCities(List<CommonCityBean> current) {
        // Null or empty input is ignored, so this setter cannot clear the current section.
        if (current != null && current.size() > 0) {
            currentCities.clear();
            this.currentCities.addAll(current);
            notifyDataSetChanged();
        }
    }

    public void setRecentCities(List<CommonCityBean> recentCities) {
        if (recentCities != null && recentCities.size() > 0) {
            this.recentCities.clear();
            this.recentCities.addAll(recentCities);
            notifyDataSetChanged();
        }
    }

    public void setAroundCities(List<CommonCityBean> aroundCities) {
        if (aroundCities != null && aroundCities.size() > 0) {
            this.aroundCities.clear();
            this.aroundCities.addAll(aroundCities);
            notifyDataSetChanged();
        }
    }


    public void setSearchListener(CitySearchAdapter.OnItemClickListener searchListener) {
        this.searchListener = searchListener;
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is a city row.
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View itemView = inflater.inflate(R.layout.component_view_item_city_choose_stick_listview_item, parent, false);
            return new CityWordViewHolder(itemView);
        } else {
            View headerView = inflater.inflate(R.layout.component_view_item_city_choose_header, parent, false);
            headerHolder = new CityChooseHeaderViewHolder(headerView);
            lastHeaderHolder = headerHolder;
            return headerHolder;
        }
    }

    @Override
    public int getItemCount() {
        // There is always one extra row for the header, even when there are no cities.
        return cities != null ? cities.size() + 1 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            // One is subtracted to skip the header, so adapter position 1 binds cities[0].
            CommonCityBean city = cities.get(position - 1);
            CityWordViewHolder cityWordViewHolder = (CityWordViewHolder) holder;
            cityWordViewHolder.wordView.setText(city.getShortName());
            // The bean is stored in the view tag so the search listener can read which city was
            // picked from the view alone.
            holder.itemView.setTag(city);
            holder.itemView.setOnClickListener(this);
        } else {
            CityChooseHeaderViewHolder headerViewHolder = (CityChooseHeaderViewHolder) holder;
            bindHeader(headerViewHolder);

        }
    }

    private void bindHeader(CityChooseHeaderViewHolder holder) {
        // The current section stays visible even when its list is empty, while the around and
        // recent sections are hidden when theirs are empty.
        holder.currentCityLayout.setVisibility(View.VISIBLE);
        holder.currentTags.setAdapter(createTagAdapter(currentCities));
        holder.currentTags.setOnTagClickListener(this);

        if (aroundCities.size() == 0) {
            holder.aroundLayout.setVisibility(View.GONE);
        } else {
            holder.aroundLayout.setVisibility(View.VISIBLE);
            holder.aroundTags.setAdapter(createTagAdapter( aroundCities));
            holder.aroundTags.setOnTagClickListener(this);
        }
        if (recentCities.size() == 0) {
            holder.recentLayout.setVisibility(View.GONE);
        } else {
            holder.recentLayout.setVisibility(View.VISIBLE);
            holder.recentTags.setAdapter(createTagAdapter( recentCities));
            holder.recentTags.setOnTagClickListener(this);
        }

        holder.resetButton.setOnClickListener(clickListener);
        // The refresh icon is put in the reset button's tag so the shared click listener can reach
        // it from the clicked view.
        holder.resetButton.setTag(holder.refreshIcon);
        // Only the first header bind performs the click; the flag then stays false, so rebinding
        // or recreating the header does not repeat it.
        if (pendingAutoClick) {
            holder.resetButton.performClick();
            pendingAutoClick = false;
        }
    }

    @Override
    public void onClick(View view) {
        if (searchListener != null) {
            searchListener.onItemClickListener(view);
        }
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // The flow layout's tag holds the list that getView stored there, so position indexes into
        // the same group that was drawn.
        List<CommonCityBean> commonCityBeans = (List<CommonCityBean>) parent.getTag();
        CommonCityBean commonCityBean = commonCityBeans.get(position);
        // The picked bean replaces the view tag before the view is handed to the listener,
        // matching how city rows pass their bean.
        view.setTag(commonCityBean);
        if (searchListener != null) {
            searchListener.onItemClickListener(view);
        }

        return false;
    }

    private TagAdapter<CommonCityBean> createTagAdapter( final List<CommonCityBean> cities) {
        return new TagAdapter<CommonCityBean>(cities) {
            @Override
            public View getView(FlowLayout parent, int position, CommonCityBean cityEntity) {
                View view = inflater.inflate(R.layout.component_view_item_city_choose_flowlayout_item, parent, false);
                TextView textView = (TextView) view.findViewById(R.id.tv_car_city_item);
                textView.setText(cityEntity.getShortName());
                view.setTag(cityEntity);
                // Every tag view writes its source list onto the parent, which lets onTagClick
                // find the bean from the parent alone.
                parent.setTag(cities);
                return view;
            }
            
        };
    }

    class CityWordViewHolder extends RecyclerView.ViewHolder {
        TextView wordView;

        public CityWordViewHolder(View itemView) {
            super(itemView);
            wordView = (TextView) itemView.findViewById(R.id.tv_car_city_choose_item_word);
        }
    }

    /**
     * Each section layout uses the same inner ids, so the tag layouts and title views are searched
     * inside their own section view and not across the whole header.
     */
    public class CityChooseHeaderViewHolder extends RecyclerView.ViewHolder {


        View currentCityLayout;
        View recentLayout;
        View aroundLayout;
        TagFlowLayout currentTags;
        TagFlowLayout recentTags;
        TagFlowLayout aroundTags;

        public TextView resetButton;
        public ImageView refreshIcon;

        public CityChooseHeaderViewHolder(View itemView) {
            super(itemView);
            currentCityLayout =  itemView.findViewById(R.id.carmodel_current_city_layout);
            recentLayout = itemView.findViewById(R.id.carmodel_recent_viewed_layout);
            aroundLayout = itemView.findViewById(R.id.carmodel_around_city_layout);
            currentTags = (TagFlowLayout) currentCityLayout.findViewById(R.id.tfl_carmodel_city);
            recentTags = (TagFlowLayout) recentLayout.findViewById(R.id.tfl_carmodel_city);
            aroundTags = (TagFlowLayout) aroundLayout.findViewById(R.id.tfl_carmodel_city);

            refreshIcon = (ImageView) currentCityLayout.findViewById(R.id.iv_carmodel_refresh_icon);
            resetButton = (TextView) currentCityLayout.findViewById(R.id.tv_carmodel_reset_city);
            // The reset button and the search content view both report to the constructor's click
            // listener; bindHeader sets the reset listener again on every bind.
            resetButton.setOnClickListener(clickListener);

            itemView.findViewById(R.id.cv_search_content).setOnClickListener(clickListener);


            // These locals shadow the recentTags and aroundTags fields and only set each section's
            // fixed title text.
            TextView  recentTags = (TextView) recentLayout.findViewById(R.id.tv_carmodel_city_title_type);
            recentTags.setText("最近浏览");

            TextView  aroundTags = (TextView) aroundLayout.findViewById(R.id.tv_carmodel_city_title_type);
            aroundTags.setText("周边城市");
        }
    }
}
