/*
 * Registers SearchCoreService under one service URI in the caller's module-service map and removes
 * it under that URI, so both string literals must stay identical.
 */
package com.drarono.router;

import com.ralvadex.search.SearchCoreService;

import java.util.Map;

/**
 * 搜索模块远程服务注册表
 */

public class SearchModuleServiceTable implements ModuleServiceTable {
    @Override
    public void handle(Map<String, Class<? extends IModuleService>> iModuleServiceTable) {
        iModuleServiceTable.put("ralvadex://draronoApp/search.core", SearchCoreService.class);
    }

    @Override
    public void remove(Map<String, Class<? extends IModuleService>> ignoreServiceTable) {
        ignoreServiceTable.remove("ralvadex://draronoApp/search.core");
    }
}
