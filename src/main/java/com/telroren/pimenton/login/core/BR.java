/*
 * Holds the binding variable ids, of which there is just _all, valued zero.
 */
package com.telroren.pimenton.login.core;

public class BR {
  public static final int _all = 0;
}
