/*
 * Retrofit declarations for the login module's HTTP calls. Every method takes its endpoint through
 * @Url rather than a path fixed on the annotation, and returns an RxJava Observable of the parsed
 * response, mostly wrapped in HttpResult. Most POSTs are form-encoded and send one "token" field;
 * others send a field map, a query map, a multipart part or a whole body. Retrofit builds the
 * client from this interface, and a request is sent only when the returned Observable is
 * subscribed.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.drarono.autoeasy.module.login.data.BindPhoneModel;
import com.drarono.autoeasy.module.login.data.BindPhoneMsg;
import com.drarono.autoeasy.module.login.data.BindPhoneStatus;
import com.drarono.autoeasy.module.login.data.BindThirdModel;
import com.drarono.autoeasy.module.login.data.CheckMobileModel;
import com.drarono.autoeasy.module.login.data.MsgCodeModel;
import com.drarono.autoeasy.module.login.data.SinaCheckModel;
import com.drarono.autoeasy.module.login.data.UserModel;
import com.drarono.autoeasy.module.login.data.UserNameStatus;
import com.drarono.autoeasy.module.login.data.VerifyMsgResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface LoginApi {


    /**
     * Not form-encoded and has no body parameter, so Retrofit sends the POST with an empty body.
     */
    @POST
    Observable<HttpResult<List<BindThirdModel.BindModel>>> fetchBindThirdList(@Url String suffix);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<MsgCodeModel>> getMsgCode(@Url String suffix, @Field("token") String data);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<Object>> submitRealNameAndGender(@Url String suffix, @Field("realName") String realName, @Field("gender") int gender);

    /**
     * Sends authTicket in the Authorized-Ticket request header and the token as a form field in
     * the same call.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<UserModel>> checkAndBind(@Url String suffix, @Header("Authorized-Ticket") String authTicket, @Field("token") String token);

    /**
     * Each entry of params becomes one query parameter on the GET.
     */
    @GET
    Observable<HttpResult<Boolean>> checkFlag(@Url String suffix, @QueryMap HashMap<String, String> params);

    /**
     * Each map entry becomes one form field, with its value sent as a string.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<UserModel>> loginWithFields(@Url String suffix, @FieldMap() Map<String, Object> params);

    /**
     * Sends a single multipart part, so the caller builds the part, with its name and content,
     * before calling.
     */
    @Multipart
    @POST
    Observable<HttpResult<UserModel>> uploadPart(@Url String suffix, @Part() MultipartBody.Part part);

    /**
     * The whole MultipartBody is sent as the request body without a converter, because it is
     * already a RequestBody.
     */
    @POST()
    Observable<HttpResult<UserModel>> postJsonBody(@Url String path, @Body MultipartBody body);

    /**
     * Adds the fixed header ycapireward with the value false on top of the usual form-encoded
     * token field.
     */
    @FormUrlEncoded
    @POST
    @Headers("ycapireward:false")
    Observable<HttpResult<UserModel>> loginNoReward(@Url String suffix, @Field("token") String body);

    /**
     * Sends the same header-plus-token pair as checkAndBind, but the reply is parsed as a
     * BindPhoneMsg.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<BindPhoneMsg>> getBindPhoneMsg(@Url String suffix, @Header("Authorized-Ticket") String authTicket, @Field("token") String token);

    @GET
    Observable<HttpResult<BindPhoneStatus>> getBindPhoneStatus(@Url String suffix, @QueryMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<UserModel>> improveInfo(@Url String suffix, @FieldMap() Map<String, Object> params);

    /**
     * The reply is parsed straight into SinaCheckModel, not into an HttpResult wrapper, and the
     * token goes in the access_token field.
     */
    @FormUrlEncoded
    @POST
    Observable<SinaCheckModel> checkSinaToken(@Url String suffix, @Field("access_token") String params);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<CheckMobileModel>> checkMobile(@Url String suffix, @FieldMap() Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<Object>> submitFields(@Url String suffix, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<UserModel>> login(@Url String suffix, @Field("token") String token);

    @GET
    Observable<HttpResult<UserNameStatus>> getUserNameStatus(@Url String suffix, @QueryMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<UserModel>> oneKeyLogin(@Url String suffix, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<MsgCodeModel>> sendThirdPartySms(@Url String suffix, @Field("token") String token);

    /**
     * The map's Integer values are sent as their string forms, for example 3 becomes "3".
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<UserModel>> mergeAccount(@Url String suffix, @FieldMap HashMap<String, Integer> params);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<MsgCodeModel>> retrievePwd(@Url String s, @Field("token") String token);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<UserModel>> resetPwd(@Url String suffix, @Field("token") String token);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<UserModel>> logout(@Url String suffix, @Field("token") String token);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<UserModel>> refreshToken(@Url String suffix, @Field("token") String token);

    /**
     * Like checkSinaToken, the reply is parsed directly into the model with no HttpResult wrapper.
     */
    @FormUrlEncoded
    @POST
    Observable<BindThirdModel.BindBackModel> bindBack(@Url String suffix, @Field("token") String token);

    /**
     * Sends only the name field and returns the reply as whatever the converter makes of an Object
     * target.
     */
    @FormUrlEncoded
    @POST()
    Observable<Object> updateName(@Url String suffix, @Field("name") String name);

    /**
     * Same shape as updateName, but sends the alias field.
     */
    @FormUrlEncoded
    @POST()
    Observable<Object> updateAlias(@Url String suffix, @Field("alias") String alias);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<VerifyMsgResult>> registerPreCheck(@Url String suffix, @Field("token") String token);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<BindPhoneModel.BindPhoneBean>> getBindPhoneBean(@Url String suffix, @Field("token") String token);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<UserModel>> loginWithSession(@Url String suffix, @Field("token") String token);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<MsgCodeModel>> sendRetrievePwdSms(@Url String suffix, @Field("token") String token);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<UserModel>> thirdPartyLogin(@Url String suffix, @Field("token") String token);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<UserModel>> bindMobile(@Url String suffix, @Field("token") String token);

}
