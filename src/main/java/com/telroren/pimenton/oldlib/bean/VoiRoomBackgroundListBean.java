/*
 * Declares an empty class with no fields, methods or nested types.
 */
package com.telroren.pimenton.oldlib.bean;

public class VoiRoomBackgroundListBean {
}
