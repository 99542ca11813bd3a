package com.telroren.pimenton.channel.core.service;

import com.telroren.pimenton.oldbean.BackgroundMusicResponse.MusicBean;
import com.telroren.pimenton.protocol.eventbus.PubEventBusBean;
import com.telroren.pimenton.utils.EventBusUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The background music: the downloaded songs in the order they came, the one playing (or paused) and the volume.
 * It plays through the bound MusicService and posts "voice_background_music_refresh" when the song or its state
 * changes.
 */
public final class MusicManager {
    private static final MusicManager INSTANCE = new MusicManager();
    private final List<MusicBean> playList = new ArrayList<>();
    private final Map<Integer, String> files = new HashMap<>();
    private MusicService service;
    private int index = -1;
    private boolean playing;
    private boolean paused;
    private int volume = 50;

    private MusicManager() {
    }

    public static MusicManager getInstance() {
        return INSTANCE;
    }

    public void bind(MusicService.MusicBinder binder) {
        service = binder.getService();
    }

    /** The song's file once downloaded; null before. */
    public String getFile(MusicBean music) {
        return files.get(music.getMusicId());
    }

    /** Plays a downloaded song, adding it to the play list. */
    public void play(MusicBean music, String filePath) {
        if (files.put(music.getMusicId(), filePath) == null) playList.add(music);
        for (int i = 0; i < playList.size(); i++) {
            if (playList.get(i).getMusicId() == music.getMusicId()) index = i;
        }
        play();
    }

    /** Plays the current song from its start (the first one when none was chosen). */
    public void play() {
        if (playList.isEmpty()) return;
        if (index < 0) index = 0;
        service.setVolume(volume);
        service.play(files.get(getCurrentMusic().getMusicId()));
        setState(true, false);
    }

    public void pause() {
        service.pause();
        setState(false, true);
    }

    public void resume() {
        service.resume();
        setState(true, false);
    }

    public void next() {
        if (playList.isEmpty()) return;
        index = (index + 1) % playList.size();
        play();
    }

    public void previous() {
        if (playList.isEmpty()) return;
        index = (index - 1 + playList.size()) % playList.size();
        play();
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isPaused() {
        return paused;
    }

    public MusicBean getCurrentMusic() {
        return index < 0 ? null : playList.get(index);
    }

    public int getVolume() {
        return volume;
    }

    /** 0..100; reaches the player at once when the service is bound, else when the next song starts. */
    public void setVolume(int volume) {
        this.volume = volume;
        if (service != null) service.setVolume(volume);
    }

    private void setState(boolean playing, boolean paused) {
        this.playing = playing;
        this.paused = paused;
        EventBusUtils.post(new PubEventBusBean("voice_background_music_refresh"));
    }
}
