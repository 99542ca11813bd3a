package com.telroren.pimenton.ui;

/** A screen that tracks its own lifecycle. */
public interface LifecycleManagerProvider {
    LifecycleManager getLifecycleManager();
}
