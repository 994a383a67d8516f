package com.ralvadex.data;

/**
 * Fixed build constants for this library's release variant. DEBUG is false.
 */
public final class DataBuildConfig {
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 107;
  public static final String VERSION_NAME = "10.1.0";
  // Fields from build type: release
  public static final String BUILD_TYPE = "release";
  // Fields from the variant
  public static final String LIBRARY_PACKAGE_NAME = "com.ralvadex.data";
}
