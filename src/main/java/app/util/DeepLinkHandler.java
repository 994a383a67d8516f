package app.util;

import android.content.Intent;

import com.microquation.linkedme.android.util.LinkProperties;

/**
 * 深度链接处理抽象类
 */

public abstract class DeepLinkHandler {
    /**
     * 处理深度链接
     *
     * @param intent    入口intent
     * @param linkError 深度链接错误信息
     */
    public void onDeepLink(Intent intent, LinkError linkError) {

    }

    /**
     * 处理深度链接属性
     *
     * @param linkProperties 深度链接属性
     */
    public void onLinkProperties(LinkProperties linkProperties) {

    }
}
