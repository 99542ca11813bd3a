/*
 * Implements the music presenter on top of BasePresenter. Both fetch methods call the same
 * RoomApiClient getBackgroundMusic request, register the subscription through addSubscribe, and
 * differ only in which view callbacks receive the result. A download reports start, progress,
 * result or failure back to the view. Each report is tagged with the caller's position, and the
 * work runs on the io scheduler with callbacks on the Android main thread.
 */
package com.telroren.pimenton.channel.music;

import com.telroren.pimenton.oldbean.BackgroundMusicResponse;
import com.telroren.pimenton.oldlib.base.BasePresenter;
import com.telroren.pimenton.oldlib.base.BaseSubscriber;
import com.telroren.pimenton.oldlib.api.room.RoomApiClient;
import com.telroren.pimenton.oldlib.core.download.DownloadHelper;
import com.telroren.pimenton.oldlib.core.download.observer.DownloadObserver;
import com.telroren.wtp.log.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class MusicPresenterImpl extends BasePresenter<MusicContract.View> implements MusicContract.Presenter {

    public MusicPresenterImpl(MusicContract.View view) {
        super(view);
    }

    @Override
    public void fetchBackgroundMusic(Map<String, Object> params) {
        addSubscribe(RoomApiClient.getInstance().getBackgroundMusic(params), new BaseSubscriber<BackgroundMusicResponse>() {
            @Override
            public void onNext(BackgroundMusicResponse backgroundMusicResponse) {
                bView.showBackgroundMusic(backgroundMusicResponse);
            }

            @Override
            public void onError(Throwable t) {
                bView.showBackgroundMusicError(t);

            }
        });
    }

    @Override
    public void fetchMusicList(Map<String, Object> params) {
        // The same request as fetchBackgroundMusic; only the params map distinguishes the two, and
        // the results go to showMusicList and showMusicListError instead.
        addSubscribe(RoomApiClient.getInstance().getBackgroundMusic(params), new BaseSubscriber<BackgroundMusicResponse>() {
            @Override
            public void onNext(BackgroundMusicResponse response) {
                bView.showMusicList(response);
            }

            @Override
            public void onError(Throwable t) {
                bView.showMusicListError(t);
            }
        });
    }

    @Override
    public void downloadMusic(final int position, String url, String path, String name) {
        // 开始下载
        if (bView != null) {
            bView.showDownloadStart(position);
        }
        // Subscribing on the io scheduler and observing on the main thread means every view
        // callback below runs on the UI thread.
        DownloadHelper.download(url, path, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DownloadObserver() {

                    @Override
                    public void onFailure(Throwable e) {
                        // Logs the failure message before handing the throwable and position to
                        // the view.
                        Logger.info("retrofit", "onError=======>" + e.getMessage());
                        if (bView != null) {
                            bView.showDownloadError(e,position);
                        }
                    }

                    @Override
                    public void onProgress(Integer integer) {
                        if (bView != null) {
                            // Forwards the progress value exactly as DownloadObserver reports it,
                            // together with the row position.
                            bView.showDownloadProgress(integer, position);
                        }

                    }

                    @Override
                    public void onResult(String string) {
                        // The string received here is the downloaded file's path, which is passed
                        // to the view as filePath.
                        Logger.info("retrofit", "onNext=======>" + string);
                        if (bView != null) {
                            bView.showDownloadResult(string, position);
                        }
                    }

                });


    }
}
