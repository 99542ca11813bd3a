package com.telroren.pimenton.channel.voicefragment.voiceRoom;

/** Hears how many users the online tab found in the room. */
public interface RankListListener {
    void onOnlineSize(int size);
}
