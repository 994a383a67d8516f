/*
 * Declares one call, obtained through ModuleServices, that passes ten positional settings to
 * whichever module implements live pushing.
 */
package com.ralvadex.libcommon.services;

import android.content.Context;

import com.drarono.router.IModuleService;

/**
 * @detail 直播推流相关
 */

public interface LivePusherService extends IModuleService {


    void startLivePusher(Context context, int editTitletype, String line1, int status, String cover, int code, String courseId, int liveSwitch, String hesyfApplyId, String title);
}
