package com.ralvadex.libcommon.services;

import com.drarono.router.IModuleService;

/**
 * @detail 搜索
 */
public interface SearchService extends IModuleService {
}
