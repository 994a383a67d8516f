package com.drarono.viewmodel;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.drarono.viewmodel";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "drarono";
  public static final int VERSION_CODE = 107;
  public static final String VERSION_NAME = "10.1.0";
}
