package com.contrarywind.view;

/**
 * These are compile-time constants, so classes reading them inline the values and must be
 * recompiled after any change.
 */
public final class Code_2 {
  public static final String A = "com.contrarywind.view";

  public static final boolean Code = false;

  public static final String E = "";

  public static final String O = "release";

  public static final int V = 31;

  public static final String W = "4.1.0";

  @Deprecated
  public static final String Z = "com.contrarywind.view";
}
