/*
 * Retrofit service with one generic form POST to any URL, whose response data comes back as an
 * unparsed String inside HttpResult.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface GenericApi {

    @FormUrlEncoded
    @POST
    Observable<HttpResult<String>> commonapi(@Url String urlString, @FieldMap Map<String, Object> map);
}
