package com.telroren.pimenton.channel.core.sessesion;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

/** The user's stay in a room: from entering it until the room state is cleared; the room page may close meanwhile. */
public class ChannelSession {
    private boolean inSession;
    private WeakReference<FragmentActivity> page = new WeakReference<>(null);

    public void enter(FragmentActivity activity) {
        inSession = true;
        page = new WeakReference<>(activity);
    }

    public void leave(FragmentActivity activity) {
        if (page.get() == activity) {
            page = new WeakReference<>(null);
        }
    }

    public void reset() {
        inSession = false;
        page = new WeakReference<>(null);
    }

    public boolean isInSession() {
        return inSession;
    }
}
