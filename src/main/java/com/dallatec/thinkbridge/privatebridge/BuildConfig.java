package com.dallatec.thinkbridge.privatebridge;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dallatec.thinkbridge.privatebridge";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huawei";
  public static final int VERSION_CODE = 8;
  public static final String VERSION_NAME = "1.0.7";
}
