/*
 * Builds the endpoint URLs for the used-car service from two public hosts. Each URL uses http when
 * TaoCheBundle.mIsDebug is set and https otherwise.
 */
package app.util;

import com.ralvadex.taoche.TaoCheBundle;

public class UrlConfig {
    /**
     * Reads the debug flag on every call, unlike the static hosts below, which fix their scheme
     * once.
     */
    public static String getScheme() {
        return TaoCheBundle.mIsDebug ? HTTP_SCHEME : HTTPS_SCHEME;
    }

    private static final String HTTP_SCHEME = "http://";
    private static final String HTTPS_SCHEME = "https://";

    private static String getApiScheme() {
        return TaoCheBundle.mIsDebug ? HTTP_SCHEME : HTTPS_SCHEME;
    }

    //host
    public static final String apiHost = getApiScheme() + "mapi.usedcar.example";
    /**
     * The host fields are evaluated once when the class initializes. Every URL here therefore
     * keeps the scheme that mIsDebug had at that moment, even if the flag changes later. With the
     * flag false, each path is appended to an https host.
     */
    public static final String headerInfoUrl = apiHost + "/app_taoche/api/v1/car/get_header_info";
    public static final String masterBrandListUrl = apiHost + "/app_taoche/api/v1/ucar/vip/get_master_brand_list";
    public static final String brandListUrl = apiHost + "/app_taoche/api/v1/ucar/vip/get_brand_list";
    public static final String saveUcarClueUrl = apiHost + "/app_taoche/api/v1/car/save_ucar_clue";
    public static final String recommendUcarUrl = apiHost + "/app_taoche/api/v1/ucar/vip/get_recommend_ucar";
    public static final String carSourceTypeUrl = apiHost + "/app_taoche/api/v1/usedcar/get_car_source_type";
    public static final String ucarListUrl = apiHost + "/app_taoche/api/v1/ucar/vip/get_ucar_list";
    public static final String ucarDetailUrl = apiHost + "/app_taoche/api/v1/car/get_ucar_detail";
    public static final String telNumUrl = apiHost + "/app_taoche/api/v1/car/get_tel_num";

    private static final String mpsApiHost = getApiScheme()+"mpsapi.usedcar.example";

    public static final String searchUcarUrl = apiHost + "/app_taoche/api/v1/ucar/vip/search_ucar";

    public static final String newsApiHost = getApiScheme() + "newsapi.usedcar.example";
    /**
     * The favorite add, state and cancel endpoints sit on this separate host, while the favorite
     * list stays on apiHost.
     */
    public static final String favoriteAddUrl = newsApiHost + "/uzan/used-car/favorite/add";
    public static final String favoriteStateUrl = newsApiHost + "/uzan/used-car/favorite/state";
    public static final String favoriteCancelUrl = newsApiHost + "/uzan/used-car/favorite/cancel";
    public static final String favoriteListUrl = apiHost + "/app_taoche/api/v1/car/get_favorite_list";

    public static final String loanInfoUrl = apiHost + "/app_taoche/api/v1/car/get_loan_info";
    public static final String ucarConfigUrl = apiHost + "/app_taoche/api/v1/car/get_ucar_config";

    public static final String carSaleInfoUrl = apiHost + "/app_taoche/api/v1/car/get_car_sale_info";
    /** 车系下的车型 (the car-model service's car step) */
    public static final String carListUrl = apiHost + "/app_taoche/api/v1/car/get_car_list";
    public static final String saveCarSaleClueUrl = apiHost + "/app_taoche/api/v1/car/save_car_sale_clue";
    public static final String adInfoUrl = apiHost + "/app_third/api/v1/ad/get_ad_info";
    public static final String evaluationSaveClueUrl = apiHost + "/app_taoche/api/v1/car/evaluation_and_save_clue";

    public static final String urgentSaleInfoUrl = apiHost + "/app_taoche/api/v1/ucar/vip/get_urgent_sale_info";
    public static final String guessLikeListUrl = apiHost + "/app_taoche/api/v1/ucar/vip/get_guess_like_list";


}
