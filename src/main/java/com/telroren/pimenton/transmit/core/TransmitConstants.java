/*
 * Build constants for the transmit core package: its name, a debug flag fixed to false, and the
 * build type.
 */
package com.telroren.pimenton.transmit.core;

public final class TransmitConstants {
    public static final String PACKAGE_NAME = "com.telroren.pimenton.transmit.core";
    public static final boolean IS_DEBUG = false;
    public static final String BUILD_TYPE = "release";
}
