package com.telroren.pimenton.oldlib.imcommon.bean;

/** Posted when the chat with userId was pinned or unpinned, so the session list reorders. */
public class SetSessionTopbean {
    public final String userId;

    public SetSessionTopbean(String userId) {
        this.userId = userId;
    }
}
