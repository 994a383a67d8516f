/*
 * Maps the personal center service URI to PersonalCenterServiceImpl. remove deletes only that key,
 * so handle and remove must use the identical string.
 */
package com.drarono.router;

import java.util.Map;

public class PersoncenterModuleServiceTable implements ModuleServiceTable {

    @Override
    public void remove(Map<String, Class<? extends IModuleService>> map) {
        String path0 = "ralvadex://draronoApp/personal.core";
        map.remove(path0);
    }

    @Override
    public void handle(Map<String, Class<? extends IModuleService>> map) {
        String path0 = "ralvadex://draronoApp/personal.core";
        map.put(path0, com.ralvadex.personalcenter.PersonalCenterServiceImpl.class);
    }
}
