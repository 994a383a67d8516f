/*
 * String constants used as keys for persisted settings, flags and cached values. Only the literal
 * values matter at runtime: code reading and writing an entry must use the same string, so
 * changing a literal leaves earlier saved values unreachable, while renaming a constant does not.
 * Keys are case-sensitive and mix snake_case, camelCase and upper-case styles.
 */
package com.ralvadex.libcommon.config.finals;

/**
 * Every member is a compile-time constant that callers inline, so a changed literal takes effect
 * in other modules only after they are recompiled.
 */
public class PrefKeys {
    // 选择过后最终的cityId
    public final static String CITY_ID = "cityid";
    // 自动定位的cityid
    public final static String LOCATION_CITY_ID = "location_city_id";
    // 自动定位的原始city
    public final static String LOCATION_ORI_CITY = "location_ori_city";
    /**
     * Nothing here links these entries to the city id keys above; code that updates one city value
     * must update the others itself.
     */
    public final static String LOCATION_ADDRESS = "location_address";
    public final static String CITY_NAME = "cityname";
    public final static String PROVINCE_ID = "provinceId";
    public final static String CITY_CHANGE_TIME = "city_change_time";
    public final static String CHECK_WIFI = "check_wifi";
    public static final String HAD_SEE_NEW_FEATURE = "had_see_new_feature";
    public final static String WIFI_NOTICE = "wifi_notice";
    public static final String VERSION = "version";

    /**
     * Each key in this group carries the app_config_ prefix inside its literal, as does
     * APP_CONFIG_WODE_DINGDAN further down, so the prefix is part of the stored name.
     */
    public static final String APP_CONFIG_HONGBAO_SWITCH = "app_config_hongbao_switch";
    public static final String APP_CONFIG_SPLASH_SWITCH = "app_config_splash_switch";
    public static final String APP_CONFIG_REPUTATION_DETAIL = "app_config_reputaion_detail";
    public static final String APP_CONFIG_NEWS_DETAIL = "app_config_news_detail";
    public static final String APP_CONFIG_GET_REWARD_SWITCH = "app_config_get_reward_switch";
    public static final String APP_CONFIG_REWARD_HAS_SHOWED = "app_config_reward_has_showed";
    public static final String APP_CONFIG_SPLASH_JUMP_URL  = "app_config_splash_jump_url";
    public static final String APP_CONFIG_SPLASH_IMAGE_URL  = "app_config_splash_image_url";
    public static final String APP_CONFIG_CHEBI_SHANGCHENG  = "app_config_chebishangcheng";
    public static final String HONG_BAO_RED_POINT = "hong_bao_red_point";
    public static final String GOU_CHE_JI_SUANQI_CONFIG = "gou_che_ji_suanqi_config";
    // 记录用户登录的当前时间
    public static final String USER_LOGIN_TIME = "user_login_time";
    public static final String DEVICE_LOGIN = "divice_Login";
    // 我的订单功能
    public static final String APP_CONFIG_WODE_DINGDAN = "app_config_wode_dingdan";

    public static final String CITY_INQUIRY_NAME = "city_inquiry_name";

    /**
     * Keys are only names: this class fixes neither the value type nor a default, which are
     * decided at each read and write.
     */
    public final static String KEY_CHECK_IN_OPEN = "key_check_in_open";
    public final static String KEY_FLASH_FIRST_OPEN = "key_flash_first_open";

    public static final String TOOL_YANZHIXUANCHE = "tool_yanzhixuanche";

    public static final String ADVISER_INSTRUCTION = "adviser_instruction";
    //是否本地WebView打开新闻
    public static final String OPEN_NEWS_WEBVIEW = "open_news_webview";

    /**
     * CUSTOM_UPGRADE_KEY, ENABLE_ZHUGE_IO, ENABLE_IP_ROUTE, SYS_API_ENABLED and AD_SHOW_TEXT use
     * upper-case or camelCase literals, and lookups must use that exact casing.
     */
    public static final String CUSTOM_UPGRADE_KEY = "CUSTOM_UPGRADE";

    public static final String ENABLE_ZHUGE_IO = "EnableZhuGeIO";

