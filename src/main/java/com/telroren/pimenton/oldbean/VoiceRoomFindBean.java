/*
 * DataBean has no fields; it only nests the banner type, whose room id, title and heat are read
 * through getters.
 */
package com.telroren.pimenton.oldbean;

/** Room discovery data. */
public class VoiceRoomFindBean {
    public static class DataBean {
        /** An activity banner of a room. */
        public static class BannersBean {
            private String roomId;
            private String title;
            /**
             * Heat is a long, so large values fit without int overflow.
             */
            private long hot;

            public String getRoomId() {
                return roomId;
            }

            public String getTitle() {
                return title;
            }

            public long getHot() {
                return hot;
            }
        }
    }
}
