package com.telroren.pimenton.channel.api;

import android.app.Activity;

/** The live room module as the rest of the app sees it. */
public interface ILiveModule {
    boolean isCurrentInChannelPageActivity();

    boolean isCurrentInChannelPageActivity(Activity activity);

    boolean isLiving();

    boolean justInSession();

    void leaveChannelFromOut();

    String getRoomId();
}
