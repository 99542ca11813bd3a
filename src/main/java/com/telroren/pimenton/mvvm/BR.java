/*
 * Binding property ids of the mvvm module; its DataBinderMapperImpl maps each id back to its name,
 * e.g. 7 to item.
 */
package com.telroren.pimenton.mvvm;

public class BR {
  public static final int _all = 0;
  public static final int binding = 1;
  public static final int isfood = 6;
  public static final int item = 7;
  public static final int mContext = 12;
  public static final int oldItem = 14;
  public static final int position = 16;
  public static final int viewModel = 22;
}
