/*
 * Holds channel identifier strings; the default and alternate constants carry the same value.
 */
package app.util;

/**
 * 渠道号常量类
 */
public class ChannelConstants {
    public static final String CHANNEL_DEFAULT = "sampleChannel";
    public static final String CHANNEL_IOS_APP_STORE = "iOSAppStore";

    public static final String CHANNEL_ALT = "sampleChannel";
}
