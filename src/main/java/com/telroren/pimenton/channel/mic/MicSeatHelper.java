/*
 * Static helpers for picking a seat: findUpMicId scans the seat list for an index, and
 * isInvalidMicId tells a caller that none was found.
 */
package com.telroren.pimenton.channel.mic;

import android.text.TextUtils;

import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;

import java.util.List;

/** Finding a seat to take. */
public final class MicSeatHelper {
    private MicSeatHelper() {
    }

    public static boolean isInvalidMicId(int micId) {
        return micId < 0;
    }

    /** The first free, unlocked seat (the host's seat 0 only with auto-mic), or -1. */
    public static int findUpMicId(List<VoiceRoomMcInfoBean> seats, boolean enableMicAuto) {
        if (seats == null) return -1;
        for (VoiceRoomMcInfoBean seat : seats) {
            if (seat.getIndex() == 0 && !enableMicAuto) continue;
            // A seat counts as empty when its user id is blank or "0"; with seat 0 free, 1 taken
            // and 2 free, the result is 2 without auto-mic and 0 with it.
            if (seat.getMcStatus() != Constants.MIC_STATUS_LOCKED && (TextUtils.isEmpty(seat.getUserId()) || "0".equals(seat.getUserId()))) {
                return seat.getIndex();
            }
        }
        return -1;
    }
}
