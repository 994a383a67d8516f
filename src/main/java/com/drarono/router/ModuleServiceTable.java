/*
 * Adds or removes mappings from string key to IModuleService implementation class.
 */
package com.drarono.router;

import java.util.Map;

public interface ModuleServiceTable {
    void remove(Map<String, Class<? extends IModuleService>> map);

    void handle(Map<String, Class<? extends IModuleService>> map);
}
