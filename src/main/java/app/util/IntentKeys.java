/*
 * Defines a flat set of public static final String constants that name keys, with no methods and
 * no state. Code that writes an entry and code that reads it refer to the same constant, so the
 * exact text matches on both sides. Each value is a compile-time constant, so the compiler copies
 * it into every class that uses it, and changing a value means recompiling those classes. Some
 * constants share one value, and many values differ only in case or underscores, which makes them
 * separate keys.
 */
package app.util;

public class IntentKeys {

    /**
     * Shares the value "id" with recordIdKey, so both names address the same entry, and a second
     * write under either one replaces the first.
     */
    public static final String idKey = "id";
    /**
     * Uses camel case, while most values here are lower case; keys compare case-sensitively, so
     * "childId" and "childid" would be two different keys.
     */
    public static final String childIdKey = "childId";

    /**
     * 地址
     */
    public final static String urlKey = "url";

    /**
     * 分类
     */
    public final static String typeKey = "type";

    /**
     * 下载地址
     */
    public final static String downUrlKey = "downurl";
    public final static String needLoginKey = "isneedlogin";

    /**
     * 图片url
     */
    public final static String imageUrlKey = "imageurl";
    public final static String contentKey = "content";
    public final static String summaryKey = "summary";
    public final static String titleKey = "title";
    public final static String searchAdKey = "searchad";

    public final static String activityIdKey = "activityid";
    public final static String moduleKey = "module";
    public final static String isStatKey = "isstat";
    public final static String sourceKey = "source";
    public final static String isScreenKey = "isscreen";
    public final static String tagKey = "tag";
    public final static String userIdKey = "userid";
    public final static String actionKey = "action";

    /**
     * 从哪来的
     */
    public final static String fromWhereKey = "fromwhere";
    public final static String isReviseKey = "isrevise";
    public final static String nameKey = "name";
    public final static String redirectUrlKey = "redirecturl";
    public final static String platformKey = "platform";
    public final static String tagIdKey = "tagid";

    /**
     * Matching is on the exact text "ainmaction", so callers should pass this constant rather than
     * a literal retyped from the field name.
     */
    public final static String ainmActionKey = "ainmaction";

    /**
     * 详情地址
     */
    public final static String detialUrlKey = "detialurl";

    /**
     * A bare "key" is easy to collide with, so check the other uses of this value before putting
     * it into the same container as other entries.
     */
    public final static String keyParam = "key";
    /**
     * "serialId" and serialIdLowerKey's "serialid" differ only in case, so they are distinct keys,
     * and a value stored under one is not found under the other.
     */
    public final static String serialIdKey = "serialId";
    public final static String serialIdLowerKey = "serialid";
    /**
     * Three spellings of the serial name exist: "serialName" here, "arg_serial_name"
     * (argSerialNameKey) and "serial_name" (serialNameUnderscoreKey); a reader has to use the same
     * one as the writer.
     */
    public final static String serialNameKey = "serialName";
    public final static String priceKey = "price";
    /**
     * replyIdUnderscoreKey holds "reply_id", which is a different key from this "replyid".
     */
    public final static String replyIdKey = "replyid";
    public final static String responseKey = "response";

    public final static String trackerKey = "tracker";

    /**
     * Lower-case "dealerid" is distinct from dealerIdCamelKey's "dealerId".
     */
    public final static String dealerIdKey = "dealerid";
    public final static String carIdKey = "carid";
    public final static String dealerNameKey = "dealername";

    /**
     * carNameAltKey repeats this exact value "carName", while carNameLowerKey's "carname" is a
     * separate key.
     */
    public final static String carNameKey = "carName";
    public final static String carNameLowerKey = "carname";

    public final static String totalAmountKey = "totalamount";

    public final static String csIdKey = "csid";

    public final static String currencyKey = "currency";
    public final static String endTimeKey = "endtime";
    public final static String storeCountKey = "store_count";

    public final static String startTimeKey = "starttime";
    /**
     * Same value as idKey, so the two cannot carry different values in one container.
     */
    public final static String recordIdKey = "id";
    public final static String targetIdKey = "targetId";
    public final static String timestampKey = "ts";
    public final static String targetNameKey = "targetName";
    /**
     * Differs from newsUrlSchemTagKey ("news_urlschem_tag") only by the "_tuijian" segment, so the
     * two are independent keys.
     */
    public final static String newsUrlSchemTuijianTagKey = "news_urlschem_tuijian_tag";
    /**
     * The stored text is "fuilter_news_newstype", and lookups only succeed with that exact
     * spelling, so always go through this constant.
     */
    public final static String filterNewsNewsTypeKey = "fuilter_news_newstype";
    /**
     * The value is in Pascal case ("PriceReducedAlertModel"), unlike its lower-case neighbours,
     * and must be matched with that case.
     */
    public final static String priceReducedAlertModelKey = "PriceReducedAlertModel";

