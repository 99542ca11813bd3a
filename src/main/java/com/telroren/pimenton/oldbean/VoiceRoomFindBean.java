package com.telroren.pimenton.oldbean;

public class VoiceRoomFindBean {
    public static class DataBean {
        public static class BannersBean {
        }
    }
}
