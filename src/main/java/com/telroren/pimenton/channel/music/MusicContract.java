/*
 * Defines the MVP contract for the music list screens. The presenter fetches background music or a
 * music list from a parameter map and downloads a single track. The view gets each result or error
 * back through its own callback. Every download callback carries the list position given to
 * downloadMusic, so the view can update the matching row.
 */
package com.telroren.pimenton.channel.music;

import com.telroren.pimenton.oldbean.BackgroundMusicResponse;
import com.telroren.pimenton.oldlib.base.IBasePresenter;
import com.telroren.pimenton.oldlib.core.mvp.view.IBaseView;

import java.util.Map;

public interface MusicContract {
    interface View extends IBaseView {
        void showBackgroundMusicError(Throwable t);

        /**
         * 展示背景音乐
         */
        void showBackgroundMusic(BackgroundMusicResponse response);

        /**
         * 展示音乐
         */
        void showMusicList(BackgroundMusicResponse response);

        void showMusicListError(Throwable t);

        /**
         * 开始下载
         */
        void showDownloadStart(int position);

        /**
         * 下载进度
         */
        void showDownloadProgress(Integer progress, int position);


        /**
         * 下载结果
         */
        void showDownloadResult(String filePath, int position);

        /**
         * 下载错误
         */
        void showDownloadError(Throwable e, int position);

    }

    /**
     * The position passed to downloadMusic is echoed unchanged in each download callback on the
     * view.
     */
    interface Presenter extends IBasePresenter<View> {

        /**
         * 获取背景音乐
         */
        void fetchBackgroundMusic(Map<String, Object> params);


        /**
         * 获取音乐列表
         */
        void fetchMusicList(Map<String, Object> params);

        /**
         * 下载歌曲
         */
        void downloadMusic(int position, String url, String path, String name);
    }
}
