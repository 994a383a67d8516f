/*
 * Compile-time constants for the component module's release build: debugging off, empty flavor,
 * version code 107, version name 10.1.0, and module and package names.
 */
package com.ralvadex.component;

public final class ComponentBuildConfig {
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 107;
  public static final String VERSION_NAME = "10.1.0";
  // Fields from build type: release
  public static final String BUILD_TYPE = "release";
  // Fields from the variant
  public static final String MODULE_NAME = "component";
  public static final String LIBRARY_PACKAGE_NAME = "com.ralvadex.component";
}
