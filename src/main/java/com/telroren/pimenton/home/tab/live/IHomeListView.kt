/*
 * Declares the list view contract for the live tab, adding item removal by position.
 */
package com.telroren.pimenton.home.tab.live

import com.telroren.listframe.IBaseListView

interface IHomeListView : IBaseListView {
    fun removeItem(position: Int)
}
