/*
 * Maps two login service URIs to their implementing IModuleService classes. remove drops the same
 * two keys that handle puts, and put replaces any class already registered under a key.
 */
package com.drarono.router;

import java.util.Map;

public class LoginModuleServiceTable implements ModuleServiceTable {

    @Override
    public void remove(Map<String, Class<? extends IModuleService>> map) {
        String path0 = "ralvadex://draronoApp/login.account";
        map.remove(path0);
        String path1 = "ralvadex://draronoApp/login.core";
        map.remove(path1);
    }

    @Override
    public void handle(Map<String, Class<? extends IModuleService>> map) {
        String path0 = "ralvadex://draronoApp/login.account";
        map.put(path0, com.drarono.autoeasy.module.login.LoginAccountService.class);
        String path1 = "ralvadex://draronoApp/login.core";
        map.put(path1, com.drarono.LoginService.class);
    }
}
