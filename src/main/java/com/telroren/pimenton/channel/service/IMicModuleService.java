package com.telroren.pimenton.channel.service;

import android.content.Context;

/** Seat operations made outside the seat list. */
public interface IMicModuleService {
    /** Takes user uid off their seat in the current room. */
    void dropMic(String uid, Context context);
}
