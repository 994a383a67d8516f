/*
 * Fixed build settings: package name, release build type with debug off, an empty flavor and
 * version 1 / "1.0".
 */
package com.example.getui;

public final class SdkConfig {
  public static final String PACKAGE_NAME = "com.example.getui";

  public static final boolean DEBUG = false;

  public static final String FLAVOR = "";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";
}
