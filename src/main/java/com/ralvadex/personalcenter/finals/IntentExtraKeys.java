/*
 * Holds the string keys that Activities use to put and read Intent extras, plus a few int codes.
 * Interface fields are implicitly public static final, so sender and receiver share one constant
 * instead of retyping a literal. Some keys share a value, such as paramId and itemId ("id"),
 * extraId and extraIdAlt, and getAddressList and getAddressListAlt. Keys with a shared value
 * address the same extra, so one Intent cannot carry two different values under them.
 */
package com.ralvadex.personalcenter.finals;

/**
 * 与Activity跳转相关的 intent.putExtra的参数Key
 */

public interface IntentExtraKeys {

    /**
     * Same string as itemId, so writing either one replaces the other in the same Intent or
     * Bundle.
     */
    String paramId = "id";
    String paramType = "type";
    String downloadUrl = "downurl";
    String url = "url";
    String needLoginFlag = "isneedlogin";
    String imageUrl = "imageurl";
    String content = "content";
    String title = "title";
    String searchAd = "searchad";
    String summary = "summary";
    String activityId = "activityid";
    String source = "source";
    String action = "action";
    String isScreen = "isscreen";
    String isStat = "isstat";
    String tag = "tag";
    String module = "module";
    String fromWhere = "fromwhere";
    String userId = "userid";
    String isRevise = "isrevise";
    String redirectUrl = "redirecturl";
    String platform = "platform";

    String name = "name";
    String tagId = "tagid";
    String tagName = "tagname";
    /**
     * A key is matched only by an equal string, so the literal must stay exactly as written;
     * changing it breaks any reader still using the old value.
     */
    String detailUrl = "detialurl";
    String key = "key";
    String seriesName = "seriesname";
    /**
     * These are compile-time constants, and Java inlines them into the classes that use them, so
     * after changing a value, rebuild every module that reads or writes that key.
     */
    String response="response";
    String commentCount = "param_commentcouont";

    String price = "price";
    String tracker = "tracker";
    String replyId = "replyid";
    String carId = "carid";
    String dealerId = "dealerid";
    String dealerName = "dealername";
    String totalAmount = "totalamount";
    //礼券使用相关
    String endTime = "endtime";
    String currency = "currency";
    String startTime = "starttime";

    String usableCoupon="usable_coupon";



    /**
     * 评论列表 评论详情
     */
    String itemId = "id";

    String storeCount = "store_count";

    //更多话题传参
    String targetId="targetId";
    String targetName="targetName";
    String filterNewsType="fuilter_news_newstype";

    /**
     * Only the short "ts" is stored; no other key here uses it, and it must not be reused for
     * another extra in the same Intent.
     */
    String timestamp = "ts";

    //评论列表进入详情标识
    String isFromComment = "isfromcomment";

    String headNewsType = "headnewstype";

    String newsCommentCount = "news_commentCount";

    //相关推荐数据
    String recommendData = "recommenddata";

    String forumName = "forumname";

    String actionId = "actionid";

    String extraFlag = "extra_flag";

    String toComment = "to_comment";

    String isLogin = "islogin";

    String messageState = "messagestate";

    String fromRight="from_right";

    String extraVideoNum = "extra_video_num";

    String model = "model";
    //榜单专用Position
    String position = "position";
    String year = "year";

    String utmSrc="utm_src";

    /**
     * 点选车系
     */
    String argSerialId = "arg_serial_id";

    String utmCampaign = "utm_campaign";

    String argSerialName = "arg_serial_name";

    String lastModify = "lastmodify";

    /**
     * 车友ID
     */
    String cheyouId = "cheyou_id";

    /**
     * Same value as extraIdAlt, so both names read and write one extra.
     */
    String extraId = "extra_id";

    /**
     * 车主ID
     */
    String ownerId = "owner_id";

    String jumpFrom = "jump_from";

    String videoId = "videoid";

    String newsUrlSchemeTag = "news_urlschem_tag";

    /**
     * 论坛相关
     */
    String extraIdAlt = "extra_id";
    String cm = "cm";
    String userMsg = "usermsg";
    String tagType = "tagtype";
    String serialIndex = "serial_index";

    String intentAction = "intent_action";

    String serial = "serial";

    String adUrl = "ad_url";

    String argTopicId = "arg_topic_id";

    String isReputation = "isReputation";

    String serialMain = "serial_main";
    /**
     * serialName ("serial_name"), seriesName ("seriesname") and argSerialName ("arg_serial_name")
     * are three separate extras; the reader must use the same constant as the writer.
     */
    String serialName = "serial_name";


    /**
     * 详情页入参
     */
    String video = "video";
    String imageList = "param_imageList";
    String newsId = "newsid";
    String selection = "param_selection";
    String from = "from";
    String description = "param_description";
    String isWeMedia = "param_iswemedia";

