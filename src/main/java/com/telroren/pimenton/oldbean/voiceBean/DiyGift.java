package com.telroren.pimenton.oldbean.voiceBean;

/** A DIY gift's theme and level. */
public class DiyGift {
    /** A level and the progress towards the next one. */
    public static class Level {
        public int currentLevel;
        public int progress;
        public int maxProgress;
    }

    public static class Theme {
        public String id;
    }
}
