/*
 * Builds a car filter panel as a list of sections chosen by each bean's itemType: label grids for
 * level, volume, gearbox and emission, a TaoCheCarRangSeekBar for mileage, monthly payment and car
 * age, and a RangeSeekBar for price. Binding parses the bean's "from-to" value into slider
 * positions and a text summary. Moving a slider rewrites the summary, and releasing it writes the
 * summary and a re-encoded value back into the bean and passes it to
 * FilterChangeListener.onValueChanged. Label taps go to onSelectChanged. priceMin and priceMax
 * carry the latest price slider values from the move callback to the release callback.
 */
package com.ralvadex.taoche.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheFilterConfigBean;
import com.ralvadex.taoche.bean.TaoCheSelectBean;
import com.ralvadex.taoche.utils.NumberParseUtils;
import com.ralvadex.taoche.widget.TaoCheCarRangSeekBar;
import com.ralvadex.taoche.widget.seekbar.OnRangeSeekListener;
import com.ralvadex.taoche.widget.seekbar.RangeSeekBar;
import com.drarono.viewmodel.usedcar.model.TaoCheBaseBean;

import java.util.List;

public class TaoCheCarFilterConfigAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<TaoCheBaseBean> items;
    private Context context;
    /**
     * Each constant is matched against a bean's itemType in both onCreateViewHolder and
     * onBindViewHolder; the two switches must pair the same types with the same holder class or
     * the bind casts fail.
     */
    public static final int TYPE_MILEAGE = 2;
    public static final int TYPE_LEVEL = 3;//级别
    public static final int TYPE_MONTHLY_PAYMENT = 4;
    public static final int TYPE_VOLUME = 5;//排量
    public static final int TYPE_GEARBOX = 6;//变速箱
    public static final int TYPE_EMISSION = 7;//排放标准
    public static final int TYPE_PRICE = 8;
    public static final int TYPE_CAR_AGE = 9;


    public TaoCheCarFilterConfigAdapter(Context context, List<TaoCheBaseBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns -1 only for an empty or null list, when getItemCount is 0 and RecyclerView asks
        // for no position.
        if (items == null || items.size() < 1) {
            return -1;
        }

        return items.get(position).itemType;

    }

    @Override
    public int getItemCount() {
        return (items == null || items.size() < 1) ? 0 : items.size();
    }

    public void setItems(List<TaoCheBaseBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case TYPE_MILEAGE://里程
            case TYPE_MONTHLY_PAYMENT://月供
            case TYPE_CAR_AGE://车龄

                holder = new CarMiLiViewHolder(LayoutInflater.from(context).inflate(R.layout.taoche_adapter_taoche_carfilter_config_item_mili, parent, false));
                break;
            case TYPE_PRICE://价格
                holder = new CarPriceViewHolder(LayoutInflater.from(context).inflate(R.layout.taoche_adapter_taoche_carfilter_config_item_price, parent, false));
                break;
            case TYPE_LEVEL://级别
            case TYPE_VOLUME://排量
            case TYPE_GEARBOX://变速箱
            case TYPE_EMISSION://排放标准
                holder = new CarFilterViewHolder(LayoutInflater.from(context).inflate(R.layout.taoche_adapter_taoche_carfilter_config_item, parent, false));
                break;
            // Unknown types still get the label layout, but onBindViewHolder has no case for them,
            // so such rows stay unbound.
            default:
                holder = new CarFilterViewHolder(LayoutInflater.from(context).inflate(R.layout.taoche_adapter_taoche_carfilter_config_item, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Dispatches on the bean's itemType, the same value getItemViewType returned, so the
        // holder class matches the case chosen here.
        TaoCheBaseBean filterConfigItem = items.get(position);
        switch (filterConfigItem.itemType) {
            case TYPE_LEVEL://级别
            case TYPE_VOLUME://排量
            case TYPE_GEARBOX://变速箱
            case TYPE_EMISSION://排放标准
                bindFilterViewHolder(viewHolder, filterConfigItem);
                break;
            case TYPE_MILEAGE://里程
            case TYPE_MONTHLY_PAYMENT://月供
            case TYPE_CAR_AGE://车龄
                bindMiliViewHolder(viewHolder, filterConfigItem);
                break;
            case TYPE_PRICE://价格
                bindPriceViewHolder(viewHolder, filterConfigItem);
                break;
        }
    }

    /**
     * Label sections require TaoCheFilterConfigBean items; the final else serves TYPE_EMISSION.
     * Each bind installs a new four-column grid layout manager and a new nested adapter for the
     * section's label list.
     */
    private void bindFilterViewHolder(RecyclerView.ViewHolder viewHolder,
            TaoCheBaseBean filterConfigItem) {
        //panel更新
        if (filterConfigItem == null) {
            return;
        }

        CarFilterViewHolder holder = (CarFilterViewHolder) viewHolder;
        List<TaoCheSelectBean> labels = null;
        if (filterConfigItem.itemType == TYPE_LEVEL) {
            holder.labelList.setLayoutManager(new GridLayoutManager(context, 4));
            holder.titleView.setText("级别");
            labels = ((TaoCheFilterConfigBean) filterConfigItem).getCarLevelFilterList();
        } else if (filterConfigItem.itemType == TYPE_VOLUME) {
            holder.labelList.setLayoutManager(new GridLayoutManager(context, 4));
            holder.titleView.setText("排量");
            labels = ((TaoCheFilterConfigBean) filterConfigItem).getCarVolumeFilterList();
        } else if (filterConfigItem.itemType == TYPE_GEARBOX) {
            holder.labelList.setLayoutManager(new GridLayoutManager(context, 4));
            holder.titleView.setText("变速箱");
            labels = ((TaoCheFilterConfigBean) filterConfigItem).getCarGearBoxFilterList();
        } else {
            holder.labelList.setLayoutManager(new GridLayoutManager(context, 4));
            holder.titleView.setText("排放标准");
            labels = ((TaoCheFilterConfigBean) filterConfigItem).getCarEmissionFilterList();
        }
        if (CollectionUtils.isEmpty(labels)) {
            return;
        }
        TaoCheCarFilterConfigFilterAdapter filterAdapter = new TaoCheCarFilterConfigFilterAdapter(context, labels);
        holder.labelList.setAdapter(filterAdapter);
        // labels is assigned in several branches, so it is not effectively final; this final copy
        // lets the anonymous listener capture it.
        final List<TaoCheSelectBean> selectList = labels;
        filterAdapter.setOnItemSelectListener(new TaoCheCarFilterConfigFilterAdapter.ItemSelectListener() {
            @Override
            public void onItemSelected(int position, boolean isChecked) {
                if (listener != null) {
                    // The nested adapter's flag is passed on inverted, and the bean is picked by
                    // the same position from the label list that the nested adapter shows.
                    listener.onSelectChanged(!isChecked, selectList.get(position));
                }
            }

        });
    }

    /**
     * Mileage, monthly payment and car age items must be TaoCheSelectBean instances for this cast
     * to hold.
     */
    private void bindMiliViewHolder(RecyclerView.ViewHolder viewHolder, final TaoCheBaseBean filterItem) {
        if (filterItem == null) {
            return;
        }
        final CarMiLiViewHolder holder = (CarMiLiViewHolder) viewHolder;
        final TaoCheSelectBean bean = (TaoCheSelectBean) filterItem;

        if (filterItem.itemType == TYPE_MILEAGE) {
            holder.titleView.setText("里程（公里）");
            holder.rangeBar.setType(1);
        } else if (filterItem.itemType == TYPE_MONTHLY_PAYMENT) {
            holder.titleView.setText("月供（元）");
            holder.rangeBar.setType(2);
        } else if (filterItem.itemType == TYPE_CAR_AGE) {
            holder.titleView.setText("车龄");
            holder.rangeBar.setType(4);
        }
        String defaultValue = bean.getValue();
        // An empty value or one without a dash shows the no-limit text "不限" and leaves the bar
        // where it was.
        if (TextUtils.isEmpty(defaultValue) || !defaultValue.contains("-")) {
            holder.valueView.setText("不限");
        } else {
            Integer[] defaultArr = new Integer[2];
            defaultArr[0] = NumberParseUtils.parseIntOrZero(defaultValue.split("-")[0]);
            defaultArr[1] = NumberParseUtils.parseIntOrZero(defaultValue.split("-")[1]);

            if (filterItem.itemType == TYPE_MILEAGE) {
                // Bar positions are ten per unit: value "3-8" sets the bar to 30..80, and
                // formatTenThousandRange(30, 80) gives max round(81/10)=8, min round(31/10)=3,
                // shown as "3-8万".
                holder.rangeBar.setValue(defaultArr[0] * 10.0F, defaultArr[1] * 10.0F);
                formatTenThousandRange(defaultArr[0] * 10, defaultArr[1] * 10, holder.valueView);
            } else if (filterItem.itemType == TYPE_MONTHLY_PAYMENT) {

                // Parts above 999 are taken as yuan and cut to thousands, smaller ones as
                // thousands already: "2000-5000" becomes 2 and 5, the bar 20..50, and the summary
                // "2000-5000元".
                int fromValue = defaultArr[0] > 999 ? defaultArr[0] / 1000 : defaultArr[0];
                int toValue = defaultArr[1] > 999 ? defaultArr[1] / 1000 : defaultArr[1];
                holder.rangeBar.setValue(fromValue * 10.0F, toValue * 10.0F);
                formatYuanRange(fromValue * 10, toValue * 10, holder.valueView);
            } else if (filterItem.itemType == TYPE_CAR_AGE) {
                holder.rangeBar.setValue(defaultArr[0] * 10.0F, defaultArr[1] * 10.0F);
                formatYearRange(defaultArr[0] * 10, defaultArr[1] * 10, holder.valueView);
            }
        }
        holder.rangeBar.setOnRangeChangedListener(new TaoCheCarRangSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(TaoCheCarRangSeekBar view, float leftValue, float rightValue) {
                // Stops the scrolling parent from taking over the drag while the thumb moves.
                holder.rangeBar.getParent().requestDisallowInterceptTouchEvent(true);
                if (filterItem.itemType == TYPE_MILEAGE) {
                    formatTenThousandRange((int) leftValue, (int) rightValue, holder.valueView);
                } else if (filterItem.itemType == TYPE_MONTHLY_PAYMENT) {
                    formatYuanRange((int) leftValue, (int) rightValue, holder.valueView);

                } else if (filterItem.itemType == TYPE_CAR_AGE) {
                    formatYearRange((int) leftValue, (int) rightValue, holder.valueView);
                }
            }
        });

        holder.rangeBar.setOnTouchStateListener(new TaoCheCarRangSeekBar.OnTouchStateListener() {
            @Override
            public void onTouchEnd(float leftValue, float rightValue) {
                if (listener != null) {
                    bean.setName(holder.valueView.getText().toString());
                    if (bean.itemType == TYPE_MILEAGE || bean.itemType == TYPE_CAR_AGE) {
                        // Decodes positions back to units as round((position + 1) / 10) in float
                        // arithmetic, for example 29.4 gives 3; monthly payment scales the result
                        // by 1000, so 49.6 gives 5000. The bean's name is set from the current
                        // summary text first.
                        bean.setValue(Math.round((leftValue + 1) / 10) + "-"
                                + Math.round((rightValue + 1)  / 10));
                    } else if (bean.itemType == TYPE_MONTHLY_PAYMENT) {
                        bean.setValue(Math.round((leftValue + 1) / 10) * 1000 + "-"
                                + Math.round((rightValue + 1)  / 10) * 1000);

                    }
                    listener.onValueChanged(true, bean);
                }
            }

            @Override
            public void onTouchStart() {

            }

        });
    }

    private void bindPriceViewHolder(RecyclerView.ViewHolder viewHolder, TaoCheBaseBean filterItem) {
        if (filterItem == null) {
            return;
        }
        final CarPriceViewHolder holder = (CarPriceViewHolder) viewHolder;
        final TaoCheSelectBean bean = (TaoCheSelectBean) filterItem;

        if (filterItem.itemType == TYPE_PRICE) {
            holder.titleView.setText("价格");
        }
        String defaultValue = bean.getValue();
        if (TextUtils.isEmpty(defaultValue) || !defaultValue.contains("-")) {
            holder.valueView.setText("不限");
        } else {
            float[] defaultArr = new float[2];
            // Unlike the integer path, Float.parseFloat throws NumberFormatException on a part
            // that is not a number.
            defaultArr[0] = Float.parseFloat(defaultValue.split("-")[0]);
            defaultArr[1] = Float.parseFloat(defaultValue.split("-")[1]);
            if (bean.itemType == TYPE_PRICE) {
                // An upper bound above 50 becomes 51, which formatPriceRange shows as open-ended:
                // "10-100" sets the bar to 10..51 and shows "10万以上".
                if (defaultArr[1] > 50) {
                    defaultArr[1] = 51;  //超过50即不限上限
                }
                holder.rangeBar.setValue(defaultArr[0], defaultArr[1]);
                formatPriceRange(defaultArr[0], defaultArr[1], holder.valueView);
            }
        }

        holder.rangeBar.setOnRangeChangedListener(new OnRangeSeekListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                holder.rangeBar.getParent().requestDisallowInterceptTouchEvent(true);
                if (bean.itemType == TYPE_PRICE) {
                    // Kept in fields because onStopTrackingTouch gets no values and must encode
                    // the last ones reported here.
                    priceMin = leftValue;
                    priceMax = rightValue;
                    formatPriceRange(leftValue, rightValue, holder.valueView);
                }
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                if (listener != null) {
                    bean.setName(holder.valueView.getText().toString());
                    if (bean.itemType == TYPE_PRICE) {
                        // Rounds the stored floats, so 20.4 and 51.0 are written as "20-51".
                        bean.setValue(Math.round(priceMin) + "-" + Math.round(priceMax));
                    }
                    listener.onValueChanged(true, bean);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
    }

    /**
     * Inputs are bar positions. max is always turned into units as round((max+1)/10), min only
     * when it is nonzero. (0, 50) gives max 5 and "5万以内"; (0, 119) gives 12 and "不限"; a nonzero
     * min with max above 11 shows "N万以上". The final equality check overrides the text with a
     * single value, so (30, 30) shows "3万".
     */
    private void formatTenThousandRange(int leftValue, int rightValue, TextView view) {
        int min = leftValue;
        int max = rightValue;
        max = Math.round((max + 1) / 10.0F);
        if (min == 0) {
            if (max > 11 || max == 0) {
                view.setText("不限");
            } else {
                view.setText(max + "万以内");
            }
        } else {
            min = Math.round((min + 1) / 10.0F);
            if (max > 11) {
                view.setText(min + "万以上");
            } else {
                view.setText(min + "-" + max + "万");
            }
        }
        if (min == max) {
            if (min == 0 || min > 12) {
                view.setText("不限");
            } else {
                view.setText(min + "万");
            }
        }
    }

    /**
     * Same rules as formatTenThousandRange with units of 1000 yuan: (0, 30) gives max 3 and
     * "3000元以下", and (20, 20) gives "2000元".
     */
    private void formatYuanRange(int leftValue, int rightValue, TextView view) {
        int min = leftValue;
        int max = rightValue;
        max = Math.round((max + 1) / 10.0F);
        if (min == 0) {
            if (max > 11 || max == 0) {
                view.setText("不限");
            } else {
                view.setText(max * 1000 + "元以下");
            }
        } else {
            min = Math.round((min + 1) / 10.0F);
            if (max > 11) {
                view.setText(min * 1000 + "元以上");
            } else {
                view.setText(min * 1000 + "-" + max * 1000 + "元");
            }
        }
        if (min == max) {
            if (min == 0 || min > 12) {
                view.setText("不限");
            } else {
                view.setText(min * 1000 + "元");
            }
        }
    }

    /**
     * Shared by all price rows and written only from the price slider's move callback.
     */
    private float priceMin;
    private float priceMax;

    /**
     * Rounds both ends. A positive min with max above 50 shows "N万以上", otherwise "min-max万". A
     * zero min with max up to 50 shows "N万以下", and with max 51 shows "不限". (5.6, 30.2) gives
     * "6-30万".
     */
    private void formatPriceRange(float leftValue, float rightValue, TextView view) {
        int min = Math.round(leftValue);
        int max = Math.round(rightValue);
        if (min > 0) {
            if (max > 50) {
                view.setText(min + "万以上");
            } else {
                view.setText(min + "-" + max + "万");
            }
        } else {
            if (max < 51) {
                view.setText(max + "万以下");
            } else {
                view.setText("不限");
            }
        }
    }

    /**
     * Same rules as formatTenThousandRange in years: (0, 50) gives "5年以内", and (10, 119) gives min
     * 1, max 12 and "1年以上".
     */
    private void formatYearRange(int leftValue, int rightValue, TextView view) {
        int min = leftValue;
        int max = rightValue;
        max = Math.round((max + 1) / 10.0F);
        if (min == 0) {
            if (max > 11 || max == 0) {
                view.setText("不限");
            } else {
                view.setText(max + "年以内");
            }
        } else {
            min = Math.round((min + 1) / 10.0F);
            if (max > 11) {
                view.setText(min + "年以上");
            } else {
                view.setText(min + "-" + max + "年");
            }
        }
        if (min == max) {
            if (min == 0 || min > 12) {
                view.setText("不限");
            } else {
                view.setText(min + "年");
            }
        }
    }


    /**
     * Shared by mileage, monthly payment and car age rows; the layout must hold a
     * TaoCheCarRangSeekBar at R.id.rangebar.
     */
    public class CarMiLiViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView valueView;
        TaoCheCarRangSeekBar rangeBar;

        public CarMiLiViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title_mili);
            valueView = (TextView) itemView.findViewById(R.id.tv_show_mili);
            rangeBar = (TaoCheCarRangSeekBar) itemView.findViewById(R.id.rangebar);
        }
    }

    /**
     * Reuses the same view ids as CarMiLiViewHolder, but its layout must hold a RangeSeekBar at
     * R.id.rangebar.
     */
    public class CarPriceViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView valueView;
        RangeSeekBar rangeBar;

        public CarPriceViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title_mili);
            valueView = (TextView) itemView.findViewById(R.id.tv_show_mili);
            rangeBar = (RangeSeekBar) itemView.findViewById(R.id.rangebar);
        }
    }

    public class CarFilterViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        RecyclerView labelList;

        public CarFilterViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            labelList = (RecyclerView) itemView.findViewById(R.id.rlv_labs);
        }
    }

    /**
     * While null, releasing a slider writes neither name nor value into the bean, because those
     * updates sit inside the null check.
     */
    FilterChangeListener listener;

    public interface FilterChangeListener {
        public void onSelectChanged(boolean isChecked, TaoCheSelectBean bean);
        public void onValueChanged(boolean isChecked, TaoCheSelectBean bean);
    }

    public void setFilterChangeListener(FilterChangeListener listener) {
        this.listener = listener;
    }
}
