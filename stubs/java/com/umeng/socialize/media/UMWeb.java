// Stand-in for the Umeng share SDK (com.umeng.socialize.media), not the vendor's code.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    /**
     * URL dropped, unlike the real UMWeb.
     */
    public UMWeb(String url) {
    }
}
