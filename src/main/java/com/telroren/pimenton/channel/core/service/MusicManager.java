package com.telroren.pimenton.channel.core.service;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.oldbean.BackgroundMusicResponse.MusicBean;
import com.telroren.pimenton.oldlib.core.download.DownloadHelper;
import com.telroren.pimenton.protocol.eventbus.PubEventBusBean;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.wtp.app.AppContextHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The background music: the list the playing song was chosen from, the one playing (or paused), the songs
 * downloaded and the volume. It plays through the bound MusicService, downloading a song of the list first when
 * needed, and posts "voice_background_music_refresh" when the song or its state changes.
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

    /** Plays a downloaded song of the list shown, which becomes the play list. */
    public void play(List<MusicBean> list, MusicBean music, String filePath) {
        files.put(music.getMusicId(), filePath);
        playList.clear();
        playList.addAll(list);
        for (int i = 0; i < playList.size(); i++) {
            if (playList.get(i).getMusicId() == music.getMusicId()) index = i;
        }
        play();
    }

    /** Plays the current song from its start (the first one when none was chosen), once it is downloaded. */
    public void play() {
        if (playList.isEmpty()) return;
        if (index < 0) index = 0;
        MusicBean music = getCurrentMusic();
        String file = files.get(music.getMusicId());
        if (file == null) {
            download(music);
            return;
        }
        if (service == null) return;
        service.setVolume(volume);
        service.play(file);
        setState(true, false);
    }

    private void download(MusicBean music) {
        File dir = new File(AppContextHolder.getContext().getFilesDir(), "music");
        DownloadHelper.download(music.getUrl(), dir.getPath(), String.valueOf(music.getMusicId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (!(result instanceof String)) return;
                    files.put(music.getMusicId(), (String) result);
                    if (getCurrentMusic() == music) play();
                }, error -> ToastUtils.showShort("下载失败"));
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
