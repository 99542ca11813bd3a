/*
 * Tracks one activity's lifecycle as a single state. The owner forwards its callbacks to the
 * matching methods, and the is... queries read that state back. Each callback overwrites the
 * state, so the queries reflect only the last call. A message lifecycle value is stored alongside
 * for the owner to read.
 */
package com.telroren.pimenton.ui;

import android.content.Intent;
import android.os.Bundle;

/** Where an activity is in its lifecycle, as its callbacks report it. */
public class LifecycleManager {
    /**
     * The state constants follow callback order, and the state stays NONE until onCreate.
     */
    private static final int NONE = 0;
    private static final int CREATED = 1;
    private static final int STARTED = 2;
    private static final int RESUMED = 3;
    private static final int PAUSED = 4;
    private static final int STOPPED = 5;
    private static final int DESTROYED = 6;
    private int state = NONE;
    private int messageLifeCycle;

    public LifecycleManager(LifecycleManagerProvider owner) {
    }

    /** How the owner's messages are bound to its lifecycle. */
    public void setMessageLifeCycle(int messageLifeCycle) {
        this.messageLifeCycle = messageLifeCycle;
    }

    public int getMessageLifeCycle() {
        return messageLifeCycle;
    }

    public void onCreate(Bundle savedInstanceState) {
        state = CREATED;
    }

    public void onStart() {
        state = STARTED;
    }

    public void onResume() {
        state = RESUMED;
    }

    /**
     * Has the same effect as onResume, so both names lead to RESUMED.
     */
    public void onResumed() {
        state = RESUMED;
    }

    public void onPause() {
        state = PAUSED;
    }

    public void onPaused() {
        state = PAUSED;
    }

    public void onStop() {
        state = STOPPED;
    }

    public void onDestroy() {
        state = DESTROYED;
    }

    /** Results are the owner's own to handle. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public boolean isCreated() {
        // Stays true through STOPPED and is false only before onCreate or after onDestroy.
        return state != NONE && state != DESTROYED;
    }

    public boolean isStarted() {
        // PAUSED still counts as started, because onStop has not come yet.
        return state == STARTED || state == RESUMED || state == PAUSED;
    }

    public boolean isResumed() {
        return state == RESUMED;
    }

    public boolean isPaused() {
        return state == PAUSED;
    }

    public boolean isStopped() {
        return state == STOPPED;
    }

    public boolean isDestroyed() {
        return state == DESTROYED;
    }
}
