package com.aldefen.ijk_demo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.aldefen.ijk_demo";
  public static final String BUILD_TYPE = "release";
}
