/*
 * Declares a class with no members, so instances carry no data.
 */
package com.telroren.pimenton.oldlib.bean.response;

public class ToAddOrderResponse {
}
