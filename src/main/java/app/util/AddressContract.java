/*
 * Declares, as nested interfaces, the view, presenter and action sides of managing
 * ReceiveAddressListInfo addresses. The list view receives a page of addresses with a hasMore
 * flag, or one of two error callbacks. The edit view receives loading state and the outcome of
 * each save, update and remove. The presenter's calls carry a request parameter map, plus a list
 * position where a row must be matched back.
 */
package app.util;

import com.ralvadex.personalcenter.model.ReceiveAddressListInfo;

import java.util.List;
import java.util.Map;

/**
 * MVP contract for address/receive management.
 */
public interface AddressContract {

    interface AddressListView {
        void showAddressList(List<ReceiveAddressListInfo> list, boolean hasMore);
        void showListError();
        void showListFailure();
    }

    interface AddressEditView {
        /**
         * send is true while a removal is being sent, false for a save or an update.
         */
        void showLoading(boolean send);
        void hideLoading();
        void onSaveSuccess(ReceiveAddressListInfo address);
        void onSaveFailure();
        /**
         * Update results carry both the row position and the address, while onSaveSuccess gets
         * only the address because a new entry has no position yet.
         */
        void onUpdateSuccess(int position, ReceiveAddressListInfo address);
        void onUpdateFailure();
        void onRemoveSuccess(int position);
        void onRemoveFailure();
        void onNetworkError();
        void showMessage(String message);
    }

    interface AddressPresenter {
        /**
         * The position passed here has a counterpart in AddressEditView.onRemoveSuccess(int), so
         * the caller gets back the row the removal was for.
         */
        void postAddressRemove(Map<String, Object> params, int position, int addressId);
        void postAddressUpdate(Map<String, Object> params, int position, ReceiveAddressListInfo address);
        void postAddressNew(Map<String, Object> params, ReceiveAddressListInfo address);
        void loadAddressList(boolean hasMore);
    }

    interface AddressActions {
        void loadAddresses();
        void searchAddress(String query);
        void selectAddressAt(int position);
        void editAddress();
        void cancelEdit();
        void confirmAddress();
        void removeAddress();
        void setDefault(boolean isDefault);
        void updateAddressAt(int position, ReceiveAddressListInfo address);
        void saveAddress(ReceiveAddressListInfo address);
    }
}
