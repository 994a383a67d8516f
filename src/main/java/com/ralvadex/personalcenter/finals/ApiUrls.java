/*
 * Collects the endpoint addresses the personal-center code calls, as string constants built by
 * joining a few base hosts with fixed paths. The base hosts are declared first, and later
 * constants concatenate them when they are initialized. Nested types group the endpoint sets for
 * separate features. Most paths target the app gateway host, with others on the mapi, user API,
 * forum, news and plain API hosts, plus a few absolute addresses that no host change affects.
 */
package com.ralvadex.personalcenter.finals;

/**
 * Fields of an interface are implicitly public static final, and each host-plus-literal sum here
 * is a compile-time constant, so javac inlines the resolved text into every class that reads it;
 * editing a host only reaches callers once they are recompiled.
 */
public interface ApiUrls {

    /** API HOST */
    String apiHost = "http://api.app.example/";
    /**
     * Every host ends in a slash and every joined path starts without one, so a sum such as
     * changeShowNameUrl becomes the gateway host followed directly by
     * app-biz-svc/user/changeshowname.
     */
    String gatewayHost = "http://gw.app.example/";
    String userApiHost = "http://userapi.app.example/user/";
    String appGatewayHost = "http://appapi-gw.service.example/";
    String cheyouApiHost = "http://forumapi.app.example/";
    String newsApiHost = "http://newsapi.service.example/";
    /**
     * Only this constant includes the app-biz-svc/ segment; the app-biz-svc URLs below spell that
     * segment out after appGatewayHost themselves, so changing this value does not move them.
     */
    String appBizServiceUrl = appGatewayHost + "app-biz-svc/";
    String mapiHost = "http://mapi.service.example/";

    /** H5_URL */
    String memberPageLevel1Url = gatewayHost + "mobile-web-app/app/member.html?level=1";
    /**
     * memberPageLevel1Url is this same page with level=1 added as a query parameter; both follow
     * gatewayHost.
     */
    String memberPageUrl = gatewayHost + "mobile-web-app/app/member.html";
    /**
     * This address and the next are written in full with https, so they do not follow any host
     * constant above.
     */
    String valuationPageUrl = "https://gw.app.example/mobile-web-app/app/valuation.html";
    String statementPageUrl = "https://h5.app.example/htmls/member/statement.html";

    /** 添加用户喜欢车系接口 */
    String addFavouriteSerialsUrl = userApiHost + "addfavouriteserials/";
    String businessLicenseUrl = "http://www.company.example/license/business.shtml";
    /** 邀请好友 */
    String inviteFriendUrl = appGatewayHost + "invite-newuser/invitefriend/invite";

    String getQaUrl = appGatewayHost + "label-svc/alliance-1/getQa";
    String putUserInfoUrl = appGatewayHost + "label-svc/alliance-1/putUserInfo";
    String searchUserFavouriteUrl = "http://carapi.service.example/CarPopular/SearchForUserFavourite";

    /** 移除用户喜欢车系接口 */
    String removeFavouriteSerialsUrl = userApiHost + "removefavouriteserials/";
    String executeTaskTagUrl = appGatewayHost + "task-svc/task/executetag";
    String getTaskConfigUrl = appGatewayHost + "task-svc/task/gettaskconfig";

