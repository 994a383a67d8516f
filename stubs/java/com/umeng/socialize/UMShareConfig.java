// Stand-in for the Umeng share SDK (com.umeng.socialize), not the vendor's code: with no
// platform app here, the setting changes nothing.
package com.umeng.socialize;

public class UMShareConfig {

    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}
