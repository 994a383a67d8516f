/*
 * Retrofit interface for the feedback screens. Each method takes its URL through @Url instead of a
 * fixed path, and returns an Observable of HttpResult that makes the request when subscribed. The
 * FAQ index, FAQ detail and history lists are GETs. An image goes up as one multipart part, and a
 * new problem is posted as a form.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.personalcenter.model.FeedBackDetail;
import com.ralvadex.personalcenter.model.FeedBackFAQ;
import com.ralvadex.personalcenter.model.FeedBackHistory;
import com.ralvadex.personalcenter.model.UploadImageModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Query and field maps here follow Retrofit's rule that null keys or values are rejected.
 */
public interface FeedBackService {

    @GET
    Observable<HttpResult<List<FeedBackFAQ>>> listProblemIndex(@Url String urlString, @QueryMap Map<String, Object> map);

    /**
     * The part carries its own name and file body, and the caller builds it.
     */
    @Multipart
    @POST
    Observable<HttpResult<UploadImageModel>> uploadImageSingle(@Url String urlString, @Part MultipartBody.Part filePart);

    @GET
    Observable<HttpResult<FeedBackDetail>> listProblemDetail(@Url String urlString, @QueryMap Map<String, Object> map);

    /**
     * Unlike the query maps in this interface, this form map only takes String values.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<FeedBackHistory>> postProblem(@Url String urlString, @FieldMap Map<String, String> map);

    @GET
    Observable<HttpResult<List<FeedBackHistory>>> listProblem(@Url String urlString, @QueryMap Map<String, Object> map);
}
