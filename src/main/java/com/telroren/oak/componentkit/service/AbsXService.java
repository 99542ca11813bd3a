package com.telroren.oak.componentkit.service;

/**
 * Base of the services ServiceLocator creates. initService runs once when the service is created,
 * onStart once at its first ServiceLocator.startService.
 */
public abstract class AbsXService {
    private boolean started;

    public void initService() {
    }

    protected void onStart() {
    }

    protected void onStop() {
    }

    final synchronized void start() {
        if (!started) {
            started = true;
            onStart();
        }
    }
}
