/*
 * Binding property ids of this module: _all, Item and ViewModel.
 */
package com.telroren.pimenton.mine;

public class BR {
  public static final int _all = 0;
  public static final int Item = 24;
  public static final int ViewModel = 25;
}
