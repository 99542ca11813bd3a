package com.telroren.pimenton.audioplayer.data;

/** A speaker's volume as the engine reports it; uid "0" is the local user. */
public class AudioVolumeInfo {
    private String uid;
    private int volume;

    public String getUid() {
        return uid;
    }

    public int getVolume() {
        return volume;
    }
}
