/*
 * Static helpers that open screens in other app modules, or get objects from them, through Router.
 * Each builds a call with a service path, a method name and named parameters, then runs execute.
 * Navigation methods drop the result, while isLoggedIn, getUsedCarFragment,
 * showGoLoginDialogResult and getSubscribeReduceDialog cast it to the type they return.
 * subscribeLoginGuideResult and openCity cast it to an Observable of Intent and subscribe at once.
 * They relay the Disposable, then each emitted result, to a callback interface the caller
 * supplies. Apart from a few number-to-string and empty-to-blank conversions and some fixed
 * values, arguments are passed on as given, without checks.
 */
package com.ralvadex.search.utils;

import app.util.LocationManager2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralvadex.libcommon.BPBaseFragment;
import com.ralvadex.libcommon.services.AutoModelService;
import com.ralvadex.libcommon.services.ModuleServices;
import com.ralvadex.libcommon.services.NewsService;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.search.bean.CityInfoBean;
import com.google.gson.Gson;
import com.drarono.router.Router;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ModuleRouter {

    public static final String MBID_KEY = "mbid";
    public static final String BRAND_ID_KEY = "brandid";
    /**
     * Sent to the city screen as key_paramKey. openCity also uses it as the extra name from which
     * the picked city's JSON is read.
     */
    private static final String SELECT_CITY_KEY = "search_key_select_city";

    public static void openNewsDetail( Context context ,int type, int from, long newsId, int clickType ) {
        // newsId travels as a String via String.valueOf, while type, from and clickType are passed
        // as ints to openNewsDetailActivity.
        Router.callMethod()
                .setServicePath( "ralvadex://draronoApp/news.core" )
                .setMethodValue( "openNewsDetailActivity" )
                .addMethodParams( "context", context )
                .addMethodParams( "type", type )
                .addMethodParams( "from", from )
                .addMethodParams( "newsId", String.valueOf(newsId) )
                .addMethodParams( "clickType", clickType )
                .execute();
    }

    public static void openVideoDetail( Context context, int from, int videoType,int type, long videoId, int clickType, int userId ) {
        // Uses the same service path as openNewsDetail. videoId is converted to a String, and the
        // other six values, including userId, are sent unchanged.
        Router.callMethod()
                .setServicePath( "ralvadex://draronoApp/news.core" )
                .setMethodValue( "openVideoDetailActivity" )
                .addMethodParams( "context",context )
                .addMethodParams( "from", from )
                .addMethodParams( "type", type )
                .addMethodParams( "videoId", String.valueOf(videoId) )
                .addMethodParams( "clickType", clickType )
                .addMethodParams( "videoType", videoType)
                .addMethodParams( "userId", userId)
                .execute();
    }

    /**
     * 跳转视频详情
     *
     * @param context    context
     * @param from       页面来源
     * @param seletPos   选中的位置
     * @param coverImage 封面图
     * @param videoIds   短视频id
     */
    public static void startVideoDetail(Context context, int from, String pvItem, int seletPos, String coverImage, long... videoIds) {
        // from is sent as page and pvItem as from. videoType is fixed at 0, a null or empty
        // coverImage becomes an empty string, and videoIds goes through as the raw long array.
        Router.callMethod()
                .setServicePath( "ralvadex://draronoApp/interaction.core")
                .setMethodValue("startVideoDetail")
                .addMethodParams("context", context)
                .addMethodParams("page", from)
                .addMethodParams("from", pvItem)
                .addMethodParams("selectPos", seletPos)
                .addMethodParams("videoType", 0)
                .addMethodParams("coverImage", TextUtils.isEmpty(coverImage) ? "" : coverImage)
                .addMethodParams("videoIds", videoIds)
                .execute();
    }

    public static void openPersonalHomepage(Context context, int from, int userId) {
        // Sends three values with no conversion. userId stays an int here, whereas newsId and
        // videoId are turned into strings by the calls above.
        Router.callMethod()
                .setServicePath( "ralvadex://draronoApp/news.core")
                .setMethodValue( "openPersonalHomepageActivity" )
                .addMethodParams( "context", context ).addMethodParams( "from", from )
                .addMethodParams( "userId", userId )
                .execute();
    }

    public static void openMediaAlbum(Context context, int type, String albumId) {
        // The type argument is sent under the from key, next to albumId.
        Router.callMethod()
                .setServicePath( "ralvadex://draronoApp/news.core")
                .setMethodValue( "openMediaAlbumActivity" )
                .addMethodParams( "context", context ).addMethodParams( "from", type )
                .addMethodParams( "albumId", albumId )
                .execute( );
    }

    // 车型上市提醒页面
    public static void openCarOnMarketRemind(Activity activity, String serialId, String serialName) {
        // serialName is sent as key_carId, and key_from is always an empty string.
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/automodel.core")
                .setMethodValue( "openCarOnMarketRemindActivity")
                .addMethodParams( "key_activity", activity )
                .addMethodParams( "key_serialId", serialId )
                .addMethodParams( "key_carId", serialName )
                .addMethodParams( "key_from", "" )
                .execute();
    }

    public static void openTaoCheTradeFilter(Activity activity, String key, String value, String name) {
        // Opens the trade filter with one key/value pair and a display name.
        // openTaoCheTradeFilterByKey targets the same router method.
        Router.callMethod()
                .setServicePath( "ralvadex://draronoApp/taoche.core" )
                .setMethodValue( "openTaoCheTradeFilterActivity")
                .addMethodParams( "key_activity", activity )
                .addMethodParams( "key_paramKey", key )
                .addMethodParams( "key_paramValue", value )
                .addMethodParams( "key_name", name )
                .execute();
    }


    /**
     * 预约试驾
     */
    public static void openOrderDriver(Activity activity, String serialId, String carId, String ctitle, String ptitle, String crgn) {
        // All five strings are passed through as given, each under the key_ name that matches its
        // parameter.
        Router.callMethod()
                .setServicePath( "ralvadex://draronoApp/automodel.core")
                .setMethodValue( "openOrderDriverActivity")
                .addMethodParams( "key_activity", activity )
                .addMethodParams( "key_serialId", serialId )
                .addMethodParams( "key_carId", carId )
                .addMethodParams( "key_ctitle", ctitle )
                .addMethodParams( "key_ptitle", ptitle )
                .addMethodParams( "key_crgn", crgn )
                .execute();
    }

    /**
     * 跳转直接进入易贷专区
     * @param activity
     * @param serialId  车系id
     */
    public static void openDealerLoan(Activity activity, String serialId) {
        // Only serialId comes from the caller. key_carId and key_dealerId are empty, and the
        // ctitle, ptitle and crgn keys always get fixed strings.
        Router.callMethod()
                .setServicePath( "ralvadex://draronoApp/automodel.core")
                .setMethodValue( "openDealerLoanActivity")
                .addMethodParams( "key_activity", activity )
                .addMethodParams( "key_serialId",serialId )
                .addMethodParams( "key_carId","" )
                .addMethodParams( "key_dealerId",""  )
                .addMethodParams( "key_ctitle","yipaidaikuanmaiche"  )
                .addMethodParams( "key_ptitle","sousuoquanbu"  )
                .addMethodParams( "key_crgn","difu"  )
                .execute();
    }

    /**
     * 询价入口
     *
     * @param activity activity
     * @param serialId 车系ID
     * @param carId    车款ID
     * @param dealerId 经销商ID
     * @param ctitle   参数
     * @param ptitle   参数
     * @param crgn     参数
     */
    public static void openPriceAsk(Activity activity, String serialId, String carId, String dealerId, String ctitle, String ptitle, String crgn) {
        // Each argument maps to the key_ entry of the same name, with no replacement of empty
        // values.
        Router.callMethod()
                .setServicePath( "ralvadex://draronoApp/automodel.core")
                .setMethodValue("openPriceAskActivity")
                .addMethodParams( "key_activity", activity )
                .addMethodParams( "key_serialId", serialId )
                .addMethodParams( "key_carId", carId )
                .addMethodParams( "key_dealerId", dealerId )
                .addMethodParams( "key_ctitle", ctitle )
                .addMethodParams( "key_ptitle", ptitle )
                .addMethodParams( "key_crgn", crgn )
                .execute();
    }


    /**
     * 点击询底价
     *
     * @param activity activity
     * @param serialId 车系ID
     * @param carId    车款ID
     * @param ctitle   参数
     * @param ptitle   参数
     * @param crgn     参数
     */
    public static void openPriceAskNoDealer(Activity activity, String serialId, String carId, String ctitle, String ptitle, String crgn) {
        // Sends the same keys as openPriceAsk minus key_dealerId, to a separate router method.
        Router.callMethod()
                .setServicePath( "ralvadex://draronoApp/automodel.core")
                .setMethodValue( "openPriceAskActivityNoDealear")
                .addMethodParams( "key_activity", activity )
                .addMethodParams( "key_serialId", serialId )
                .addMethodParams( "key_carId", carId )
                .addMethodParams( "key_ctitle", ctitle )
                .addMethodParams( "key_ptitle", ptitle )
                .addMethodParams( "key_crgn", crgn )
                .execute();
    }

    /**
     * 点评总结页面
     *
     * @param activity   activity
     * @param serialId   车系id
     * @param serialName 车系名称
     */
    public static void openSummarize(Activity activity, String serialId, String serialName) {
        // Sends the serial id and name to openSummarize. openSummarizeKobei builds the same call
        // with only the method name changed.
        Router.callMethod().setServicePath( "ralvadex://draronoApp/automodel.core")
                .setMethodValue( "openSummarize")
                .addMethodParams( "key_activity",activity )
                .addMethodParams( "key_serialId",serialId )
                .addMethodParams( "key_serialName",serialName ).execute();
    }

    /**
     * 口碑总结页面
     *
     * @param activity   activity
     * @param serialId   车系id
     * @param serialName 车系名称
     */
    public static void openSummarizeKobei(Activity activity, String serialId, String serialName) {
        Router.callMethod().setServicePath( "ralvadex://draronoApp/automodel.core")
                .setMethodValue( "openSummarizeKobei")
                .addMethodParams( "key_activity",activity )
                .addMethodParams( "key_serialId",serialId )
                .addMethodParams( "key_serialName",serialName ).execute();
    }

    /**
     * 点评总结页面
     *
     * @param activity   activity
     * @param serialId   车系id
     * @param serialName 车系名称
     */
    public static void openSummarizeWithCrgn(Activity activity, String serialId, String serialName) {
        // Differs from openSummarize only in the method name and a fixed key_pfrom_rgn value.
        Router.callMethod().setServicePath( "ralvadex://draronoApp/automodel.core")
                .setMethodValue( "openSummarizeWithCrgn")
                .addMethodParams( "key_activity",activity )
                .addMethodParams( "key_serialId",serialId )
                .addMethodParams( "key_serialName",serialName )
                .addMethodParams( "key_pfrom_rgn","qukanche" ).execute();
    }

    /**
     * 口碑总结 点评详情页
     * @param activity
     * @param isGoComment
     * @param topCid
     */
    public static void openSummarizeKobeiDetail( Activity activity, boolean isGoComment, String  topCid) {
        // Unlike the summary pages, this goes to interaction.core, passing isGoComment as a
        // boolean and topCid as key_topcid.
        Router.callMethod().setServicePath( "ralvadex://draronoApp/interaction.core")
                .setMethodValue( "openSummarizeKobeiDetail")
                .addMethodParams( "key_activity",activity )
                .addMethodParams( "isGoComment",isGoComment )
                .addMethodParams( "key_topcid",topCid ).execute();
    }

    /**
     * 车款页面
     * @param activity
     * @param carId
     */
    public static void openCarStyleDetail(Activity activity, String carId) {
        // key_tabType is always sent as recommend.
        Router.callMethod().setServicePath( "ralvadex://draronoApp/automodel.core")
                .setMethodValue( "openCarStyleDetailActivity")
                .addMethodParams( "key_activity",activity )
                .addMethodParams( "key_carId",carId)
                .addMethodParams( "key_tabType", "recommend").execute();
    }

    /**
     * carId is turned into a String by concatenation, and key_carName is always empty.
     */
    public static void openInvoicePriceList(Activity activity, String serialId, String serialName, int carId) {
        Router.callMethod().setServicePath( "ralvadex://draronoApp/automodel.core")
                .setMethodValue( "openInvoicePriceListActivity")
                .addMethodParams( "key_activity",activity )
                .addMethodParams( "key_serialId",serialId )
                .addMethodParams( "key_serialName",serialName )
                .addMethodParams( "key_carId",carId + "" )
                .addMethodParams( "key_carName","" ).execute();
    }

    public static void openCarParams(Activity activity, String key_id, String key_name, String key_isStop) {
        // key_id and key_name are sent as the serial id and name, and key_isStop as key_saleState.
        Router.callMethod().setServicePath( "ralvadex://draronoApp/automodel.core")
                .setMethodValue( "openCarParams")
                .addMethodParams( "key_activity",activity )
                .addMethodParams( "key_serialId",key_id )
                .addMethodParams( "key_serialName",key_name)
                .addMethodParams( "key_saleState",key_isStop ).execute();
    }

    public static void openDealerDetail(Activity activity, int priceId, String key_id, int dealerId) {
        // priceId is sent as key_type. key_cityId is read from LocationManager2 at call time
        // instead of being passed in.
        Router.callMethod().setServicePath( "ralvadex://draronoApp/automodel.core")
                .setMethodValue( "openDealerDetailActivity")
                .addMethodParams( "key_activity",activity )
                .addMethodParams( "key_type", priceId )
                .addMethodParams( "key_id",key_id )
                .addMethodParams( "key_dealerId", dealerId )
                .addMethodParams( "key_cityId",LocationManager2.getCityId() ).execute();
    }

    public static void openCarBrandList(Activity activity, String masterId, String masterName, int masterState) {
        // masterState is sent under key_mEn.
        Router.callMethod().setServicePath( "ralvadex://draronoApp/automodel.core")
                .setMethodValue( "openCarBrandListActivity")
                .addMethodParams( "key_activity", activity)
                .addMethodParams( "key_masterId", masterId )
                .addMethodParams( "key_masterName",masterName )
                .addMethodParams( "key_mEn",masterState ).execute();
    }

    public static void openQuestionDetail(Activity context, String id, int fromType) {
        // The question id travels as key_questionId and fromType as key_from.
        Router.callMethod().setServicePath( "ralvadex://draronoApp/interaction.core")
                .setMethodValue( "openQuestionDetailPage")
                .addMethodParams( "key_activity",context )
                .addMethodParams( "key_from",fromType )
                .addMethodParams( "key_questionId",id ).execute();
    }

    public static void openReplyDetail(Activity context, String answerId, int from, int order) {
        // The activity is sent under key-activity, from as flag and order as pagefrom.
        Router.callMethod().setServicePath( "ralvadex://draronoApp/interaction.core")
                .setMethodValue( "openRepleyDetailActivity")
                .addMethodParams( "key-activity", context )
                .addMethodParams( "answerId", answerId)
                .addMethodParams( "flag", from )
                .addMethodParams( "pagefrom", order ).execute();
    }

    public static boolean isLoggedIn() {
        // The router result is cast to Boolean and unboxed into the primitive return value.
        return (Boolean) Router.callMethod()
                .setServicePath( "ralvadex://draronoApp/login.core")
                .setMethodValue( "checkLogin" )
                .execute();
    }

    public static void subscribeLoginGuideResult( Activity context, IntentCallback callback ) {
        // The router result is cast to an Observable of Intent. When it is null, nothing is
        // subscribed and the callback is never invoked.
        Observable<Intent> observable = (Observable<Intent>) Router.callMethod()
                .setServicePath( "ralvadex://draronoApp/login.core" )
                .setMethodValue( "goLoginGuideResult" )
                .addMethodParams( "activity", context )
                .execute();

        if ( observable != null ) {
            observable.subscribe(new Observer<Intent>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Handing over the Disposable before any result lets the caller end the
                    // subscription.
                    callback.onSubscribed(d);
                }

                @Override
                public void onNext(Intent intent) {
                    // Each emitted intent goes to onResult. onError and onComplete do nothing, so
                    // the callback only ever hears results.
                    onIntent( intent );
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }

                private void onIntent( Intent intent ) {
                    // Every intent received in onNext ends in callback.onResult.
                    callback.onResult( intent );
                }
            });
        }
    }

    /**
     * Receives onSubscribed once on subscription, then one onResult call per emitted intent.
     */
    public interface IntentCallback {
        void onResult( Intent intent );
        void onSubscribed(Disposable disposable);
    }

    public static void openCarAlbumBigMode(Activity activity, String imageId, String serialId, String groupId,
                                           String styleId, String colorId, String innerColorId) {
        // All six ids are passed as strings, with serialId sent as key_modelId and imageId as
        // key_photoId.
        Router.callMethod().setServicePath( "ralvadex://draronoApp/automodel.core")
                .setMethodValue( "openCarAlbumBigMode")
                .addMethodParams( "key_activity", activity )
                .addMethodParams( "key_photoId", imageId )
                .addMethodParams( "key_modelId", serialId )
                .addMethodParams( "key_groupId", groupId )
                .addMethodParams( "key_styleId", styleId )
                .addMethodParams( "key_colorId", colorId )
                .addMethodParams( "key_innerColorId", innerColorId ).execute();
    }

    public static void openIntroduceActivityWithTag(Activity activity, String serialId, String serialName, String pfrom_rgn, String tags) {
        // tags is sent as key_chooseTag and pfrom_rgn as key_pfrom_rgn.
        Router.callMethod().setServicePath( "ralvadex://draronoApp/automodel.core")
                .setMethodValue( "openIntroduceActivityWithTag")
                .addMethodParams( "key_activity",activity )
                .addMethodParams( "key_serialId",serialId )
                .addMethodParams( "key_serialName",serialName )
                .addMethodParams( "key_chooseTag",tags )
                .addMethodParams( "key_pfrom_rgn", pfrom_rgn ).execute();
    }

    public static void openPostDetail(Activity activity, int forumId, String postId, int clickTag, int choice, boolean isHot) {
        // clickTag is sent as postType, choice as isChoice and isHot as isComment, with from fixed
        // at 0.
        Router.callMethod().setServicePath( "ralvadex://draronoApp/interaction.core")
                .setMethodValue("openPostDetailPage")
                .addMethodParams( "key_activity",activity )
                .addMethodParams( "forumId",forumId )
                .addMethodParams( "postId",postId )
                .addMethodParams( "postType",clickTag )
                .addMethodParams( "isChoice",choice )
                .addMethodParams( "isComment",isHot )
                .addMethodParams( "from",0 ).execute();
    }

    public static void openForumDetail(Activity activity, int forumId, String forumName) {
        // from is fixed at 0 here as well.
        Router.callMethod().setServicePath( "ralvadex://draronoApp/interaction.core")
                .setMethodValue( "openForumDetailPage")
                .addMethodParams( "key_activity",activity )
                .addMethodParams( "forumId",forumId )
                .addMethodParams( "forumName",forumName )
                .addMethodParams( "from",0 ).execute();
    }

    public static void openCity(Activity activity, String serialId, int key_cityId, CityCallback callback) {
        // serialId is sent as key_from and key_cityId as key_type, and the result is cast to an
        // Observable of Intent.
        Observable<Intent> observable = (Observable<Intent>) Router.callMethod().setServicePath("ralvadex://draronoApp/automodel.core")
                .setMethodValue("openCity")
                .addMethodParams("key_activity", activity)
                .addMethodParams("key_from", serialId)
                .addMethodParams("key_paramKey", SELECT_CITY_KEY)
                .addMethodParams("key_type", key_cityId)
                .execute();


        // With a null observable the method returns, and neither callback method is ever called.
        if (observable == null) {
            return;
        }

        observable.subscribe(new Observer<Intent>() {
            @Override
            public void onSubscribe(Disposable d) {
                callback.onSubscribed(d);
            }

            @Override
            public void onNext(Intent data) {
                // Each emitted intent is parsed by handleCityIntent. Errors and completion are not
                // forwarded to the callback.
                handleCityIntent( data );
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            private void handleCityIntent(Intent data) {
                // Gson returns null for a null or empty JSON string, so a missing extra ends in
                // the toast branch below. A parsed city reaches onCityParsed.
                String cityJson = data.getStringExtra(SELECT_CITY_KEY);
                CityInfoBean cityIntent = new Gson().fromJson(cityJson,CityInfoBean.class);
                if( cityIntent != null ) {
                    callback.onCityParsed(cityIntent);
                } else {
                    // The toast is the only result of a failed parse, and the callback is not
                    // told.
                    ToastUtils.show("获取城市失败");
                }
            }
        });
    }

    /**
     * onSubscribed is called once, before any onCityParsed.
     */
    public interface CityCallback {
        void onCityParsed( CityInfoBean cityInfoBean );
        void onSubscribed( Disposable disposable );
    }

    public static void openTaoCheTradeDetail(Activity activity, String key_tradeId, String key_fullName, String key_disPrice, String key_financialPrice, String key_source) {
        // Each string that TextUtils.isEmpty treats as null or empty is replaced by an empty
        // string, so no null goes into the call. For example, a null key_source is sent as an
        // empty string.
        Router.callMethod().setServicePath( "ralvadex://draronoApp/taoche.core")
                .setMethodValue( "openTaoCheTradeDetailActivity")
                .addMethodParams( "key_activity",activity )
                .addMethodParams( "key_tradeId", TextUtils.isEmpty(key_tradeId) ? "" :key_tradeId )
                .addMethodParams( "key_fullName", TextUtils.isEmpty(key_fullName) ? "" :key_fullName )
                .addMethodParams( "key_disPrice", TextUtils.isEmpty(key_disPrice) ? "" :key_disPrice )
                .addMethodParams( "key_financialPrice", TextUtils.isEmpty(key_financialPrice) ? "" :key_financialPrice )
                .addMethodParams( "key_source", TextUtils.isEmpty(key_source) ? "" : key_source ).execute();
    }

    public static void openTaoCheTradeFilterByKey(Activity activity, String key_paramValue, String key_filterTitle, @ServiceUtil.CarStyleKey String filterKey) {
        // Uses the same router method as openTaoCheTradeFilter, but the filter key comes from the
        // caller as a ServiceUtil.CarStyleKey value and the title goes under key_name.
        Router.callMethod().setServicePath( "ralvadex://draronoApp/taoche.core")
                .setMethodValue( "openTaoCheTradeFilterActivity")
                .addMethodParams( "key_activity",activity )
                .addMethodParams( "key_paramKey", filterKey )
                .addMethodParams( "key_paramValue",key_paramValue )
                .addMethodParams( "key_name",key_filterTitle ).execute();
    }

    public static BPBaseFragment getUsedCarFragment(String searchType) {
        // key_search_id comes from SearchEventTracker.getSearchId for the same searchType that is
        // sent as key_search_type.
        BPBaseFragment fragment = (BPBaseFragment) Router.callMethod()
                .setServicePath( "ralvadex://draronoApp/taoche.core" )
                .setMethodValue( "getUsedCarFragment" )
                .addMethodParams( "key_search_id", SearchEventTracker.getSearchId(searchType) )
                .addMethodParams("key_search_type", searchType)
                .execute();
        // A null router result is replaced by a new plain BPBaseFragment, so this method never
        // returns null.
        if ( fragment == null ) {
            fragment = new BPBaseFragment();
        }
        return fragment;
    }

    public static void startSearchUsedCar(BPBaseFragment fragment, String key,boolean isInitLoad, int searchType) {
        // The fragment, search key, init flag and int searchType are forwarded as given.
        Router.callMethod()
                .setServicePath( "ralvadex://draronoApp/taoche.core" )
                .setMethodValue( "startSearchUsedCar")
                .addMethodParams( "key_fragment", fragment )
                .addMethodParams( "key_search_key", key )
                .addMethodParams( "key_search_init", isInitLoad)
                .addMethodParams( "key_search_id", SearchEventTracker.getSearchId( "second" ) )
                .addMethodParams( "key_search_type", searchType)
                .execute();
    }

    public static Observable<Intent> showGoLoginDialogResult(Activity activity) {
        // The login service from ModuleServices is checked first. When it is null, a toast is
        // shown and null is returned, so callers must handle a null Observable.
        if ( ModuleServices.getLoginService() != null ) {
            // The Observable comes straight from the router and is not subscribed here, so the
            // caller owns the subscription.
            return (Observable<Intent>) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.core")
                    .setMethodValue("showGoLoginDialogResult")
                    .addMethodParams("activity", activity)
                    .execute();
        }else {
            ToastUtils.show("未获取到LoginModuleService");
        }
        return null;
    }

    /**
     * subscribeJson is sent under key_json and key_carId is always empty. The result may be null.
     */
    public static Dialog getSubscribeReduceDialog(Activity activity, String serialId, String subscribeJson) {
        return (Dialog) Router.callMethod(  )
                .setServicePath( "ralvadex://draronoApp/automodel.core" )
                .setMethodValue( "getCarmodelSubscribeReduceDialog" )
                .addMethodParams( "key_activity",activity )
                .addMethodParams( "key_serialId",serialId)
                .addMethodParams( "key_carId", "")
                .addMethodParams( "key_json",subscribeJson)
                .execute();


    }

    /**
     * Returns the news service from ModuleServices directly, without going through Router.
     */
    public static NewsService getBaseService() {
        return ModuleServices.getNewsService();
    }

    /**
     * Follows the same pattern for the AutoModelService.
     */
    public static AutoModelService getSecondaryService() {
        return ModuleServices.getAutoModelService();
    }
}
