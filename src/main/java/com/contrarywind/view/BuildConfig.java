package com.contrarywind.view;

/**
 * These are compile-time constants, so classes reading them inline the values and must be
 * recompiled after any change.
 */
public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.contrarywind.view";

  public static final boolean DEBUG = false;

  public static final String FLAVOR = "";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 31;

  public static final String VERSION_NAME = "4.1.0";

  @Deprecated
  public static final String APPLICATION_ID = "com.contrarywind.view";
}
