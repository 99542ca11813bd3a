package com.telroren.pimenton.channel.voicebean.eventbean;

/** Events of the voice room page. */
public final class VoiceRoomEvent {
    private VoiceRoomEvent() {
    }

    /** The room switches to another template (mic count). */
    public static class CutRoomModuleEvent {
        private final int curMicNum;

        public CutRoomModuleEvent(int curMicNum) {
            this.curMicNum = curMicNum;
        }

        public int getCurMicNum() {
            return curMicNum;
        }
    }
}
