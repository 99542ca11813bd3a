/*
 * Binding property ids of this module, which its mapper's lookup reads back.
 */
package com.taltetra.voice.family;

public class BR {
  public static final int _all = 0;
  public static final int filterItem = 23;
}
