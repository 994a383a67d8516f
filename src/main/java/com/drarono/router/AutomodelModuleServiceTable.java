/*
 * handle maps one route key to CarModelService in the table it is given, and remove deletes that
 * same key from the map passed in. Both use one literal, so a change to it must be made in both
 * places.
 */
package com.drarono.router;

import com.ralvadex.taoche.CarModelService;

import java.util.Map;

/**
 * 选车模块远程服务注册表
 */

public class AutomodelModuleServiceTable implements ModuleServiceTable {
    @Override
    public void handle(Map<String, Class<? extends IModuleService>> iModuleServiceTable) {
        iModuleServiceTable.put("ralvadex://draronoApp/automodel.core", CarModelService.class);
    }

    @Override
    public void remove(Map<String, Class<? extends IModuleService>> ignoreServiceTable) {
        ignoreServiceTable.remove("ralvadex://draronoApp/automodel.core");
    }
}
