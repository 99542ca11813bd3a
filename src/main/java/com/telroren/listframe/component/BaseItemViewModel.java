/*
 * A row's view model that handles taps on items of type T.
 */
package com.telroren.listframe.component;

public interface BaseItemViewModel<T> extends ItemClickListener<T> {
}
