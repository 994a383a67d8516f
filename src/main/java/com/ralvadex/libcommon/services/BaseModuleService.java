/*
 * Module service that additionally exposes a TabProvider through getCommonService.
 */
package com.ralvadex.libcommon.services;

import com.ralvadex.libcommon.TabProvider;
import com.drarono.router.IModuleService;

public interface BaseModuleService extends IModuleService {
    TabProvider getCommonService();
}
