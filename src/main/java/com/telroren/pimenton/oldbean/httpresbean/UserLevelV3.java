/*
 * Declares an empty public class with no fields or methods.
 */
package com.telroren.pimenton.oldbean.httpresbean;

public class UserLevelV3 {
}
