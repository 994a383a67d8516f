package com.ralvadex.libcommon.services;

/**
 * @detail 选车
 */
public interface AutoModelService extends BaseModuleService {
}
