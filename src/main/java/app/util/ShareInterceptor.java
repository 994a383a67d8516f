/*
 * A callback consulted once per share button, whose boolean answer decides whether the share for
 * that index goes ahead.
 */
package app.util;

/**
 * Returns true to stop the share for the given button index.
 */
public interface ShareInterceptor {

    boolean intercept(int buttonIndex);

}
