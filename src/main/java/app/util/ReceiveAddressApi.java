/*
 * Retrofit service for the receive address list, the default address, adding, deleting and saving
 * an address, and a car coin activity lookup. Reads are GETs with a @Url argument, and each change
 * is a form POST whose field map makes up the body.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.personalcenter.model.CarCoinInfo;
import com.ralvadex.personalcenter.model.ReceiveAddressListInfo;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ReceiveAddressApi {

    @GET
    Observable<HttpResult<List<ReceiveAddressListInfo>>> getReceiveAddressList(@Url String urlString);

    /**
     * Despite the get prefix, this call and the delete and save calls are form POSTs, and their
     * data comes back untyped as Object.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<Object>> getAddAddress(@Url String urlString, @FieldMap Map<String, Object> map);

    @GET
    Observable<HttpResult<List<ReceiveAddressListInfo>>> getDefAddress(@Url String urlString);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<Object>> getDelAddress(@Url String urlString, @FieldMap Map<String, Object> map);

    @GET
    Observable<HttpResult<CarCoinInfo>> getCarcoinActivity(@Url String urlString, @QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<Object>> getSaveAddress(@Url String urlString, @FieldMap Map<String, Object> map);
}
