package com.ralvadex.search.multitypeview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.RouterUtils;
import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.ralvadex.libcommon.widgets.dialog.DialogClickListener;
import com.ralvadex.libcommon.widgets.dialog.DialogItem;
import com.ralvadex.search.R;
import com.ralvadex.search.bean.SearchDealerBean;
import com.ralvadex.search.finals.DTypeEnum;
import com.ralvadex.search.fragment.SearchAllFragment;
import com.ralvadex.search.utils.ModuleRouter;
import com.ralvadex.search.utils.SearchEventTracker;
import com.ralvadex.search.utils.SearchFragmentEvent;
import com.ralvadex.search.utils.SearchUtils;

/**
 * Description:搜索结果-经销商viewbinder
 */
public class SearchDealerBinder extends ContextMultiTypeAdapter<SearchDealerBean, BaseWrapperMultiTypeViewHolder> {

    /**
     * Set through setDealerParams and read when a click happens. They are not copied at bind time.
     */
    private String serialId;
    private String brandId;
    private String source;

    public SearchDealerBinder(Context context) {
        super(context);
    }

    public void setDealerParams(String serialId,
                                String brandId,
                                String source) {
        this.serialId = serialId;
        this.brandId = brandId;
        this.source = source;
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_item_agency;
    }

    /**
     * Binds one dealer row: distance, name, sale region prefixed with "售", address and the
     * order-share bar. It also wires the call, inquiry and detail actions.
     */
    @Override
    protected void convert(@NonNull final BaseWrapperMultiTypeViewHolder holder, @NonNull final SearchDealerBean agencyBean) {
        TextView distanceTv = (TextView) holder.findView(R.id.tv_distance);
        distanceTv.setText(SearchUtils.formatDistance(agencyBean.distanceValue));

        TextView agencyNameTv = (TextView) holder.findView(R.id.tv_agency_name);
        agencyNameTv.setText(agencyBean.name);

        TextView saleRegionTv = (TextView) holder.findView(R.id.tv_sale_region);
        saleRegionTv.setText(String.format("售%s", agencyBean.saleRegion));

        TextView detailAddressTv = (TextView) holder.findView(R.id.tv_detail_address);
        detailAddressTv.setText(agencyBean.vendorSaleAddress);

        // orderCount is a numeric string. Empty or unparsable text counts as 0, so the bar always
        // gets a value.
        double performance;
        if (!TextUtils.isEmpty(agencyBean.orderCount)) {
            try {
                performance = Double.valueOf(agencyBean.orderCount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                performance = 0;
            }
        } else {
            performance = 0;
        }

        // The bar takes 0 to 100. Values outside that range show as 0, and fractions are cut off,
        // so "87.6" gives 87.
        if (performance >= 0 && performance <= 100) {
            ((ProgressBar) holder.findView(R.id.progress_dealer_order_percent)).setProgress((int) performance);
        } else {
            ((ProgressBar) holder.findView(R.id.progress_dealer_order_percent)).setProgress(0);
        }

        holder.setOnClickListener2(R.id.tv_call_number, view -> {
            // Tracked positions are 1-based and looked up when the click happens.
            int itemPosition = getPosition(holder) + 1;
            SearchEventTracker.send400CallClick(
                    source, brandId, serialId, itemPosition, DTypeEnum.getValueByKey(Integer.valueOf(10002)));
            showCallDialog(agencyBean.callCenterNumber);
        });

        holder.setOnClickListener2(R.id.inquiry_reserve_price, view -> {
            int itemPosition = getPosition(holder) + 1;
            SearchEventTracker.sendInquiryClick(source, brandId, serialId, itemPosition,
                    DTypeEnum.getValueByKey(Integer.valueOf(10002)));
            String pageTitle = SearchFragmentEvent.getValueByKey(SearchAllFragment.class.getSimpleName());
            // The extra parameters start with "&", so enquirySchema must already hold a query
            // string.
            RouterUtils.routeByUri(agencyBean.enquirySchema + "&ptitle="+pageTitle+"&ctitle=xundijia&crgn=jingxiaoshangliebiao")
                    .go(getContext());
        });

        holder.itemView.setOnClickListener(view -> {
            int position = getPosition(holder);
            SearchEventTracker.sendDealerClick(agencyBean.id, position + 1, source,
                    brandId,DTypeEnum.getValueByKey(Integer.valueOf(10004)));
            // agencyBean.id must be a decimal integer string, or Integer.valueOf throws
            // NumberFormatException. The context must be an Activity for the cast.
            ModuleRouter.openDealerDetail((Activity) getContext(), 1, serialId, Integer.valueOf(agencyBean.id));
        });
    }

    /**
     * Shows the number with a cancel button and a call button. Building the dialog needs an
     * Activity context.
     */
    private void showCallDialog(final String phoneNumber) {
        DialogBuilder.create().setMessage(phoneNumber).setItems(new DialogItem() {
            @Override
            public String text() {
                return ResourceUtils2.getString(R.string.search_cancel);
            }
        }, new DialogItem() {
            @Override
            public DialogClickListener clickListener() {
                return new DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        // Dashes are removed before dialing, so "400-800-1234" becomes
                        // "4008001234". ACTION_DIAL only fills in the dialer and places no call by
                        // itself.
                        getContext().startActivity(new Intent(Intent.ACTION_DIAL)
                                .setData(Uri.parse("tel:" + phoneNumber.replace("-", ""))));
                        dialog.dismiss();
                    }
                };
            }

            @Override
            public String text() {
                return "呼叫";
            }
        }).build((Activity) getContext())
                .show();
    }
}
