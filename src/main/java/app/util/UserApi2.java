package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.personalcenter.model.AllowCancel;
import com.ralvadex.personalcenter.model.AppUpgradeInfo;
import com.drarono.autoeasy.module.login.data.BindThirdModel;
import com.ralvadex.personalcenter.model.InviteFriendInfo;
import com.ralvadex.personalcenter.model.LocationAreaBean;
import com.ralvadex.personalcenter.model.UserAvatarModel;
import com.drarono.viewmodel.user.model.User;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface UserApi2 {

    /**
     * 拉取用户信息
     *
     * @return {@link User}
     */
    @GET
    Observable<HttpResult<User>> fetchUser(@Url String url);

    /**
     * Unbinds a third-party account (user/thirdpartyunbind).
     *
     * @param source the third-party type
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<Object>> unbindThirdParty(@Url String url, @Field("source") int source);

    /**
     * 检查app更新
     *
     * @return {@link AppUpgradeInfo}
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<AppUpgradeInfo>> checkUpgrade(@Url String url, @Field("time") String isDateQuery);

    /**
     * The form keys "realName" and "gender" are what the server receives. Renaming the Java
     * parameters does not change the request.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<Object>> updateProfile(@Url String url, @Field("realName") String name, @Field("gender") int gender);

    /**
     * These keys are lower camel case ("cityId"), while updateContactAddress sends "CityId". Form
     * keys are case-sensitive, so keep each one as it is.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<Object>> updateCity(@Url String url, @Field("cityId") String cityId, @Field("cityName") String cityName);

    /**
     * 修改地址
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<Object>> updateContactAddress(@Url String url,
                                                     @Field("CityId") String CityId,
                                                     @Field("ContactAddress") String ContactAddress,
                                                     @Field("Postcode") String Postcode
    );

    /**
     * Changes the bound mobile (setting/changemobile).
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<Object>> changeMobile(@Url String url, @FieldMap Map<String, String> params);

    /**
     * 上传头像
     */
    @Multipart
    @POST
    Observable<HttpResult<UserAvatarModel>> uploadAvatar(@Url String url,
                                                      @PartMap Map<String, Object> partMap,
                                                      @Part MultipartBody.Part file
    );

    /**
     * Gets the account's bind info (user/getbindinfo).
     */
    @GET
    Observable<HttpResult<List<String>>> getBindInfo(@Url String url);

    /**
     * Sets whether the location is shown (setting/location/show/alter).
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<Object>> setLocationShow(@Url String url, @Field("flag") int flag);

    /**
     * 设置显示名称
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<Object>> setShowName(@Url String url, @Field("showName") String showName);

    /**
     * Saves the upgrade info (grayscale/save_upgrade_info).
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<Object>> saveUpgradeInfo(@Url String url, @FieldMap Map<String, Object> params);

    /**
     * 此请求用于检测用户是否可以进行账户注销
     */
    @POST
    Observable<HttpResult<AllowCancel>> checkCancelAllowed(@Url String url);

    /**
     * Verifies the change-mobile SMS code (setting/verifychangemobilesms). The code is sent under
     * "changeCode", not "code" as in cancelAccount. Both this and checkCancelAllowed return
     * AllowCancel.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<AllowCancel>> verifyChangeMobileSms(@Url String url, @Field("changeCode") String code);

    /**
     * Sends the change-mobile SMS code (setting/sendchangemobilesms).
     */
    @POST
    Observable<HttpResult<Object>> sendChangeMobileSms(@Url String url);

    /**
     * 修改姓名
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<Object>> updateName(@Url String url, @Field("name") String name);

    /**
     * 分享邀请好友 (用户分享好友页面)
     */
    @GET
    Observable<HttpResult<InviteFriendInfo>> fetchInviteInfo(@Url String url);

    /**
     * Sends the bind-mobile SMS code (setting/sendbindmobilesms).
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<Object>> sendBindMobileSms(@Url String url,@Field("token") String token);

    /**
     * "地区"接口
     */
    @GET
    Observable<HttpResult<LocationAreaBean>> fetchLocationArea(@Url String url);

    /**
     * Sends the account-cancel SMS code (user/sendCancelMsg).
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<Object>> sendCancelMsg(@Url String url,@Field("token") String token);
    /**
     * Cancels the account with the SMS code (user/cancel).
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<AllowCancel>> cancelAccount(@Url String url, @Field("code") String code);

    /**
     * 第三方账号绑定
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<BindThirdModel.BindBackModel>> bindThirdParty(@Url String url, @Field("token") String access_token);

}
