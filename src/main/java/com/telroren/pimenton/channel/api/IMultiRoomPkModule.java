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
     * normalExit is true for an ordinary leave and false when the session ends otherwise, such as
     * a kick or a lost audio connection.
     */
    void onRoomSessionStopped(boolean normalExit);

    void onRoomSessionStarted(String roomId, String roomSessionProof);

    void bindLaunchEntry(View entryView, boolean pkHost);

    void showLaunch(Activity activity, String roomId);

    void showRecovery(Activity activity);

    String getExpectedRoundId();

    String newGiftRequestId();

    /**
     * publishing tells whether the stream started or stopped publishing.
     */
    void onLocalStreamChanged(String streamId, boolean publishing);

    void onBusinessError(int code, String msg);

    void onDirtyHint(String roundId, String message);
}
