/*
 * Compile-time constants describing a non-debug release build of one product flavor of the
 * personal center module.
 */
package com.ralvadex.personalcenter;

public final class PersonalBuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.ralvadex.personalcenter";
  public static final String PRODUCT_FLAVOR = "usedcar";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 107;
  public static final String VERSION_NAME = "10.1.0";
}
