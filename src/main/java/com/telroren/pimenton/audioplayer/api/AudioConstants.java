/*
 * Groups the integer codes of the audio layer, with nested classes keeping each group apart. The
 * same number means different things in different groups: for example, 1 is STATE_ACTIVE,
 * MIX_STARTED, PUBLISH_NONE and EVENT_START, so a code must be read together with its group.
 */
package com.telroren.pimenton.audioplayer.api;

public interface AudioConstants {
    int STATE_IDLE = 0;
    class MixingState {
        public static final int MIX_IDLE = 0;
        public static final int MIX_STARTED = 1;
        public static final int MIX_RESUMED = 2;
        public static final int MIX_PAUSED = 3;
        public static final int MIX_FINISHED = 4;
        /**
         * No code 5 is defined in this group, so the values are not contiguous.
         */
        public static final int MIX_FAILED = 6;
    }

    class ConnectStatus {
        public static final int CONNECT_OK_CODE = 723; //连接成功
        public static final int CONNECT_ERROR_CODE = 701;//连接中断
    }

    int STATE_ACTIVE = 1;
    class PlayState {

        /**
         * 712 is not defined here, and play codes share the 700 range with ConnectStatus.
         */
        public static final int PLAY_STARTED = 710; //开始播放
        public static final int PLAY_PAUSED = 711;
        public static final int PLAY_BUFFERING = 713; //缓冲中
        public static final int PLAY_ERROR = 714; //播放失败

    }

    class PublishState {
        public static final int PUBLISH_NONE = 1;
        public static final int PUBLISH_ALL = 2;
        public static final int PUBLISH_PAUSED = 3;
        public static final int PUBLISH_MUSIC_ONLY = 4;
        public static final int PUBLISH_MIC_ONLY = 5;
    }

    class EventType {
        public static final int EVENT_NONE = 0;
        public static final int EVENT_START = 1;
        public static final int EVENT_RESUME = 2;
        public static final int EVENT_PAUSE = 3;
        public static final int EVENT_STOP = 4;
        public static final int EVENT_SEEK = 5;
    }
}
