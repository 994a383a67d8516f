/*
 * Fixed constants describing a release, non-debug build of com.ralvadex.live, version 10.1.0 with
 * code 107.
 */
package com.ralvadex.live;

public final class LiveBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralvadex.live";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 107;
  public static final String VERSION_NAME = "10.1.0";
  public static final String BUILD_TYPE = "release";
}
