/*
 * A Retrofit service interface for search requests, where each method returns an RxJava Observable
 * of an HttpResult that wraps the parsed body. Methods with a bare @GET or @POST take the full
 * address as a @Url argument, while the others use fixed paths from SearchUrls. Form posts send
 * their map as url-encoded body fields, and GET methods send theirs as query parameters.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.search.bean.PriceLoanBean;
import com.ralvadex.search.bean.ReduceNotifyBean;
import com.ralvadex.search.bean.ReduceSubscribeBean;
import com.ralvadex.search.bean.SearchForumBean;
import com.ralvadex.search.bean.SearchHotBean;
import com.ralvadex.search.bean.SearchPeopleBean;
import com.ralvadex.search.bean.SearchResltGZBean;
import com.ralvadex.search.bean.SearchResultBean;
import com.ralvadex.search.bean.SearchThinkBean;
import com.ralvadex.search.bean.UsedCarThinkBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface SearchApi {

	/**
	 * The caller passes the whole address, such as SearchUrls.HOT_WORD_URL.
	 */
	@GET
	io.reactivex.Observable<HttpResult<SearchHotBean>> getHotWords(@Url String url);

	/**
	 * The map entries are appended to the given address as query parameters, so {q=x} adds ?q=x.
	 */
	@GET
	io.reactivex.Observable<HttpResult<SearchResultBean>> searchResults(@Url String url, @QueryMap Map<String, String> params);

	io.reactivex.Observable<HttpResult<String>> getTextResult(@QueryMap Map<String, String> params);

	/**
	 * The word goes out as the keyword query parameter on the fixed suggest path.
	 */
	@GET(SearchUrls.SUGGEST_URL)
	io.reactivex.Observable<HttpResult<UsedCarThinkBean>> getUsedCarSuggest(@Query("keyword") String word);

	@FormUrlEncoded
	@POST
	io.reactivex.Observable<HttpResult<SearchForumBean>> searchForum(@Url String url, @FieldMap Map<String, String> params);

	/**
	 * The response data is parsed into a list rather than a single bean.
	 */
	@GET(SearchUrls.SUG_URL)
	io.reactivex.Observable<HttpResult<List<SearchThinkBean>>> getThinkWords(@QueryMap Map<String, String> params);

	@FormUrlEncoded
	@POST
	io.reactivex.Observable<HttpResult<ReduceSubscribeBean>> subscribePriceReduce(@Url String url, @FieldMap Map<String, String> params);

	@FormUrlEncoded
	@POST(SearchUrls.ADD_ATTENTION_URL)
	io.reactivex.Observable<HttpResult<SearchResltGZBean>> addAttention(@FieldMap Map<String, String> params);

	/**
	 * The response data is parsed into a map from string keys to string arrays.
	 */
	@GET
	io.reactivex.Observable<HttpResult<Map<String, String[]>>> getFilterMap(@Url String url);

	/**
	 * Same form post as the others, but the response data is read back as a plain string.
	 */
	@FormUrlEncoded
	@POST
	io.reactivex.Observable<HttpResult<String>> postText(@Url String url, @FieldMap Map<String, String> params);

	@GET(SearchUrls.USECAR_PEOPLE_URL)
	io.reactivex.Observable<HttpResult<List<SearchPeopleBean>>> getUseCarPeople(@QueryMap Map<String, String> params);

	@FormUrlEncoded
	@POST
	io.reactivex.Observable<HttpResult<ReduceNotifyBean>> postReduceNotify(@Url String url, @FieldMap Map<String, String> params);

	@GET(SearchUrls.BOTTOM_BUTTON_URL)
	io.reactivex.Observable<HttpResult<PriceLoanBean>> getBottomButton(@QueryMap Map<String, String> params);
}
