/*
 * Adapts a Kotlin one-argument function so that each call casts its argument to
 * BackgroundMusicResponse, passes it to the held MusicIconContainer and returns null.
 */
package com.telroren.pimenton.channel.container;

import com.telroren.pimenton.oldbean.BackgroundMusicResponse;

import kotlin.jvm.functions.Function1;

public final class MusicResponseAction implements Function1 {
    public MusicResponseAction(MusicIconContainer musicIconContainer) {
        this.container = musicIconContainer;
    }

    @Override
    public final Object invoke(Object object) {
        container.onBackgroundMusicChanged((BackgroundMusicResponse) object);
        return null;
    }

    public final MusicIconContainer container;
}