    /**
     * 资讯推荐中传参
     */
    String sid = "sid";
    String topicModel = "topicModle";
    String tuijian = "tuijian";
    String pid = "pid";
    String rcPositionList = "rcpositionlist";
    String recommendParam = "param_recommend";
    String whichTypeFragment = "which_type_fragment";
    String newsRecommendUrlTag = "news_urlschem_tuijian_tag";
    String argUserId = "arg_user_id";
    String argUserName = "arg_user_name";
    String argForumId = "arg_forum_id";
    String needJump = "need_jump";
    String argTopicName = "arg_topic_name";
    String argForumName = "arg_forum_name";
    String argDraftModel = "arg_draft_model";
    String argForumBean = "arg_forum_bean";
    String argShareModel ="arg_share_model";

    /**
     * 所在地
     */
    String cityName = "cityname";
    String cityId = "cityid";

    String topicId = "topicid";
    /**
     * The value differs from the constant's name, and only the value is used at runtime, so keep
     * it as written.
     */
    String topicTitle = "topicittle";
    String koubeiId = "koubei_id";
    String koubeiType = "koubei_type";

    /**
     * forumName is "forumname" and this is "forum_name"; the underscore makes them two distinct
     * extras.
     */
    String forumNameArg="forum_name";
    /**
     * Distinct from topicId ("topicid") because of the underscore, so a value put under one is not
     * found under the other.
     */
    String topicIdArg="topic_id";
    String topicMode="topic_mode";
    /**
     * Bundle keys are case-sensitive, so "TITLE" and title's "title" are separate extras.
     */
    String titleUpper = "TITLE";
    String replyIdArg="reply_id";

    String argFromWhere="arg_from_where";

    /**
     * 提车
     */
    String extraPolicy="extra_policy";
    String extraSelections="extra_selections";
    String extraCoinNum="extra_coin_num";
    String extraData="extra_data";
    String extraTaskId="extra_task_id";
    String serialLevel="serial_level";
    String extraPriceType="extra_price_type";
    String extraEnergy="extra_energy";
    String extraLevel="extra_level";
    String extraMore="extra_more";
    String extraReward="extra_reward";
    String indexId="indexid";
    String lotteryModel="lottery_model";
    String appVer="appver";
    /**
     * 群聊天
     */
    String groupName="groupname";
    /**
     * The value differs from the constant's name; callers match on the value, so renaming the
     * field is fine but editing the string is not.
     */
    String portrait="protrait";

    /**
     * 选择/修改收货地址
     */
    //修改地址
    String saveNewAddress="save_new_address";
    //选择地址
    String getAddressList="get_address_list";
    /**
     * VIP主页
     */
    /**
     * key:大V类型
     */
    String bigV = "bigv";

    /**
     * 选择车系对应id key:车系ID
     */
    int intValue2 = 2;

    /**
     * 对应车型品牌id
     */
    int intValue4 = 4;
    /**
     * 群主收藏群，取群组车型
     */
    int intValue33 = 33;
    /**
     * 文章
     */
    int intValue20 = 20;
    /**
     * 视频
     */
    int intValue9 = 9;
    /**
     * 图说汽车
     */
    int intValue21 = 21;


    /**
     * 汽车号 - 第一个
     */
    int intValue23 = 23;

    /**
     * Equal to getAddressList's value, so either constant reaches the same extra.
     */
    String getAddressListAlt = "get_address_list";
    String taskId ="taskId";
    String origin ="origin";
    String isReal = "isReal";
    String actionType = "actionType";


    /**
     * 完成任务需要验证车型
     */
    String modelInfo = "modelinfo";
    String followType = "followtype";
    /**
     * An int code, not a String, so it cannot be passed as a key to putExtra; it sits beside the
     * other int codes such as intValue2 and intValue33.
     */
    int intValue34 = 34;//车型

    /**
     * 签到
     */
    String autoSign = "autoSign";

    String isSigned = "isSigned";
    String newsFrom = "param_news_from";
    String apkPath="apk_path";
    String tab = "tab";
    String collectionAdd = "collection_add";
    String collectionReduce = "collection_reduce";
    /**
     * 增加我要开车
     */
    String extraNoCar="extra_no_car";

    String flag = "flag";

    String serialId = "serialid";
    String tabIndex = "tabIndex";

    /**
     * 首页入口
     */
    String extraCarCollectCounts = "extra_car_collect_counts";
    String max = "max";
    /**
     * The value differs from the constant's name; keep the literal unchanged, because only the
     * string matters to the reader.
     */
    String ainmAction = "ainmaction";

    /**
     * 直播列表页传递页脚状态入参key
     */
    String lastModifyParam = "param_lastmodify";

    String couponType="coupon_type";//优惠券列表使用
}
