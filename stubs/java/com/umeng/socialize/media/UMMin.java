// Stand-in for the Umeng share SDK (com.umeng.socialize.media), not the vendor's code: a WeChat
// mini-program card.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {

    public UMMin(String webpageUrl) {
    }

    /**
     * Dropped; the real UMMin keeps it.
     */
    public void setPath(String path) {
    }

    public void setUserName(String userName) {
    }
}
