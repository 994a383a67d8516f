package com.drarono.router;

import java.util.Map;

public class RoutertestModuleServiceTable implements ModuleServiceTable {
    static final String PATH = "ralvadex://draronoApp/routertest.core";

    @Override
    public void handle(Map<String, Class<? extends IModuleService>> map) {
        map.put(PATH, RouterTest.CalcService.class);
    }

    @Override
    public void remove(Map<String, Class<? extends IModuleService>> map) {
        map.remove(PATH);
    }
}
