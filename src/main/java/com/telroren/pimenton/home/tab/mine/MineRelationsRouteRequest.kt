package com.telroren.pimenton.home.tab.mine

import com.telroren.pimenton.flutter.navigator.PageNames

/** The Flutter page of the user's relations and how it opens: pushed, over an opaque page. */
class MineRelationsRouteRequest(
    val route: String = PageNames.paipaiMyRelationsPage,
    val isPresent: Boolean = false,
    val opaque: Boolean = true
)