    /**
     * forumNameUnderscoreKey holds "forum_name", which is a different key from "forumname", and
     * argForumNameKey adds a third form, "arg_forum_name".
     */
    public final static String forumNameKey = "forumname";
    public final static String headNewsTypeKey = "headnewstype";

    /**
     * 是否是评论
     */
    public final static String isFromCommentKey = "isfromcomment";
    public final static String recommendDataKey = "recommenddata";
    public final static String newsCommentCountKey = "news_commentCount";

    public final static String messageStateKey = "messagestate";
    public final static String actionIdKey = "actionid";
    public final static String isLoginKey = "islogin";
    public final static String fromRightKey = "from_right";
    public final static String toCommentKey = "to_comment";

    public final static String extraVideoNumKey = "extra_video_num";

    public final static String positionKey = "position";
    public final static String argSerialNameKey = "arg_serial_name";
    public final static String utmSrcKey = "utm_src";
    public final static String yearKey = "year";
    public final static String utmCampaignKey = "utm_campaign";

    /**
     * 车型的参数
     */
    public final static String argSerialIdKey = "arg_serial_id";
    public final static String argSerialBeanKey = "arg_serial_bean";
    public final static String argSerialIconKey = "arg_serial_icon";

    public final static String extraFlagKey = "extra_flag";
    /**
     * extraItemIdKey also holds "extra_id", so both names map to one key.
     */
    public final static String extraIdKey = "extra_id";

    public final static String ownerIdKey = "owner_id";
    public final static String cheyouIdKey = "cheyou_id";
    public final static String jumpFromKey = "jump_from";

    public final static String lastModifyKey = "lastmodify";

    public final static String cmKey = "cm";
    public final static String newsUrlSchemTagKey = "news_urlschem_tag";

    public final static String videoIdKey = "videoid";
    /**
     * Identical to extraIdKey; values written through either name overwrite each other.
     */
    public final static String extraItemIdKey = "extra_id";
    public final static String userMsgKey = "usermsg";
    public final static String tagTypeKey = "tagtype";
    public final static String serialIndexKey = "serial_index";
    public final static String intentActionKey = "intent_action";
    public final static String argTopicIdKey = "arg_topic_id";
    public final static String adUrlKey = "ad_url";
    public final static String isReputationKey = "isReputation";
    public final static String serialKey = "serial";
    public final static String videoKey = "video";
    public final static String paramImageListKey = "param_imageList";
    /**
     * "newsid" and newsIdCamelKey's "newsId" are two keys that differ only by one capital letter.
     */
    public final static String newsIdKey = "newsid";
    public final static String paramSelectionKey = "param_selection";
    public final static String fromKey = "from";
    /**
     * The exact text is "param_commentcouont"; reading with any other spelling returns nothing.
     */
    public final static String paramCommentCountKey = "param_commentcouont";
    public final static String paramLastModifyKey = "param_lastmodify";
    public final static String paramNewsFromKey = "param_news_from";
    public final static String paramDescriptionKey = "param_description";
    public final static String usableCouponKey = "usable_coupon";
    public final static String paramIsWeMediaKey = "param_iswemedia";
    /**
     * "topicModle" is not the same key as topicModeKey's "topic_mode"; the two differ in both
     * letters and underscore.
     */
    public final static String topicModelKey = "topicModle";
    public final static String sidKey = "sid";
    public final static String whichTypeFragmentKey = "which_type_fragment";
    public final static String pidKey = "pid";
    public final static String tuijianKey = "tuijian";
    public final static String rcPositionListKey = "rcpositionlist";
    public final static String paramRecommendKey = "param_recommend";

