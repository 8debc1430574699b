package com.dalrotia.client;

/**
 * The constants the Android build generates for this app; the Maven build has no step that does, so
 * they are kept here.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zenbefen.android.app193";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
}
