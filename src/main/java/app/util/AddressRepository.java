/*
 * Wraps ReceiveAddressApi's shipping-address and coin endpoints in Observables, each passed
 * through RxSchedulers.applySchedulers before it is returned. The add, modify, remove and coin
 * calls forward a map the caller builds, unchanged. getAddressList also routes its response
 * through RxCache, so its subscribers receive CacheResult wrappers instead of bare HttpResult
 * values.
 */
package app.util;

import com.ralvadex.libcommon.filecache.rxcache.RxCache;
import com.ralvadex.libcommon.filecache.rxcache.data.CacheResult;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.personalcenter.model.CarCoinInfo;
import com.ralvadex.personalcenter.model.ReceiveAddressListInfo;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class AddressRepository extends BaseApi<ReceiveAddressApi> {

    public AddressRepository() {
        // The class handed to BaseApi must match the type parameter, because every method below
        // calls ReceiveAddressApi methods on the inherited api field.
        super(ReceiveAddressApi.class);
    }

    public Observable<HttpResult<Object>> addAddress(Map<String, Object> params) {
        return api.getAddAddress("http://appapi-gw.autoportal.example/app-biz-svc/shippingaddress/v10_1/add", params).compose(RxSchedulers.applySchedulers());
    }

    public Observable<HttpResult<Object>> modifyAddress(Map<String, Object> params) {
        return api.getSaveAddress("http://appapi-gw.autoportal.example/app-biz-svc/shippingaddress//v10_1/modify", params).compose(RxSchedulers.applySchedulers());
    }

    public Observable<HttpResult<Object>> removeAddress(Map<String, Object> params) {
        return api.getDelAddress("http://appapi-gw.autoportal.example/app-biz-svc/shippingaddress/remove", params).compose(RxSchedulers.applySchedulers());
    }

    public Observable<CacheResult<HttpResult<List<ReceiveAddressListInfo>>>> getAddressList() {
        // The cache layer is composed after the scheduler layer. The TypeToken keeps the full
        // generic type HttpResult<List<ReceiveAddressListInfo>> at runtime, so the entry under
        // personal_receive_address can be read back as that type.
        return api.getReceiveAddressList("http://appapi-gw.autoportal.example/app-biz-svc/shippingaddress/get").compose(RxSchedulers.applySchedulers())
                .compose(RxCache.getInstance().load("personal_receive_address", new TypeToken<HttpResult<List<ReceiveAddressListInfo>>>() {}.getType(), (CacheStrategy) CachePolicies.defaultStrategy()));
    }

    public Observable<HttpResult<List<ReceiveAddressListInfo>>> getDefaultAddress() {
        return api.getDefAddress("http://appapi-gw.autoportal.example/app-biz-svc/shippingaddress/getdefault").compose(RxSchedulers.applySchedulers());
    }

    public Observable<HttpResult<CarCoinInfo>> getCoinInfo(Map<String, Object> params) {
        return api.getCarcoinActivity("http://appapi-gw.autoportal.example/app-biz-svc/coin/countandlist", params).compose(RxSchedulers.applySchedulers());
    }
}
