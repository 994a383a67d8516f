/*
 * Retrofit service with one GET that fetches a ResConfigModel from a caller-supplied URL.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.personalcenter.model.ResConfigModel;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ResConfigApi {

    @GET
    Observable<HttpResult<ResConfigModel>> getResConfig(@Url String urlString);
}
