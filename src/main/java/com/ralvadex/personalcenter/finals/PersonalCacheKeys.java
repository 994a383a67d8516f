package com.ralvadex.personalcenter.finals;

/**
 * 个人中心缓存Key
 */
public interface PersonalCacheKeys {
    /**
     * Each value names one cache entry, so values must stay distinct and unchanged; renaming one
     * leaves data cached under the old name unread.
     */
    String feedbackQuestion = "personal_feedback_question";//问题反馈
    String userInfoCard = "personal_getuserinfocard";//个人中心 用户信息卡
    String orderInfo = "personal_getorderinfo";//个人中心 订单信息
    String driverLicense = "personal_getdriverlicense";//个人中心 行驶证
    String mallInfo = "personal_getmallinfo";//个人中心 商城信息
    String userCarService = "personal_getusercarservice";//个人中心 汽车服务
    String candyFive = "personal_candyfive";//个人中心
    String myOrder = "personal_my_order";
    String coinTaskSingle = "personal_cointaskpresnter_singtask";//金币任务 单项任务
    String carOwnerService = "personal_getCarOwnerService";//车主服务
    String coinTaskPackages = "personal_cointaskpresnter_coinTaskPkgs";//金币任务包
    String coinTaskVehicle = "personal_cointaskpresnter_vehile";//金币 选择车系
    String praiseList = "personal_getPraiseList";//我的赞   话题/文章/图片/视频/直播
    String footprintCarType = "personal_footprintcartype";//足迹  车型
    String footPrint = "personal_footPrint";//我的足迹
    String videoList = "personal_getVideoList";//我的视频
    String liveList = "personal_getLiveList";//我的直播
    String collectionCarType = "personal_collection_cartype";//我的收藏  选择车型
    String collectionArticles = "personal_collection_articles";//我的收藏  文章 话题 视频
    String receiveAddress = "personal_receive_address";//收货地址
    /**
     * Unlike the others this value has no personal_ prefix; keep it as written, since the stored
     * entry is found only by this exact text.
     */
    String footprintQuestion = "cache_footprint_question";//足迹 问答

}
