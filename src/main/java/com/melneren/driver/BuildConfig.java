package com.melneren.driver;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.melneren.driver";
  public static final String BUILD_TYPE = "release";
  public static final boolean LOG_DEBUG = false;
  public static final boolean USE_CANARY = false;
  public static final int VERSION_CODE = 405;
  public static final String VERSION_NAME = "4.0.5";
}
