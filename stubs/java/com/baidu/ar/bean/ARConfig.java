// Stand-in for the Baidu DuMix AR SDK (com.baidu.ar), not the vendor's code: an AR renderer, so
// nothing is recognised or drawn here; where the AR case file is.
package com.baidu.ar.bean;

public class ARConfig {
    public static void setARPath(String path) {
    }
}
