/*
 * Reports that an asynchronous operation finished, or the Throwable it failed with.
 */
package com.telroren.pimenton.audioplayer.api;

public interface CompletionCallback {
    void onSuccess();
    void onError(Throwable throwable);
}
