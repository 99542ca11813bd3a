package com.telroren.pimenton.protocol.bean;

import com.blankj.utilcode.util.GsonUtils;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;

import java.util.List;

/** The seats a room message carries ("custom"): the whole seat list, or only the seats' love values. */
public class VoiceRoomMicSeatInfoBaen {
    private CustomBean custom;

    /** The seats of a room message's JSON; null when it is not JSON. */
    public static VoiceRoomMicSeatInfoBaen getMicSeatInfo(String json) {
        try {
            return GsonUtils.fromJson(json, VoiceRoomMicSeatInfoBaen.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public CustomBean getCustom() {
        return custom;
    }

    public static class CustomBean {
        private List<VoiceRoomMcInfoBean> mics;
        private List<MicLoves> micLoves;

        public List<VoiceRoomMcInfoBean> getMics() {
            return mics;
        }

        public List<MicLoves> getMicLoves() {
            return micLoves;
        }

        /** A seat user's love value. */
        public static class MicLoves {
            private String userId;
            private long loveValue;

            public String getUserId() {
                return userId;
            }

            public long getLoveValue() {
                return loveValue;
            }
        }
    }
}
