/*
 * Retrofit service for red packet endpoints. Every method takes the full request URL through @Url
 * and returns an Observable of HttpResult that wraps the matching response model.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.redpacket.model.RedPacketNewsResponse;
import com.ralvadex.libcommon.redpacket.model.RedPacketUnpackNewsResponse;
import com.ralvadex.libcommon.redpacket.model.RedPacketUnpackResponse;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RedPacketApi {

    @POST
    Observable<HttpResult<RedPacketUnpackNewsResponse>> getUnpackNews(@Url String p);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<RedPacketUnpackResponse>> unpack(@Url String p, @Field("packType") int packType, @Field("liveid") String liveId,@Field("sign") String sign);

    @GET
    Observable<HttpResult<RedPacketNewsResponse>> getNews(@Url String p);

}
