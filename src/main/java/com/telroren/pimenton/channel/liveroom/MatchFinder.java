package com.telroren.pimenton.channel.liveroom;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Applies a template switch to the room page once the room model took it. */
final class MatchFinder implements Function0<Unit> {
    private final VoiMainFragment fragment;
    private final int micNum;

    MatchFinder(VoiMainFragment fragment, int micNum) {
        this.fragment = fragment;
        this.micNum = micNum;
    }

    @Override
    public Unit invoke() {
        return fragment.applyRoomModeChange(micNum);
    }
}
