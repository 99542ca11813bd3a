package com.vivo.push;

/** Stand-in for vivo push's IPushActionListener (the vivo push SDK is not served): the result state, 0 on success. */
public interface IPushActionListener {
    void onStateChanged(int state);
}
