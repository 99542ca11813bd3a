package com.telroren.pimenton.im.api;

/** The chat hall, the app-wide chat of IM group VC1000. */
public interface IChatHallModule {
    /** Leaves the chat hall; its IM group too unless keepGroup. */
    void quit(boolean keepGroup);
}
