/*
 * Message-center actions declared as a module service interface, so callers depend on the
 * interface rather than on its implementation.
 */
package com.ralvadex.libcommon.services;

import android.app.Activity;
import android.content.Context;

import com.drarono.router.IModuleService;

/**
 * @detail 消息中心
 */
public interface MsgCenterService extends IModuleService {

    void openChatGroup(Activity activity, String groupId);

    /**
     * The eleven parameters after the activity are all Strings, so swapped arguments still
     * compile; pass them in the declared order.
     */
    void openVendorChat(Activity activity, String questionTitle, String questionDesc, String questionSource,
                        String questionFrom, String requestId, String questioner,
                        String masterBrandName, String masterBrandId,
                        String seriesName, String seriesId, String cityName);

    void openMsgList(Context context);

    void startServiceFlow(Activity activity, String title, String cardInfo, String source);

    void startServiceWithId(Activity activity, String id);
}
