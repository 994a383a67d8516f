/*
 * Module service with a TabProvider, plus a three-valued draft box type enum.
 */
package com.ralvadex.libcommon.services;

/**
 * @detail 个人中心
 */
public interface PersonalCenterModuleService extends BaseModuleService {
    public enum TYPE_DRAFTBOX{
        ARTICLE,//图文
        VIDEO,//视频
        LIVESTATE//直播
    }
}