    public static final String ACTIVITY_APP = "activity_app";

    public static final String TAOCHE_ENTRY = "taoche_entry";

    public static final String ENABLE_IP_ROUTE = "enableIPRoute";

    public static final String SYS_API_ENABLED = "sysApienabled";

    public static final String AD_SHOW_TEXT = "AdShowText";
    /**
     * Treat these literals as opaque: the whole string, digits included, is the key.
     */
    public static final String PROVINCE_6298_BUG_SWITCH = "province_6298_bug_swicth";
    public static final String CHEYOU_6648_BUG_SWITCH = "cheyou_6648_bug_switch";
    public static final String ENABLE_KEYS_MATCH_CAR_FORUM = "enable_keys_match_car_forum";
    public static final String FIX_BUG_SWITCH = "fix_bug_switch";

    public static final String SHOW_LIVE_TAB = "showLiveTab";
    //是否显示推荐
    public static final String SHOW_RECOMMEND = "showRecommend";
    //社区科目关注车友数
    public static final String FORUM_FOLLOW_COUNT = "forum_follow_count";

    /**
     * A suffixed key such as this one, or COMMUNITY_INTELLIGENCE_MATCH_SWITCH_841, is a separate
     * entry from its unsuffixed counterpart, so a value saved under one is not seen through the
     * other.
     */
    public static final String SHOW_LIVE_TAB_V811 = "showLiveTabV811";

    public static final String TODAY_DAY = "today_day";

    //微详情智能匹配开关
    public static final String COMMUNITY_INTELLIGENCE_MATCH_SWITCH = "community_intelligence_match_switch";
    public static final String YC_NUM_FOCUS_TIP_843 = "yc_num_focus_tip_843";
    //微详情智能匹配开关
    public static final String COMMUNITY_INTELLIGENCE_MATCH_SWITCH_841 = "community_intelligence_match_switch_841";

    //Watchlive关注流tips引导
    public static final String WATCHLIVE_ATTENTION_TIPS = "watchlive_attention_tips";
    //新闻状态（动态）的显示状态
    public static final String SHOW_NEWS_DYNAMIC = "show_news_dynamic";

    /**
     * 记录home5界面上次显示时的最高层级,位true,表示该层级还可以显示
     */
    public static final String HOME_LAYER_ID_IS_SHOWING = "home_layer_id_is_showing";

    /**
     * Flags such as this one only name an entry; whether the flag is set is decided by whoever
     * writes under it.
     */
    public static final String PRIVACY_POLICY_SHOWED = "privacy_policy_showed";
    /**
     * 车参数对比的当前版本
     */
    public static final String CAR_PARAM_CURRENT_VERSION = "car_param_current_version";

    public static final String SHOW_BIND_PHONE_DIALOG = "show_bind_phone_dialog";
    /**
     * home5界面新增的自定义模块的最高层级id
     */
    public static final String HOME_LAYER_ID = "home_layer_id";

    /**
     * 二手车上传引导提示是否展示过
     */
    public static final String SHOW_USER_CAR_INFO_COLLECTION_VIEW = "show_user_car_info_collection_view";

    /**
     * 奖励金入口，记录首次进入
     */
    public static final String CAR_CURRENCY_MALL_V84 = "Car_currency_mall_v84";

    /**
     * Home5界面用户二手车上传收集完善引导提示浮层是否展示过
     * 并记录当前版本的记录
     */
    public static final String SHOW_USER_CAR_INFO_COLLECTION_VIEW_IS_SHOWING = "show_user_car_info_collection_view_is_showing";
    //bind phone tips
    public static final String BIND_PHONE_TIPS = "bind_phone_tips";
    public static final String VIDEO_REMIND = "VIDDE_REMEND";

    /**
     * key上传图片的PPI
     */
    public static final String YICHEHUI_PIC_UPLOAD_PPI= "yichehui_picuploadppi";

    /**
     * These two keys share a suffix but are separate entries; setting one does not affect the
     * other.
     */
    public static final String USER_UGC_MOBILE_BIND_V63 = "user_ugc_mobile_bindv63";
    public static final String USER_MENUS_BIND_V63 = "user_meuns_bindv63";
}
