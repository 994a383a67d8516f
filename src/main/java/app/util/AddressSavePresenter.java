/*
 * Sends add, modify and remove address requests through AddressRepository and loads the saved
 * address list, reporting each outcome to one of two views. Each edit call shows a loading
 * indicator first and hides it on every outcome before reporting success, failure or an error.
 * After a successful update or removal, the shopping address stored through RouterBridge is kept
 * in step: it is set when the edited address is the default, and cleared when its id matches an
 * address made non-default or removed. Before reporting a list error, the list load checks for a
 * cached copy under "personal_receive_address".
 */
package app.util;

import android.accounts.NetworkErrorException;

import com.ralvadex.libcommon.filecache.rxcache.RxCache;
import com.ralvadex.libcommon.filecache.rxcache.data.CacheResult;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.NetworkUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.model.ReceiveAddressListInfo;
import com.ralvadex.personalcenter.tools.DebugTrace;
import com.ralvadex.personalcenter.tools.RouterBridge;

import java.util.List;
import java.util.Map;

/**
 * desc     : 新增地址、编辑地址 的Presenter
 */
public class AddressSavePresenter extends BasePresenter implements AddressContract.AddressPresenter {
    /**
     * Only one of the two views is set, depending on which constructor ran. The edit methods use
     * addressEditView and loadAddressList uses addressListView. Calling the other kind throws
     * NullPointerException.
     */
    private AddressContract.AddressEditView addressEditView;
    private AddressContract.AddressListView addressListView;
    private AddressRepository addressModel;

    public AddressSavePresenter(AddressContract.AddressEditView view) {
        this.addressEditView = ResourceUtils2.checkNotNull(view, "SaveNewAddressContract.AddNewAndEidtAddressView");
        this.addressModel = new AddressRepository();
    }

    public AddressSavePresenter(AddressContract.AddressListView view) {
        this.addressListView = ResourceUtils2.checkNotNull(view, "SaveNewAddressContract.GetAddressListView");
        this.addressModel = new AddressRepository();
    }

    @Override
    public void postAddressNew(Map<String, Object> params, final ReceiveAddressListInfo beanInfo) {
        // postAddressNew and postAddressUpdate pass false to showLoading, and only removal passes
        // true; the flag goes through as given.
        addressEditView.showLoading(false);

        addressModel.addAddress(params)
            .subscribe(new ResponseObserver<HttpResult<Object>>() {
                @Override
                public void onSuccess(HttpResult<Object> httpResult) {
                    // On success the view gets back the beanInfo the caller passed, not anything
                    // from the response body, which is typed Object and never read.
                    if (httpResult.isSuccess()) {
                        addressEditView.hideLoading();
                        addressEditView.onSaveSuccess(beanInfo);
                    } else {
                        addressEditView.hideLoading();
                        addressEditView.onSaveFailure();
                    }
                }

                @Override
                public void handleError(Throwable e) {
                    addressEditView.hideLoading();
                    // An error raised while connectivity is up, other than a
                    // NetworkErrorException, shows its message; any other error calls
                    // onNetworkError.
                    if (NetworkUtils.isNetworkAvailable() && (!(e instanceof NetworkErrorException)))
                        addressEditView.showMessage(e.getMessage());
                    else
                        addressEditView.onNetworkError();
                }
            });
    }


