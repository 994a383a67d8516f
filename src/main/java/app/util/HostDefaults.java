/*
 * Static defaults: an empty array of fixed hosts, and a map holding the version and two service
 * hosts.
 */
package app.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Values the config store starts with. No fixed host addresses are kept: hosts are resolved by
 * name.
 */
final class HostDefaults {
    static final String[] ipHosts = new String[0];

    static Map<String, String> defaultConfigMap() {
        // A new map is built on each call, so callers may change it freely.
        Map<String, String> defaults = new HashMap<>();
        defaults.put("version", "GY-1.5.0.0");
        defaults.put("sdk.gy.business.host", "https://geyan.getui.com");
        defaults.put("sdk.gy.antifraud.host", "https://geyan.getui.com");
        return defaults;
    }
}
