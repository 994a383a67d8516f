package app.util;

import com.ralvadex.personalcenter.model.ReceiveAddressListInfo;

import java.util.List;
import java.util.Map;

/**
 * MVP contract for address/receive management.
 */
public interface AddressContract {

    /**
     * Unlike most contract views, this one does not extend ActiveCheck.
     */
    interface AddressListView {
        void showAddressList(List<ReceiveAddressListInfo> list, boolean hasDefault);
        void showListError();
        /**
         * This has the same signature as AddressActions.loadAddresses, so a class implementing
         * both needs only one method.
         */
        void loadAddresses();
    }

    interface AddressPostActions {
        void postAddress(Map<String, Object> params, int position, int type);
        void postAddressUpdate(Map<String, Object> params, int position, ReceiveAddressListInfo address);
        /**
         * Unlike the update call, this one takes no list position.
         */
        void postAddressNew(Map<String, Object> params, ReceiveAddressListInfo address);
        void postDefaultFlag(boolean isDefault);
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
