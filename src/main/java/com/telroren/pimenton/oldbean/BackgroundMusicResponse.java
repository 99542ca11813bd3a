package com.telroren.pimenton.oldbean;

import java.util.List;

/** The room's background music list. */
public class BackgroundMusicResponse {
    private List<MusicBean> list;

    public List<MusicBean> getList() {
        return list;
    }

    /** A piece of music. */
    public static class MusicBean {
        private int musicId;
        private String name;
        private String singer;
        /** Where the song's file downloads from. */
        private String url;

        public int getMusicId() {
            return musicId;
        }

        public String getName() {
            return name;
        }

        public String getSinger() {
            return singer;
        }

        public String getUrl() {
            return url;
        }
    }
}
