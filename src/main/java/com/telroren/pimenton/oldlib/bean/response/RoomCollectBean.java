/*
 * Declares an empty class whose only member is an empty nested VoiceInfoRoomBean.
 */
package com.telroren.pimenton.oldlib.bean.response;

public class RoomCollectBean {
    public static class VoiceInfoRoomBean {
    }
}
