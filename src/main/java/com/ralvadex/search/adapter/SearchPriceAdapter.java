/*
 * Binds selectable filter options for a search filter list, using different label views and
 * backgrounds depending on each row's view type. One stored selected position drives highlighting:
 * setSelectedPosition changes it and calls the base class's refreshAll, and convert compares each
 * holder's layout position against it. For view type 2 rows, convert also shows an icon looked up
 * by the option's numeric id in two icon tables, which are built only when the adapter is
 * constructed with type 2.
 */
package com.ralvadex.search.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.superadapter.ItemLayoutProvider;
import com.ralvadex.search.superadapter.SuperAdapter;
import com.ralvadex.search.superadapter.SuperViewHolder;

public class SearchPriceAdapter extends SuperAdapter<SearchPriceAdapter.PriceOption> {
    /**
     * Row to highlight, compared with the holder's layout position in convert. Because it is an
     * int field it starts at 0, so the first row shows as selected until setSelectedPosition is
     * called.
     */
    private int selectedPosition;

    /**
     * Normal and selected drawables keyed by option ids 2 to 9. Both maps are filled only for type
     * 2 and stay null for any other type.
     */
    private SparseIntArray normalIcons;
    private SparseIntArray selectedIcons;


    public interface PriceOption {
        /**
         * id
         */
        String getId();

        /**
         * 展现名称
         */
        String getName();
    }

    /**
     * 选中position
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // The new value has no visible effect until rows are bound again, which is why refreshAll
        // from the base class follows.
        refreshAll();
    }

    public SearchPriceAdapter(Context context, int type, ItemLayoutProvider<PriceOption> provider) {
        // Null and the provider go to the base class, so row layouts come from the provider rather
        // than from a fixed layout id.
        super(context, null, provider);
        // View type 2 rows in convert read both icon maps, so they need the adapter to be built
        // with type 2; with any other type the maps are null.
        initCarFilterIcons(type);
    }

    private void initCarFilterIcons(int type) {
        //价格车型分类
        if (type == 2) {
            if (normalIcons == null) {
                normalIcons = new SparseIntArray();
            }
            if (selectedIcons == null) {
                selectedIcons = new SparseIntArray();
            }
            // Keys are appended in ascending order, 2 through 9. The same id indexes matching
            // entries in both maps, so a row can swap between normal and selected icons by id.
            normalIcons.append(2,R.drawable.search_ic_select_car_filter_sedan_nor);//轿车
            normalIcons.append(3,R.drawable.search_ic_select_car_filter_suv_nor);//suv
            normalIcons.append(4,R.drawable.search_ic_select_car_filter_mpv_nor);//mpv
            normalIcons.append(5,R.drawable.search_ic_select_car_filter_sports_car_nor);//跑车
            normalIcons.append(6,R.drawable.search_ic_select_car_filter_minibus_nor);//微面
            normalIcons.append(7,R.drawable.search_ic_select_car_filter_pickup_nor);//皮卡
            normalIcons.append(8,R.drawable.search_ic_select_car_filter_luxury_nor);//豪华车
            normalIcons.append(9,R.drawable.search_ic_select_car_filter_new_energy_nor);//新能源

            selectedIcons.append(2,R.drawable.search_ic_select_car_filter_sedan_selected);
            selectedIcons.append(3,R.drawable.search_ic_select_car_filter_suv_selected);
            selectedIcons.append(4,R.drawable.search_ic_select_car_filter_mpv_selected);
            selectedIcons.append(5,R.drawable.search_ic_select_car_filter_sports_car_selected);
            selectedIcons.append(6,R.drawable.search_ic_select_car_filter_minibus_selected);
            selectedIcons.append(7,R.drawable.search_ic_select_car_filter_pickup_selected);
            selectedIcons.append(8,R.drawable.search_ic_select_car_filter_luxury_selected);
            selectedIcons.append(9,R.drawable.search_ic_select_car_filter_new_energy_selected);
        }
    }

    @Override
    public void convert(SuperViewHolder h, int viewType, int layoutPosition, PriceOption option) {
        // View types 1 and 3 share the price label with 8-corner backgrounds. Type 2 shows an icon
        // above the text. Type 4 uses the forum label with 100-corner backgrounds. Any other type
        // is left unbound.
        if (viewType == 1 || viewType == 3) {
            TextView tvPrice = (TextView) h.getView(R.id.search_tv_price);
            // Selection uses the holder's getLayoutPosition(), not the layoutPosition argument.
            boolean selected = h.getLayoutPosition() == selectedPosition;
            tvPrice.setTextColor(ResourceUtils2.getColor(selected ? R.color.search_c_ffff4b3b : R.color.search_c_222222));
            tvPrice.setBackgroundResource(selected ? R.drawable.search_8corner_filter_checked : R.drawable.search_8_corners_f8f8f8);
            tvPrice.setText(option.getName());
        }else if (viewType == 2){
            TextView tvLevel = (TextView) h.getView(R.id.search_tv_level);
            boolean selected = h.getLayoutPosition() == selectedPosition;
            tvLevel.setTextColor(ResourceUtils2.getColor(selected ? R.color.search_c_ffff4b3b : R.color.search_c_222222));
            // Integer.valueOf throws NumberFormatException for a non-numeric id, and
            // SparseIntArray.get returns 0 for an id outside 2 to 9. For example, id "3" on the
            // selected row reads selectedIcons.get(3).
            tvLevel.setCompoundDrawablesWithIntrinsicBounds(null, ResourceUtils2.getDrawable(selected?
                    selectedIcons.get(Integer.valueOf(option.getId())) :normalIcons.get(Integer.valueOf(option.getId()))), null, null);
            tvLevel.setText(option.getName());
        }
        else if (viewType == 4) {
            TextView tvPrice = (TextView) h.getView(R.id.search_tv_forum);
            boolean selected = h.getLayoutPosition() == selectedPosition;
            tvPrice.setTextColor(ResourceUtils2.getColor(selected ? R.color.search_c_ffff4b3b : R.color.search_c_222222));
            tvPrice.setBackgroundResource(selected ? R.drawable.search_100corner_filter_checked : R.drawable.search_100corner_f8f8f8);
            tvPrice.setText(option.getName());
        }
    }
}
