/*
 * Groups routing constants into three nested interfaces: parameter keys, method names and page
 * names. Nested interface fields are public static final like outer ones, so callers reach them as
 * PersonalRoutes.RouteMethodNames.name and so on. Every constant is a plain string, so the calling
 * side and the handling side must use the identical literal, casing included.
 */
package com.ralvadex.personalcenter.finals;

/**
 * 路由调用相关的参数Key
 */

public interface PersonalRoutes {

    /**
     * 路由传参的key
     */
    interface RouteParamKeys{
        /**
         * No two values in RouteParamKeys are equal, so these keys never overwrite each other when
         * used together. A new key must not reuse an existing string.
         */
        String context = "context";
        /**
         * Same value as PersonalPrefKeys.activityKey.
         */
        String activityKey = "key_activity";
        String paths = "paths";
        String activity = "activity";
        String defaultImgPaths = "defaultImgPaths";
        String ownerId = "ownerId";
        String entrance = "entrance";
        String id = "id";
        String draftBoxType = "draftBoxType";
        String tabName = "tabName";
        String title = "title";
        String imageUrl = "imageUrl";
        String paramKey = "paramKey";
        String date = "date";
        String content = "content";
        String imageNum = "imageNum";
        String jsonString = "jsonString";
        String observerString = "observerString";
        String type = "type";
        String observerInteger = "observerInteger";
        String observerBoolean = "observerBoolean";
        String questionIdKey = "key_questionId";
        String application = "application";
        /**
         * "key_from" here and "from" below are different keys; write with the one the receiving
         * side reads.
         */
        String fromKey = "key_from";
        String topicId = "topicId";
        String newsId = "newsId";
        String clickType = "clickType";
        String albumId = "albumId";
        String videoType = "videoType";
        String videoId = "videoId";
        /**
         * Values mix camelCase and lower-case, for example "pushurl" and "totalvisit". Keys
         * compare as exact strings, so keep each casing as written.
         */
        String pushUrl = "pushurl";
        String totalVisit = "totalvisit";
        String relativeTime = "relativetime";
        String beginTime = "begintime";
        String likes = "likes";
        String status = "status";
        String fragment = "fragment";
        String liveOverBgUrl = "liveOverBgUrl";
        String versions = "versions";
        String defaultValue = "defaultValue";
        String liveId = "liveId";
        String from = "from";
        String userId = "userId";
    }


    /**
     * 路由调用的 **方法名***
     */
    interface RouteMethodNames{
        //------------------------------------------------------------------------------------------
        String feedBackSubmitRoute = "startFeedBackSubmitActivity";//意见反馈 跳转
        /**
         * The value must equal the name the handler expects, so renaming either side alone breaks
         * the call.
         */
        String myFollowRoute = "startMyFollowActivityForResult";//我的关注 跳转
        String robCoinRoute = "getRobCoinFragment";//抢金币 入口
        String myRelationRoute = "openMyRelationActivity";//粉丝和关注列表入口
        String improveOwnerInfoRoute = "checkImproveOwnerInfo";
        //------------------------------------------------------------------------------------------
        String insertDraftRoute = "insertDataToDraftBox";//插入数据到草稿箱
        String deleteDraftRoute = "deleteDataFromDraftBox";//从草稿箱中删除数据
        String updateDraftRoute = "updateDataInDraftBox";//更新草稿箱数据
        String receiveAddressRoute = "openReceiveAddressActivity";//收货地址页面

        String queryRecentDraftRoute = "queryRecentFromDraftBox";//查询草稿箱中的最新数据
        String orderListRoute = "openOrderListActivity";//打开订单列表
        String defaultAddressRoute = "getDefaultAddress";//获取默认地址
        String pushSettingRoute = "startPushSettingForResult";//推送设置界面
        String checkUpgradePopRoute = "checkForUpgradePop";//检查升级
        String liveBroadcastListRoute = "startLiveBroadcastList";//直播列表
        String showUpgradePopRoute = "showForUpgradePop";//升级对话框

        String collectActivityRoute = "jumpToCollectActivity";//跳转收藏页

        String isPushEnableRoute = "isPushEnable";
        String openAppPushRoute = "openAppPush";
        String isSystemPushEnableRoute = "isSystemPushEnable";

        String personalHomepageRoute = "openPersonalHomepageActivity";  //个人主页
        String personalHomepageFragmentRoute = "getPersonalHomepageFragment";  //个人主页fragment入口

        String refreshCompleteRoute = "refreshComplete";
        String setPersonalFragmentRoute = "setPersonalFragment";
        String setVersionsRoute = "setVersions";
        /**
         * The string differs from the constant's name, and only the string reaches the handler, so
         * leave its spelling as is.
         */
        String isOpenPersonalizeRoute = "isOpenPersonlize";//是否开启个性化推荐
        String voiceSettingRoute = "getVoiceSetting";//语音播报设置
        String isMoCardVipRoute = "isMoCardVip";//判断是否权益卡会员
    }

    /**
     * 路由调用的页面名
     */
    interface RouteActivityNames{
        String questionDetailRoute = "openQuestionDetailPage";//问题详情页
        String topicDetailRoute = "openTopicDetailActivity";//进入话题详情
        String recommendUserRoute = "openRecommendUserActivity";//推荐用户页
        String carInfoViolationRoute = "carInfoViolationForResult";
    }
}