    public final static String argUserIdKey = "arg_user_id";
    public final static String argUserNameKey = "arg_user_name";
    public final static String argForumIdKey = "arg_forum_id";
    public final static String argTopicNameKey = "arg_topic_name";
    public final static String argForumNameKey = "arg_forum_name";
    public final static String argDraftModelKey = "arg_draft_model";
    public final static String argForumBeanKey = "arg_forum_bean";
    public final static String needJumpKey = "need_jump";
    public final static String argShareModelKey = "arg_share_model";
    public final static String cityNameKey = "cityname";
    /**
     * The value is "topicittle" and must be used verbatim, so take it from this constant.
     */
    public final static String topicTitleKey = "topicittle";
    public final static String cityIdKey = "cityid";
    /**
     * Three topic-id forms coexist, "topicid", "topic_id" (topicIdUnderscoreKey) and
     * "arg_topic_id" (argTopicIdKey), and each one is its own key.
     */
    public final static String topicIdKey = "topicid";
    public final static String koubeiIdKey = "koubei_id";
    public final static String extraCoinNumKey = "extra_coin_num";
    public final static String topicIdUnderscoreKey = "topic_id";
    public final static String koubeiTypeKey = "koubei_type";
    public final static String forumNameUnderscoreKey = "forum_name";
    public final static String topicModeKey = "topic_mode";
    public final static String replyIdUnderscoreKey = "reply_id";
    public final static String argFromWhereKey = "arg_from_where";
    /**
     * Upper-case "TITLE" is distinct from titleKey's "title".
     */
    public final static String titleUpperKey = "TITLE";
    public final static String extraPolicyKey = "extra_policy";
    public final static String extraTaskIdKey = "extra_task_id";
    public final static String extraMoreKey = "extra_more";
    public final static String serialLevelKey = "serial_level";
    public final static String extraLevelKey = "extra_level";
    public final static String extraPriceTypeKey = "extra_price_type";
    public final static String extraRewardKey = "extra_reward";
    public final static String extraNoCarKey = "extra_no_car";
    public final static String lotteryModelKey = "lottery_model";
    public final static String extraSelectionsKey = "extra_selections";
    public final static String groupNameKey = "groupname";
    public final static String appVerKey = "appver";
    public final static String extraEnergyKey = "extra_energy";
    public final static String indexIdKey = "indexid";
    public final static String originKey = "origin";
    public final static String extraCarCollectCountsKey = "extra_car_collect_counts";
    public final static String extraAddCarFlagKey = "extra_add_car_flag";
    /**
     * extraCarBrandListAltKey carries the identical value, so the two names are interchangeable as
     * keys.
     */
    public final static String extraCarBrandListKey = "extra_car_brand_list";
    public final static String extraCarBrandListAltKey = "extra_car_brand_list";
    public final static String extraDataKey = "extra_data";
    /**
     * The value ends in "_key" while the field name ends in "KeyName", so match on the value
     * "extra_param_key".
     */
    public final static String extraParamKeyName = "extra_param_key";
    public final static String extraFromKey = "extra_from";
    public final static String extraCityIdKey = "extra_city_id";
    public final static String extraObjSourceDataKey = "extra_obj_source_data";
    public final static String extraSourceDataKey = "extra_source_data";
    /**
     * groupIdAltKey repeats "groupId", so both constants refer to one key.
     */
    public final static String groupIdKey = "groupId";
    public final static String sourceRequestKey = "sourceRequest";
    /**
     * "ModelId", with a capital M, is a different key from modelIdCamelKey's "modelId".
     */
    public final static String modelIdKey = "ModelId";
    public final static String extraIsNeedEventbusKey = "extra_is_need_eventbus";
    public final static String extraTypeKey = "extra_type";
    public final static String extraIsIntentKey = "extra_is_intent";
    public final static String indexKey = "index";
    /**
     * Snake-case "tab_index" and tabIndexCamelKey's "tabIndex" are separate keys.
     */
    public final static String tabIndexKey = "tab_index";
    public final static String groupIdAltKey = "groupId";

    public final static String originIdKey = "originId";

    public final static String photoIndexKey = "photo_index";

    public final static String newsIdCamelKey = "newsId";

    public final static String extraListDataKey = "extra_list_data";

    public final static String scrollTypeKey = "scrollType";

    public final static String sourceTypeKey = "sourceType";

    /**
     * The S_KEY_ values mix case after the prefix ("S_KEY_PARAMKEY", "S_KEY_SerialParamKey"), so
     * each has to be matched exactly as written.
     */
    public final static String sKeyFromKey = "S_KEY_FROM";
    /**
     * "cityId" differs from cityIdKey's "cityid" and from extraCityIdKey's "extra_city_id"; all
     * three are distinct keys.
     */
    public final static String cityIdCamelKey = "cityId";

    public final static String promotionIdKey = "promotionId";
    public final static String dealerIdCamelKey = "dealerId";
    public final static String vendorIdKey = "vendorId";

