package com.telroren.pimenton.resource.level;

import com.telroren.pimenton.resource.R;

/** A charm level's badge and the colour of its number: one step per ten levels. */
public final class CharmLevelResources {
    private static final String[] COLORS = {"#FF8FD3FF", "#FF7BE07B", "#FFFFB36B", "#FFFF6B9A", "#FFB36BFF"};

    private CharmLevelResources() {
    }

    public static int getCharmIcon(int charmId) {
        return R.drawable.wl_icon_charm_level;
    }

    public static String getCharmColor(int charmId) {
        return COLORS[Math.min(COLORS.length - 1, Math.max(0, (charmId - 1) / 10))];
    }
}
