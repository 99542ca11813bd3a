/*
 * Shows one tab of songs for a room and plays a tapped song, downloading it first when
 * MusicManager gives no local file for it. The tab's type argument picks which presenter call
 * loads the list. Both replies and both errors end in the same rendering, which rebuilds the rows
 * in the order of songs. Download callbacks from the presenter come back by position and are
 * written into the state text of the row at that index, and a finished download plays the song at
 * once.
 */
package com.telroren.pimenton.channel.music;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.service.MusicManager;
import com.telroren.pimenton.oldbean.BackgroundMusicResponse;
import com.telroren.pimenton.oldbean.BackgroundMusicResponse.MusicBean;
import com.telroren.pimenton.oldlib.base.BaseMvpFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One tab of the music screen: type "1" the user's own songs, "2" the song list, as the server gives them for the
 * room. A tap on a song downloads it the first time, then plays it.
 */
public class VoiceRoomMusicFragment extends BaseMvpFragment<MusicContract.Presenter> implements MusicContract.View {
    private final List<MusicBean> songs = new ArrayList<>();
    private LinearLayout listView;
    private TextView emptyView;

    /**
     * onCreateView reads these arguments with requireArguments, so a fragment made without this
     * factory throws there.
     */
    public static VoiceRoomMusicFragment newInstance(String type, String roomId) {
        VoiceRoomMusicFragment fragment = new VoiceRoomMusicFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("roomId", roomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MusicContract.Presenter createPresenter() {
        return new MusicPresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wl_fragment_voice_room_music, container, false);
        listView = view.findViewById(R.id.ll_music_list);
        emptyView = view.findViewById(R.id.tv_music_empty);
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", requireArguments().getString("roomId"));
        // The server gets type as an integer, so the argument must be a numeric string or parseInt
        // throws; "1" loads the user's own songs, any other value the song list.
        params.put("type", Integer.parseInt(requireArguments().getString("type")));
        if ("1".equals(requireArguments().getString("type"))) {
            mPresenter.fetchBackgroundMusic(params);
        } else {
            mPresenter.fetchMusicList(params);
        }
        return view;
    }

    @Override
    public void showBackgroundMusic(BackgroundMusicResponse response) {
        showMusicList(response);
    }

    @Override
    public void showBackgroundMusicError(Throwable t) {
        showMusicListError(t);
    }

    @Override
    public void showMusicList(BackgroundMusicResponse response) {
        // Each reply replaces the list: songs and rows are cleared together so that row i always
        // shows songs.get(i), which onSongClicked and stateView rely on; a null list leaves songs
        // empty and shows the empty view.
        songs.clear();
        listView.removeAllViews();
        if (response.getList() != null) songs.addAll(response.getList());
        emptyView.setVisibility(songs.isEmpty() ? View.VISIBLE : View.GONE);
        for (int i = 0; i < songs.size(); i++) {
            MusicBean song = songs.get(i);
            View row = LayoutInflater.from(getContext()).inflate(R.layout.wl_item_voice_room_music, listView, false);
            ((TextView) row.findViewById(R.id.tv_music_name)).setText(song.getName());
            ((TextView) row.findViewById(R.id.tv_music_singer)).setText(song.getSinger());
            // The lambda needs an effectively final copy of the loop index; a tap on the third row
            // calls onSongClicked(2).
            int position = i;
            row.setOnClickListener(v -> onSongClicked(position));
            listView.addView(row);
        }
    }

    @Override
    public void showMusicListError(Throwable t) {
        emptyView.setVisibility(View.VISIBLE);
    }

    private void onSongClicked(int position) {
        MusicBean song = songs.get(position);
        // A non-null path from MusicManager plays at once with the whole list passed along; null
        // starts a download into the app's files/music folder, named by the song's id, with the
        // row position so the presenter's callbacks find the row again.
        String file = MusicManager.getInstance().getFile(song);
        if (file != null) {
            MusicManager.getInstance().play(songs, song, file);
        } else {
            File dir = new File(requireContext().getFilesDir(), "music");
            mPresenter.downloadMusic(position, song.getUrl(), dir.getPath(), String.valueOf(song.getMusicId()));
        }
    }

    private TextView stateView(int position) {
        return listView.getChildAt(position).findViewById(R.id.tv_music_state);
    }

    @Override
    public void showDownloadStart(int position) {
        stateView(position).setText("下载中");
    }

    @Override
    public void showDownloadProgress(Integer progress, int position) {
        stateView(position).setText(progress + "%");
    }

    @Override
    public void showDownloadResult(String filePath, int position) {
        // The state text is cleared before the downloaded file, at the path the presenter reports,
        // is played.
        stateView(position).setText("");
        MusicManager.getInstance().play(songs, songs.get(position), filePath);
    }

    @Override
    public void showDownloadError(Throwable e, int position) {
        stateView(position).setText("");
        ToastUtils.showShort("下载失败");
    }
}
