package com.telroren.pimenton.home.tab.live

/** A tab's page of the home pager: the tab's room list. */
typealias ClassificationFragment = LiveDetailFragment
