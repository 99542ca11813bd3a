/*
 * Interface through which other modules query the live room's state (room id, number and url, host
 * or manager role, mic, float window, whether living or in a room) and drive it (audio on and off,
 * float window, preloading, leaving).
 */
package com.telroren.pimenton.channel.api;

import android.app.Activity;
import android.os.Parcelable;

/** The live room module as the rest of the app sees it. */
public interface ILiveModule {
    void startSecondaryLiveService();

    void preloadRoomInfo(Parcelable ticketParams);

    void clear();

    boolean isCurrentInChannelPageActivity();

    boolean isCurrentInChannelPageActivity(Activity activity);

    boolean isInLiveRoom();

    int disableAudio();

    int enableAudio();

    boolean initRoomFloatWindow();

    void destroyFloatWindow();

    String getRoomId();

    boolean isHost();

    String getRoomNumber();

    int getMicTypeNumber();

    boolean isLiveFloatShowing();

    String getRoomUrl();

    boolean isLiving();

    boolean isRoomManager();

    boolean isUserInMic();

    boolean justInSession();

    void leaveChannelFromOut();
}