    String saveUpgradeInfoUrl = mapiHost + "app_config/api/v1/grayscale/save_upgrade_info";
    String getLastVersionUrl = mapiHost + "app_config/api/v1/grayscale/get_last_version";
    String indexViewDataUrl = appGatewayHost + "app-biz-svc/usercenter/v5/indexviewdata";
    String getDrivingLicenceUrl = appGatewayHost + "usercar-svc/usecar/getuserdrivinglicence";
    String getResourceByGroupUrl = apiHost + "mainapp/getresourcebygroup";
    String changeShowNameUrl = appGatewayHost + "app-biz-svc/user/changeshowname";
    String changeUserTitleUrl = appGatewayHost + "app-biz-svc/user/changeusertitle";
    String getBaseDataUrl = appGatewayHost + "app-biz-svc/usercenter/getbasedata";
    String setContactUrl = userApiHost + "SetContact";
    String getBindInfoUrl = appGatewayHost + "app-biz-svc/user/getbindinfo";
    String thirdPartyUnbindUrl = appGatewayHost + "app-biz-svc/user/thirdpartyunbind";
    String verifyChangeMobileSmsUrl = appGatewayHost + "app-biz-svc/setting/verifychangemobilesms";
    String bind3rdUrl = appGatewayHost + "app-biz-svc/user/bind3rd";
    String sendChangeMobileSmsUrl = appGatewayHost + "app-biz-svc/setting/sendchangemobilesms";
    String sendBindMobileSmsUrl = appGatewayHost + "app-biz-svc/setting/sendbindmobilesms";
    String allowCancelUrl = appGatewayHost + "app-biz-svc/user/allowcancel";
    String changeMobileUrl = appGatewayHost + "app-biz-svc/setting/changemobile";
    String sendCancelMsgUrl = appGatewayHost + "app-biz-svc/user/sendCancelMsg";
    String cancelUserUrl = appGatewayHost + "app-biz-svc/user/cancel";
    String changeAreaUrl = appGatewayHost + "app-biz-svc/user/changearea";
    String changeAvatarUrl = appGatewayHost + "app-biz-svc/user/changeavatar";
    /**
     * Add and modify carry the v10_1 segment while getdefault, remove and get do not, so the
     * address paths are not interchangeable between these calls.
     */
    String addShippingAddressUrl = appGatewayHost + "app-biz-svc/shippingaddress/v10_1/add";
    String modifyShippingAddressUrl = appGatewayHost + "app-biz-svc/shippingaddress//v10_1/modify";
    String getDefaultAddressUrl = appGatewayHost + "app-biz-svc/shippingaddress/getdefault";
    String removeShippingAddressUrl = appGatewayHost + "app-biz-svc/shippingaddress/remove";
    String coinCountAndListUrl = appGatewayHost + "app-biz-svc/coin/countandlist";
    String getTaskPackageUrl = appGatewayHost + "task-svc/task/getTaskPackage";
    String signinTokenExecuteUrl = appGatewayHost + "task-svc/signin/tokenexecute";
    String signinViewUrl = appGatewayHost + "task-svc/signin/getview";
    String openTaskPackageWithTokenUrl = appGatewayHost + "task-svc/task/openTaskPackageWithToken";
    String takeCoinRewardWithTokenUrl = appGatewayHost + "task-svc/prize/takeCoinRewardWithToken";
    /**
     * Feedback endpoints here are served from mapiHost; FeedbackApiUrls at the end holds a
     * separate set on cheyouApiHost, so each caller's choice decides which service it reaches.
     */
    String mainFeedbackListByDeviceUrl = mapiHost + "app_user/api/v1/feedback/GetMainFeedbackListByDeviceId";
    String takeVirtualRewardUrl = appGatewayHost + "task-svc/prize/takeVirtualReward";
    /**
     * This URL, like the two favourite-serials URLs, ends with a slash, so any segment a caller
     * appends becomes a new path element.
     */
    String inviteUserUrl = userApiHost + "InviteUser/";
    String carGiftGetUrl = appGatewayHost + "task-svc/cargift/get";
    String getRewardDetailUrl = appGatewayHost + "task-svc/prize/getRewardDetail";
    String takeRewardUrl = appGatewayHost + "task-svc/prize/takeReward";
    String getInspectionUrl = "http://extapi.app.example/chexing/getInspection";
    String sendVoiceCodeUrl = appGatewayHost + "task-svc/prize/sendVoiceCode";
    String memberStatusInfoUrl = mapiHost + "app_third/api/v1/mocard/get_member_status_info";
    String locationInfoUrl = appGatewayHost + "app-biz-svc/setting/location/info";
    /**
     * 常见问题列表
     */
    String commonQaListUrl = mapiHost+"app_user/api/v1/feedback/getcommonqalist";

    String alterLocationShowUrl = appGatewayHost + "app-biz-svc/setting/location/show/alter";

    String postFeedbackUrl = mapiHost + "app_user/api/v1/feedback/postfeedback";
    String updateDeviceConfigUrl = userApiHost + "updatedeviceconfigv2";
    String uploadImageUrl = apiHost + "Upload/UploadImage";
    String feedbackAndDetailListUrl = mapiHost + "app_user/api/v1/feedback/GetFeedbackAndDetailList";
    String myLiveVideosUrl = newsApiHost + "liveapp/live/mylivevideos";

