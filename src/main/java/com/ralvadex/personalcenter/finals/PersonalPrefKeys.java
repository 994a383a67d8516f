/*
 * Names the preference keys for settings such as video autoplay, group-chat and night
 * do-not-disturb reminders, cached personal-header data and saved address fields.
 */
package com.ralvadex.personalcenter.finals;

/**
 * 偏好设置相关的 参数Key
 */

public interface PersonalPrefKeys {
    //视频自动播放
    String videoAutoPlayKey = "KEY_VIDEO_AUTO_PLAY";

    //群消息提醒
    String groupChatKey = "KEY_GROUP_CHAT";

    //群消息提醒 关闭前状态
    String groupChatBeforeStatusKey = "KEY_GROUP_CHAT_BEFORE_STATUS";

    //夜间免打扰
    String nightUndisturbKey = "KEY_NIGHT_UNDISTURB";

    //夜间免打扰 开启或关闭前状态
    String nightUndisturbBeforeStatusKey = "KEY_NIGHT_UNDISTURB_BEFORE_STATUS";

    //新消息 消息推送状态
    String newMsgKey = "KEY_NEW_MSG";

    /**
     * 个人中心头部缓存的数据
     */
    String personalHeaderDataKey = "KEY_PERSONAL_HEADER_DATA";

    String showCollectionKey = "key_show_collection";

    String userInfoNicknameKey = "key_user_info_nickname";

    String collectionDoneKey = "key_collection_done";

    String userInfoPostcodeKey = "key_user_info_postcode";

    String userInfoDetailAddressKey = "key_user_info_detail_address";

    /**
     * Has the same string as PersonalRoutes.RouteParamKeys.activityKey, so both constants resolve
     * to "key_activity".
     */
    String activityKey = "key_activity";

    String userInfoCityNameKey="key_user_info_city_name";

    String userInfoCityKey="key_user_info_city";

    String shoppingAddressKey="shopping_address";

    String customerPhoneKey="key_customer_phone";

    String alienDialogShowTimeKey ="key_alien_dialog_show_time";

    /**
     * 语音播报设置
     */
    String settingVoiceKey="key_setting_voice";

    /**
     * Casing differs across these keys, upper-case here and lower-case "key_..." elsewhere. Stored
     * entries are found only by the exact string, so changing a literal loses anything saved under
     * the old one.
     */
    String showLoginDialogKey = "SHOW_LOGIN_DIALOG";

    String personalizeSwitchKey="KEY_PERSONALIZE_SWITCH";
}
