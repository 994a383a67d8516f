/*
 * Binds each address row from its item. The edit button reports the row's position and item to the
 * listener. hasMore, set by the caller, decides whether the last row shows the no-more footer.
 */
package com.ralvadex.personalcenter.adapter;

import android.content.Context;
import android.view.View;

import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.model.ReceiveAddressListInfo;
import com.ralvadex.personalcenter.widgets.supperadapter.SuperAdapter;
import com.ralvadex.taoche.widget.supperadapter.SuperViewHolder;

/**
 * Shipping addresses: receiver, phone, address, a mark on the default one and an edit button.
 * Without more pages the last row says the list is complete.
 */
public class ReceiveAddressAdapter extends SuperAdapter<ReceiveAddressListInfo> {

    /**
     * This starts as false, so the last row shows the footer until the caller says more pages
     * exist. setHasMore does not refresh anything by itself.
     */
    private boolean hasMore;
    private AddressEditListener addressEditListener;

    public ReceiveAddressAdapter(Context context) {
        super(context, R.layout.personcenter_adapter_receive_address);
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setAddressEditListener(AddressEditListener addressEditListener) {
        this.addressEditListener = addressEditListener;
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int layoutPosition, ReceiveAddressListInfo item) {
        holder.setText(R.id.tv_name, item.getReceiverName());
        holder.setText(R.id.tv_phone, item.getReceiverMobile());
        // The parts are joined with no separators, and a null street is simply left out.
        holder.setText(R.id.tv_address, item.getProvinceName() + item.getCityName() + item.getDistrictName()
                + (item.getStreetName() == null ? "" : item.getStreetName()) + item.getAddress());
        // Only a defaultAddress of 1 shows the mark. Any other value hides it.
        holder.setVisibility(R.id.tv_default, item.defaultAddress == 1 ? View.VISIBLE : View.GONE);
        // Visibility is set on every row, so a recycled row never keeps an old footer. With 5
        // addresses and no more pages, only position 4 shows it.
        holder.setVisibility(R.id.tv_no_more, !hasMore && layoutPosition == getCount() - 1 ? View.VISIBLE : View.GONE);
        // The listener is looked up at click time, so setting it later still works. A null
        // listener means taps do nothing.
        holder.setOnClickListener(R.id.iv_edit, v -> {
            if (addressEditListener != null) {
                addressEditListener.onEdit(layoutPosition, item);
            }
        });
    }

    public interface AddressEditListener {
        void onEdit(int position, ReceiveAddressListInfo info);
    }
}
