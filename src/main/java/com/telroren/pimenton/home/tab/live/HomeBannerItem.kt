package com.telroren.pimenton.home.tab.live

/** A fixed banner of the home tab and the route it opens. */
data class HomeBannerItem(
    val bgRes: Int,
    val iconRes: Int,
    val title: String,
    val subtitle: String,
    val jumpUrl: String
)
