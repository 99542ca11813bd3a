/*
 * Ids of the data binding variables used in this module's layouts.
 */
package com.telroren.pimenton.home;

public class BR {
  public static final int _all = 0;
  public static final int item = 7;
  public static final int position = 16;
  public static final int viewModel = 22;
}
