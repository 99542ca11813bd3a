package com.gjwh.voice.listframe;

import com.google.android.material.tabs.TabLayout;

/** How a paged list lays out its tabs: scrollable, one after another. */
public class GJListStyle {
    public int tabMode = TabLayout.MODE_SCROLLABLE;
}
