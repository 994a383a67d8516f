/*
 * Registers TaoCheService under one service URI in the caller's module-service map and removes it
 * under that URI, so both string literals must stay identical.
 */
package com.drarono.router;

import com.ralvadex.taoche.TaoCheService;

import java.util.Map;

/**
 * 淘车模块远程服务注册表
 */

public class TaocheModuleServiceTable implements ModuleServiceTable {
    @Override
    public void handle(Map<String, Class<? extends IModuleService>> iModuleServiceTable) {
        iModuleServiceTable.put("ralvadex://draronoApp/taoche.core", TaoCheService.class);
    }

    @Override
    public void remove(Map<String, Class<? extends IModuleService>> ignoreServiceTable) {
        ignoreServiceTable.remove("ralvadex://draronoApp/taoche.core");
    }
}
