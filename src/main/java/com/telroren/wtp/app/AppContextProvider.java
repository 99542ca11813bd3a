package com.telroren.wtp.app;

import android.content.Context;

/** Hands out a context. */
public interface AppContextProvider {
    Context getContext();
}
