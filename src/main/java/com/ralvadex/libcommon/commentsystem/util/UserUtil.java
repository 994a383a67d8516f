/*
 * Exposes static getters that each return the result of the same-named ModelServiceUtil method
 * without caching, checking or converting it, so values, nulls and exceptions pass through
 * unchanged. Every getter, including getUserBigV with its UserAccountService.BigVip type, follows
 * this one-line pattern.
 */
package com.ralvadex.libcommon.commentsystem.util;

import com.ralvadex.libcommon.services.UserAccountService;

public class UserUtil {

    public static String getUserName() {
        return ModelServiceUtil.getUserName();
    }

    public static int getUserId() {
        return ModelServiceUtil.getUserId();
    }

    public static String getNickName() {
        return ModelServiceUtil.getNickName();
    }

    public static String getUserAvatar() {
        return ModelServiceUtil.getUserAvatar();
    }

    /**
     * 是否已经通过车主认证
     */
    public static boolean getHasIdentification() {
        return ModelServiceUtil.getHasIdentification();
    }


    /**
     * 绑定车
     */
    public static String getBindCar() {
        return ModelServiceUtil.getBindCar();
    }

    /**
     * 绑定车系名称
     */
    public static String getBindSerialName() {
        return ModelServiceUtil.getBindSerialName();
    }

    public static UserAccountService.BigVip getUserBigV() {
        return ModelServiceUtil.getUserBigV();
    }
}
