package com.brivator.bican;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brivator.bican";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 23;
  public static final String VERSION_NAME = "1.0.23";
  public static final int FLAVOR_CODE = 1;
  public static final boolean CRASH_REPORTING = false;
  public static final boolean ANALYTICS = false;
  public static final boolean DEBUG_LOGGING = false;
}
