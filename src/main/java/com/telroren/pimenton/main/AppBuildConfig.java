/*
 * Compile-time constants for the release build: the package name, a debug flag that is off, and
 * the build type.
 */
package com.telroren.pimenton.main;

public final class AppBuildConfig {
    public static final String PACKAGE_NAME = "com.telroren.pimenton.main";
    public static final boolean DEBUG_ENABLED = false;
    public static final String BUILD_TYPE = "release";
}
