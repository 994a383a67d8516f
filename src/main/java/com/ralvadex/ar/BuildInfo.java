/*
 * Fixed build constants for this library: a release build with debug off, no flavor, and its
 * version code and name.
 */
package com.ralvadex.ar;

public final class BuildInfo {

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String FLAVOR = "";

    public static final int VERSION_CODE = 107;

    public static final String VERSION_NAME = "10.1.0";

    public static final String LIBRARY_PACKAGE_NAME = "com.ralvadex.ar";

}
