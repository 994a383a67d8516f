package com.ralvadex.taoche;

/**
 * All fields are compile-time constants, so code that reads them gets the value copied in at build
 * time.
 */
@SuppressWarnings("unused")
public final class BuildInfo {

    /**
     * Debug build flag
     */
    public static final boolean DEBUG            = false;

    /**
     * Package name of the library
     */
    public static final String  LIBRARY_PACKAGE_NAME = "com.ralvadex.taoche";

    /**
     * Build flavor
     */
    public static final String  FLAVOR           = "";

    /**
     * Build type
     */
    public static final String  BUILD_TYPE       = "release";

    /**
     * Version code
     */
    public static final int     VERSION_CODE     = 107;

    /**
     * Version name
     */
    public static final String  VERSION_NAME     = "10.1.0";
    /**
     * This is the name the bundle goes by; TaoCheBundle's BundleInfo annotation declares the same
     * "taoche".
     */
    public static final String BUNDLE_NAME = "taoche";

}