    @Override
    public void postAddressUpdate(Map<String, Object> params, final int position, final ReceiveAddressListInfo beanInfo) {
        addressEditView.showLoading(false);

        addressModel.modifyAddress(params)
            .subscribe(new ResponseObserver<HttpResult<Object>>() {
                @Override
                public void onSuccess(HttpResult<Object> httpResult) {
                    if (httpResult.isSuccess()) {
                        addressEditView.hideLoading();
                        // position and beanInfo are handed back to the view exactly as the caller
                        // passed them.
                        addressEditView.onUpdateSuccess(position, beanInfo);
                        // Example: a beanInfo with defaultAddress 1 is marked default and its
                        // toString() form is stored as the shopping address. With defaultAddress 0
                        // and id 42, a stored shopping address with id 42 is replaced by an empty
                        // string, while one with any other id is left alone.
                        if (beanInfo.defaultAddress == 1) {
                            beanInfo.setDefault(true);
                            RouterBridge.saveShoppingAddress(beanInfo.toString());
                        } else {
                            ReceiveAddressListInfo address = RouterBridge.getShoppingAddress();
                            if (address != null && address.getId() == beanInfo.getId()) {
                                RouterBridge.saveShoppingAddress("");
                            }
                        }

                    } else {
                        addressEditView.hideLoading();
                        addressEditView.onUpdateFailure();
                    }
                }

                @Override
                public void handleError(Throwable e) {
                    addressEditView.hideLoading();
                    // Unlike postAddressNew, this path does not consult connectivity: only the
                    // exception type decides between onNetworkError and showMessage.
                    if (e instanceof NetworkErrorException)
                        addressEditView.onNetworkError();
                    else
                        addressEditView.showMessage(e.getMessage());
                }
            });
    }


    @Override
    public void postAddressRemove(Map<String, Object> params, final int position, final int addressId) {
        addressEditView.showLoading(true);

        addressModel.removeAddress(params)
            .subscribe(new ResponseObserver<HttpResult<Object>>() {
                @Override
                public void onSuccess(HttpResult<Object> httpResult) {
                    if (httpResult.isSuccess()) {
                        addressEditView.hideLoading();
                        addressEditView.onRemoveSuccess(position);

                        // After removal, the stored shopping address is cleared only when its id
                        // equals addressId; if no address is stored, nothing changes.
                        ReceiveAddressListInfo address = RouterBridge.getShoppingAddress();
                        if (address != null && address.getId() == addressId) {
                            RouterBridge.saveShoppingAddress("");
                        }
                    } else {
                        addressEditView.hideLoading();
                        addressEditView.onRemoveFailure();
                    }
                }

                @Override
                public void handleError(Throwable e) {
                    addressEditView.hideLoading();
                    if (e instanceof NetworkErrorException)
                        addressEditView.onNetworkError();
                    else
                        addressEditView.showMessage(e.getMessage());
                }
            });
    }

    /**
     * hasMore is only forwarded to showAddressList.
     */
    @Override
    public void loadAddressList(final boolean hasMore) {

        addressModel.getAddressList()
            .subscribe(new ResponseObserver<CacheResult<HttpResult<List<ReceiveAddressListInfo>>>>() {
                @Override
                public void onSuccess(CacheResult<HttpResult<List<ReceiveAddressListInfo>>> listCacheResult) {
                    // A null CacheResult produces no view call at all; a null or unsuccessful
                    // HttpResult inside it leads to showListFailure.
                    if (listCacheResult != null) {
                        HttpResult<List<ReceiveAddressListInfo>> httpResult = listCacheResult.getData();
                        if ((httpResult != null) && (httpResult.isSuccess())) {
                            // httpResult.data goes to the view without a null or empty check.
                            addressListView.showAddressList(httpResult.data, hasMore);
                        } else {
                            addressListView.showListFailure();
                        }
                    }
                }

                @Override
                public void handleError(Throwable e) {
                    DebugTrace.logException(e);
                    // When a cached list exists under this key, the error is only logged and the
                    // view is left as it is. Otherwise a non-network exception raised while
                    // connectivity is up gives showListFailure, and anything else gives
                    // showListError.
                    if (!RxCache.getInstance().hasCache("personal_receive_address")) {
                        if (NetworkUtils.isNetworkAvailable() && (!(e instanceof NetworkErrorException)))
                            addressListView.showListFailure();
                        else {
                            addressListView.showListError();
                        }
                    }
                }
            });
    }
}
