package com.ralvadex.libcommon.services;

import com.drarono.router.IModuleService;

/**
 * @detail 登录
 */
public interface LoginService extends IModuleService {
}