    /**
     * Uses the app's own URI scheme rather than HTTP, and selects the mall tab through its tab
     * query parameter.
     */
    String mallMainTabDeepLink = "company.carapp://app.example/main?tab=mall";
    String mallProductsUrl = mapiHost + "app_mall/api/v1/product/category/products";
    String activityTicketUrl = mapiHost + "app_carmodel/api/v1/clue/get_activity_ticket";
    String orderStatUrl = mapiHost + "app_user/api/v1/order/get_order_stat";
    String setIsDefaultUseCarUrl = appGatewayHost + "/usercar-svc/usecar/setisdefault";
    String fansListUrl = appGatewayHost + "app-biz-svc/friend/getfanslist";

    // 罚单检测
    String violationUrl = mapiHost + "app_third/api/v1/violation/get_violation";

    String attentionListUrl = appGatewayHost + "app-biz-svc/friend/getattentionlist";

    String haoMemberListUrl = appGatewayHost + "app-biz-svc/hao/getMemberList";

    /**
     * The group chat lookup and getRongIdUrl use gatewayHost, not appGatewayHost, so they follow a
     * different base.
     */
    String groupInfoLatestChatUrl = gatewayHost + "provider-rong-cloud/group/groupInfoWithLatestChatRecord";

    String addAttentionUrl = appGatewayHost + "app-biz-svc/friend/addattention";

    String cancelAttentionUrl = appGatewayHost + "app-biz-svc/friend/cancelattention";

    String userCenterUserInfoUrl = mapiHost+ "app_user/api/v1/app/usercenter/userinfo";

    String addBlacklistUrl = appGatewayHost + "app-biz-svc/friend/addblacklist";

    String getRongIdUrl = gatewayHost + "provider-rong-cloud/user/getrongid";

    String cancelBlacklistUrl = appGatewayHost + "app-biz-svc/friend/cancelblacklist";

    /**
     * 自动推荐
     */
    String autoRecommendUrl = appGatewayHost + "app-biz-svc/hao/getAutoRecommend";

    String materialInfoUrl = mapiHost + "app_config/api/v1/material/get_material_info";

    String getShippingAddressUrl = appGatewayHost + "app-biz-svc/shippingaddress/get";
    String setRealNameUrl = userApiHost + "SetRealName";
    String deleteCarOwnerCardUrl = appGatewayHost + "usercar-svc/usecar/deletecarownercard";
    /**
     * Syncing owner cards goes to apiHost while deleting one goes to the app gateway, so the two
     * card operations depend on different hosts.
     */
    String syncCarOwnerCardsUrl = apiHost + "UseCar/SyncCarOwnerCards";

    /**
     * Nested interface members are also implicit constants, reached as
     * ApiUrls.UcarVipApiUrls.ucarListUrl, and they may use the outer hosts unqualified.
     */
    interface UcarVipApiUrls {
        /**
         * 车商vip 车源列表接口
         */
        String ucarListUrl = mapiHost + "app_usedcar/api/v1/ucar/vip/get_ucar_list";
        /**
         * 商户关注数量
         */
        String favoriteCountUrl = newsApiHost + "/uzan/used-car/favorite/count";
    }

    /**
     * Same pattern for use-car endpoints, mixing apiHost and appGatewayHost within one group.
     */
    public interface UseCarApiUrls {
        String getUseCarByTagsTypeUrl = apiHost + "usecar/GetUseCarByTagsType";
        String updateOwnCarUrl = appGatewayHost + "zuul/usercar-svc/usecar/updateowncarv90";
    }

    /**
     * A class nested in an interface is implicitly static; its fields lack final, so they are not
     * compile-time constants, are not inlined into callers, and are computed from cheyouApiHost
     * when FeedbackApiUrls is first initialized.
     */
    public class FeedbackApiUrls {
        /** post问题反馈 */
        public static String postFeedbackV80Url = cheyouApiHost + "appforum/postfeedbackv80";
        /** 问题反馈列表 */
        public static String mainFeedbackListUrl = cheyouApiHost + "appforum/GetMainFeedbackListByDeviceId";
        /** 问题反馈帖子列表 */
        public static String feedbackAndDetailUrl = cheyouApiHost + "appforum/GetFeedbackAndDetailList";
        /** 常见问题列表 */
        public static String feedbackCommonQaListUrl = cheyouApiHost + "appforum/getfeedbackcommonqalist";
    }
}
