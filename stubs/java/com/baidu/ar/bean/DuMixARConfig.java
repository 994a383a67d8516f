// Stand-in for the Baidu DuMix AR SDK (com.baidu.ar), not the vendor's code: an AR renderer, so
// nothing is recognised or drawn here; the app's credentials for the engine.
package com.baidu.ar.bean;

public class DuMixARConfig {
    public static void setAppId(String id) {
    }

    public static void setAPIKey(String key) {
    }

    public static void setSecretKey(String key) {
    }
}
