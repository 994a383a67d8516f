package com.drarono.router.util;

/**
 * This class contains the constants used in the router
 *
 */
public class RouterConst {
    /**
     * Splitter
     */
    public static final String segmentationSymbol = "/";
    public static final String schemeSuffix = "://";
}
