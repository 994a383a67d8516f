package com.ralvadex.libcommon.services;

import com.drarono.router.IModuleService;

/**
 * @detail 用车业务组件
 */
public interface AutoService extends IModuleService {
}
