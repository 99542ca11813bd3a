/*
 * Build constants for this package: its name, a debug flag fixed to false, and the build type.
 */
package com.telroren.pimenton.temporary;

public final class TemporaryConstants {
    public static final String PACKAGE_NAME = "com.telroren.pimenton.temporary";
    public static final boolean IS_DEBUG = false;
    public static final String BUILD_TYPE = "release";
}
