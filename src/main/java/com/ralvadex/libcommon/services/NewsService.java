package com.ralvadex.libcommon.services;

/**
 * @detail 资讯
 */
public interface NewsService extends BaseModuleService {
}
