/*
 * Integer constants zero through three, held as implicit interface constants.
 */
package com.telroren.pimenton.utils.config;

public interface ResultCodes {

    public static final int ZERO = 0;

    public static final int ONE = 1;

    public static final int TWO = 2;

    public static final int THREE = 3;
}
