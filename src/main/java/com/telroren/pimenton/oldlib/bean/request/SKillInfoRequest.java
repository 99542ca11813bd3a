/*
 * Declares a class with no members, so instances carry no data.
 */
package com.telroren.pimenton.oldlib.bean.request;

public class SKillInfoRequest {
}