    public final static String sKeyLevelKey = "S_KEY_LEVEL";
    public final static String sKeyParamKeyName = "S_KEY_PARAMKEY";
    public final static String isGoCommentKey = "isGoComment";
    public final static String sizeKey = "size";

    public final static String headerTypeKey = "headerType";

    /**
     * Lower-case "uploadtime" and uploadTimeCamelKey's "uploadTime" are different keys.
     */
    public final static String uploadTimeKey = "uploadtime";
    public final static String masterIdKey = "masterId";
    public final static String masterNameKey = "masterName";
    public final static String whiteImageUrlKey = "whiteImageUrl";
    public final static String cTitleKey = "ctitle";
    public final static String saleStateKey = "saleState";
    public final static String pTitleKey = "ptitle";
    public final static String crgnKey = "crgn";

    public final static String pageTagKey = "pageTag";
    public final static String onSelectedTagKey = "onSelectedTag";

    /**
     * "TypeId" begins with a capital letter, so it does not collide with any lower-case type key.
     */
    public final static String typeIdKey = "TypeId";
    public final static String tabIndexCamelKey = "tabIndex";
    public final static String enKey = "en";
    public final static String tabTypeKey = "tabType";

    public final static String saleStatusKey = "saleStatus";

    public final static String selectDealerKey = "selectDealer";
    public final static String configMiliKey = "config_mili";

    /**
     * sValueSerialParamKey uses the "S_VALUE_SerialParam" form, and the two strings are unrelated
     * keys as far as matching goes.
     */
    public final static String sKeySerialParamKey = "S_KEY_SerialParamKey";
    public final static String styleIdKey = "styleId";
    public final static String photoIdKey = "photoId";
    public final static String colorIdKey = "colorId";

    /**
     * sValueBrandParamKey holds "S_VALUE_BrandParam", which is a different key from this one.
     */
    public final static String sKeyBrandParamKey = "S_KEY_BrandParamKey";
    public final static String tradeIdKey = "tradeId";
    public final static String modelIdCamelKey = "modelId";
    public final static String innerColorIdKey = "innerColorId";
    public final static String brandIdKey = "brandid";

    public final static String ageRangeKey = "ageRange";

    public final static String priceRangeKey = "priceRange";
    public final static String paramsKey = "params";
    public final static String userTypeKey = "usertype";
    public final static String sourceIdKey = "sourceId";
    public final static String tabKey = "tab";
    public final static String levelKey = "level";

    /**
     * Same text as carNameKey, so reading through this name gets whatever was stored through that
     * one.
     */
    public final static String carNameAltKey = "carName";

    public final static String carLevelIdKey = "carlevelid";
    public final static String exteriorColorKey = "exteriorColor";

    public final static String carInfoKey = "carInfo";
    public final static String modelNameKey = "modelName";

    public final static String allCarItemKey = "allCarItem";

    public final static String sValueSerialParamKey = "S_VALUE_SerialParam";
    public final static String sValueBrandParamKey = "S_VALUE_BrandParam";

    /**
     * The "config_" constants from here down to configEmissionKey share a prefix but are
     * independent keys.
     */
    public final static String configMonthlyPaymentKey = "config_monthly_payment";
    public final static String serialMainKey = "serial_main";
    public final static String initBeanKey = "initBean";
    public final static String configGearboxKey = "config_gearbox";
    public final static String configVolumeKey = "config_volume";
    public final static String configEmissionKey = "config_emission";

    public final static String uCarIdKey = "uCarId";

    public final static String searchIdKey = "searchId";
    public final static String searchTypeKey = "searchType";
    public final static String seriesNameKey = "seriesname";

    public final static String imageIndexKey = "imageIndex";
    public final static String isSelectKey = "isSelect";

    public final static String tagNameKey = "tagname";
    public final static String maxKey = "max";
    public final static String drivenDistanceKey = "drivenDistance";
    public final static String shelfPositionKey = "shelfPosition";
    /**
     * "carId" is distinct from carIdKey's "carid" and from uCarIdKey's "uCarId".
     */
    public final static String carIdCamelKey = "carId";
    public final static String initKey = "init";

    public final static String isPlayKey = "isPlay";
    public final static String estimateKey = "estimate";
    public final static String uploadTimeCamelKey = "uploadTime";
    public final static String pageTypeKey = "pageType";
    public final static String serialImgKey = "serialImg";
    public final static String mbidKey = "mbid";
    /**
     * Snake-case "serial_name" is separate from serialNameKey's "serialName".
     */
    public final static String serialNameUnderscoreKey = "serial_name";

}
