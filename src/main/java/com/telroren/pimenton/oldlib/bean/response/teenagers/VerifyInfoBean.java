/*
 * Declares nothing, so an instance of it holds no values.
 */
package com.telroren.pimenton.oldlib.bean.response.teenagers;

public class VerifyInfoBean {
}
