package com.telroren.pimenton.channel.api;

import android.app.Activity;
import android.view.View;

import com.telroren.wtp.anotation.NoProguard;

/**
 * Account, foreground, audio and room-session changes arrive as separate hook calls. The show
 * methods take the Activity to present in.
 */
@NoProguard
public interface IMultiRoomPkModule {

    void onAccountReady();

    void onAccountCleared();

    void onForeground();

    void onAudioConnection(boolean connected);

    /**
     * kickedByAdmin separates removal by an admin from other session ends.
     */
    void onRoomSessionStopped(boolean kickedByAdmin);

    void onRoomSessionStarted(String curSelfVirtual, String curSelfRtcUserParam);

    void bindLaunchEntry(View entryView, boolean pkHost);

    void showLaunch(Activity activity, String pkRoomNumberArg);

    void showRecovery(Activity activity);

    String getExpectedRoundId();

    String newGiftRequestId();

    /**
     * playing tells whether the URL started or stopped playing.
     */
    void onLocalStreamChanged(String playUrl, boolean playing);

    void onBusinessError(int code, String msg);

    void onDirtyHint(String kind, String hint);
}
