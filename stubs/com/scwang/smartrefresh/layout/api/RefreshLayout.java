package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefreshLayout 1.x's RefreshLayout (1.x is not served): the layout a refresh came from. */
public interface RefreshLayout {
    RefreshLayout finishRefresh();
}
