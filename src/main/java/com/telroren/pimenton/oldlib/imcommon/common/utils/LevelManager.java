/*
 * Maps a guest level to one of twelve bands (0, 1–9, 10–19 and so on up to 90–99, then 100). Each
 * band has a badge drawable, a message-style drawable variant and a hex color. The three static
 * lookups repeat the same band edges, so changing an edge means changing it in all three to keep
 * icon and color in step.
 */
package com.telroren.pimenton.oldlib.imcommon.common.utils;

import com.telroren.pimenton.oldlib.R;

import java.util.HashMap;
import java.util.Map;

public class LevelManager {
    private static LevelManager mInstance;
    private Map<Integer, Boolean> map = new HashMap<>();

    private LevelManager() {

    }

    /**
     * Created on the first call and then reused for later calls.
     */
    public static LevelManager getInstance() {
        if (mInstance == null) {
            mInstance = new LevelManager();
        }
        return mInstance;
    }

    /**
     * Bands include their lower edge and exclude the upper one up to 99. For example, 9 gives
     * wl_icon_guest_1_10, 10 gives wl_icon_guest_11_20, 99 gives wl_icon_guest_91_99, and 100 has
     * its own icon.
     */
    public static int findGuestByLevel(int type) {
        int resource;
        if (type == 0) {
            resource = R.mipmap.wl_icon_guest_0;
        } else if (1 <= type && type < 10) {
            resource = R.mipmap.wl_icon_guest_1_10;
        } else if (10 <= type && type < 20) {
            resource = R.mipmap.wl_icon_guest_11_20;
        } else if (20 <= type && type < 30) {
            resource = R.mipmap.wl_icon_guest_21_30;
        } else if (30 <= type && type < 40) {
            resource = R.mipmap.wl_icon_guest_31_40;

        } else if (40 <= type && type < 50) {
            resource = R.mipmap.wl_icon_guest_41_50;
        } else if (50 <= type && type < 60) {
            resource = R.mipmap.wl_icon_guest_51_60;
        } else if (60 <= type && type < 70) {
            resource = R.mipmap.wl_icon_guest_61_70;
        } else if (70 <= type && type < 80) {
            resource = R.mipmap.wl_icon_guest_71_80;
        } else if (80 <= type && type < 90) {
            resource = R.mipmap.wl_icon_guest_81_90;
        } else if (90 <= type && type <= 99) {
            resource = R.mipmap.wl_icon_guest_91_99;
        } else if (type == 100) {
            resource = R.mipmap.wl_icon_guest_100;
        } else {
            // Negative levels and levels above 100 land here, and 0 is not a valid Android
            // resource id, so callers must check for it before loading an image.
            resource = 0;
        }
        return resource;
    }

    /**
     * Uses the same bands as findGuestByLevel but returns the _msg drawable of each band; for
     * example, level 35 gives wl_icon_guest_31_40_msg. Out-of-range levels again give 0.
     */
    public static int findGuestByLevelLaao(int type) {
        int resource;
        if (type == 0) {
            resource = R.mipmap.wl_icon_guest_0_msg;
        } else if (1 <= type && type < 10) {
            resource = R.mipmap.wl_icon_guest_1_10_msg;
        } else if (10 <= type && type < 20) {
            resource = R.mipmap.wl_icon_guest_11_20_msg;
        } else if (20 <= type && type < 30) {
            resource = R.mipmap.wl_icon_guest_21_30_msg;
        } else if (30 <= type && type < 40) {
            resource = R.mipmap.wl_icon_guest_31_40_msg;

        } else if (40 <= type && type < 50) {
            resource = R.mipmap.wl_icon_guest_41_50_msg;
        } else if (50 <= type && type < 60) {
            resource = R.mipmap.wl_icon_guest_51_60_msg;
        } else if (60 <= type && type < 70) {
            resource = R.mipmap.wl_icon_guest_61_70_msg;
        } else if (70 <= type && type < 80) {
            resource = R.mipmap.wl_icon_guest_71_80_msg;
        } else if (80 <= type && type < 90) {
            resource = R.mipmap.wl_icon_guest_81_90_msg;
        } else if (90 <= type && type <= 99) {
            resource = R.mipmap.wl_icon_guest_91_99_msg;
        } else if (type == 100) {
            resource = R.mipmap.wl_icon_guest_100_msg;
        } else {
            resource = 0;
        }
        return resource;
    }

    /**
     * Uses the same bands again and returns a #RRGGBB string; for example, level 55 falls in 50–59
     * and gives "#E71DE8", while level 100 gives "#D91D45".
     */
    public static String findGuestColorByLevel(int type) {
        String color;
        if (type == 0) {
            color = "#4F4F4F";
        } else if (1 <= type && type < 10) {
            color = "#086C9A";
        } else if (10 <= type && type < 20) {
            color = "#3061B6";
        } else if (20 <= type && type < 30) {
            color = "#1D4DE8";
        } else if (30 <= type && type < 40) {
            color = "#7F19E8";

        } else if (40 <= type && type < 50) {
            color = "#AA15F9";
        } else if (50 <= type && type < 60) {
            color = "#E71DE8";
        } else if (60 <= type && type < 70) {
            color = "#FF2F61";
        } else if (70 <= type && type < 80) {
            color = "#D71314";
        } else if (80 <= type && type < 90) {
            color = "#C63B19";
        } else if (90 <= type && type <= 99) {
            color = "#B84C0B";
        } else if (type == 100) {
            color = "#D91D45";
        } else
            color = "";
        // Out-of-range levels return an empty string rather than null, and that string is no
        // color, so callers must check for it before parsing.
        return color;
    }
}
