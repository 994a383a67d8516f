/*
 * Event id values: 1001 to 1009 for the named app lifecycle stages, and 2000 and 2001 for bundle
 * and host events.
 */
package com.drarono.bundleforbundle.event;

public class EventConstans {

    public static final int APP_CREATE = 1001;
    public static final int APP_START = 1002;
    public static final int APP_RESUME = 1003;
    public static final int APP_PAUSE = 1004;
    public static final int APP_STOP = 1005;
    public static final int APP_RESTART = 1006;
    public static final int APP_SAVE_STATE = 1007;
    public static final int APP_DESTROY = 1008;
    public static final int APP_LOW_MEMORY = 1009;

    public static final int BUNDLE_EVENT = 2000;
    public static final int HOST_EVENT = 2001;

    /**
     * Declares no retention or target, so it gets the default CLASS retention and only marks which
     * ints are meant to hold these ids.
     */
    public @interface AppEventId {
    }
}
