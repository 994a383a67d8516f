/*
 * Mutable static settings that are read and written without locking, so a change applies to
 * requests made after it. requestGet and requestPost are the two request method codes.
 */
package app.util;

/**
 * Settings of the ad SDK's requests, shared by AdManager and HttpTask.
 */
public class DebugConfig {
    /**
     * Debug logging of the ad SDK; AdManager clears it when switching to the online environment.
     */
    public static boolean enabled = true;
    /**
     * One of AdManager's ENV_DEV (0), ENV_PRE (1), ENV_ONLINE (2).
     */
    public static int environment = 2;
    /**
     * Connect timeout of an ad request in ms; AdManager restores 1000 after each answer.
     */
    public static int timeoutMillis = 1000;
    public static final int requestGet = 0;
    public static final int requestPost = 1;
}
