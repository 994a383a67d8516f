/*
 * Fixed build values for the share library: a release build with debug off, plus its ID, version
 * code and version name.
 */
package com.ralvadex.libshare;

public final class ShareBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralvadex.libshare";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 107;
  public static final String VERSION_NAME = "10.1.0";
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_NAME = "share";
}
