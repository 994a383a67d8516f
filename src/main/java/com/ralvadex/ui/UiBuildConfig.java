/*
 * Build constants for the com.ralvadex.ui package: a release build with DEBUG off, no flavor,
 * version 10.1.0, code 107.
 */
package com.ralvadex.ui;

public final class UiBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralvadex.ui";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 107;
  public static final String VERSION_NAME = "10.1.0";
}
