/*
 * Binds used-car rows into a multi-type list. convert hands the item to the row's
 * TaoCheCarItemView. A tap on the row sends a click event built from the tracking names set
 * earlier, then opens the car's trade detail. The tracking names belong to the binder and are
 * shared by every row it binds.
 */
package com.ralvadex.search.multitypeview;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.ralvadex.search.R;
import com.ralvadex.search.finals.DTypeEnum;
import com.ralvadex.search.utils.ModuleRouter;
import com.ralvadex.search.utils.SearchEventTracker;
import com.drarono.viewmodel.usedcar.model.TaoCheUsedCarListBean;
import com.drarono.viewmodel.usedcar.view.TaoCheCarItemView;

/**
 * Binder for TaoChe used car rows. The item layout root must be a TaoCheCarItemView, or the cast
 * in convert throws.
 */
public class TaoCheUsedCarBinder extends ContextMultiTypeAdapter<TaoCheUsedCarListBean, BaseWrapperMultiTypeViewHolder> {

    private String pageName;
    private String channelName;

    public TaoCheUsedCarBinder(Context context) {
        super(context);
    }

    /**
     * Call this before rows are clicked; otherwise tracking sends null page and channel names.
     */
    public void setTrackParams(String pageName, String channelName) {
        // The click listener reads these fields at click time, so changing them also affects rows
        // that are already bound.
        this.pageName = pageName;
        this.channelName = channelName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_item_used_car;
    }

    @Override
    protected void convert(@NonNull final BaseWrapperMultiTypeViewHolder holder, @NonNull TaoCheUsedCarListBean item) {
        final TaoCheCarItemView view = (TaoCheCarItemView) holder.itemView;
        // Every item has its bottom divider turned off before setData.
        item.setShowBottomDivider(false);
        view.setData(item);
        // A new listener is set on every bind, so a reused row reports its current item and
        // position. pageName fills both searchId and srhType, channelName fills the keyword, and
        // the dtype is always SECOND's value.
        view.setOnItemClickListener((v, data) -> {
            // The position is sent 1-based: layout position 0 is reported as 1.
            SearchEventTracker.getInstance()
                    .withSearchId(pageName)
                    .withSrhType(pageName)
                    .withSrhKeyword(channelName)
                    .withDtype(DTypeEnum.SECOND.getValue())
                    .withCid(data.uCarId)
                    .withCpos(holder.getLayoutPosition() + 1)
                    .sendSc();
            // The adapter's context must be an Activity, or this cast throws.
            ModuleRouter.openTaoCheTradeDetail((Activity) getContext(), data.uCarId, data.carName, data.displayPrice, data.financialPrice, data.source);
        });
    }
}
