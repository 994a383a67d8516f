/*
 * Compile-time constants that describe the gallery library build: release type, debugging off, an
 * empty flavor, and its version code and name.
 */
package com.ralvadex.libgallery;

public final class GalleryBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ralvadex.libgallery";
  public static final String FLAVOR = "";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 107;
  public static final String VERSION_NAME = "10.1.0";
  public static final String MODULE_NAME = "gallery";
}
