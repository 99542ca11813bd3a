package com.telroren.pimenton.temporary.api;

/** Handles the C2C messages that concern the whole app; init starts listening. */
public interface IGlobalImService {
    void init();
}
