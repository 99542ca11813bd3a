/*
 * Seat actions that a menu or seat view calls: most seat actions take an int and user actions a
 * uid string. MicOptionsPopup passes its seat index as that int to lockMic, unlockMic,
 * upMicByMode, pickMic and upMicByHost.
 */
package com.telroren.pimenton.channel.mic;

/** What a seat's menu can do to the room's seats. */
public interface MicSeatCallbacks {
    void checkMicPermission(int micType);

    void requestSpeakPermission(boolean isPickMic);

    void upMic(int micType);

    void autoUpMic();

    void upMicByMode(int micType);

    void pickMic(int micType);

    void upMicByHost(int micType);

    void passMic(String uid);

    void downMic(int micType);

    void turnOffMic(int micType, String uid);

    void dropMic(int micType);

    void banMic(int micType);

    void unbanMic(int micType);

    void lockMic(int micType);

    void unlockMic(int micType);

    void turnOffMicUser(String micUserId);

    void kickUserOffMic(String micUserId);

    void banUserMic(String micUserId);

    void unbanUserMic(String micUserId);

    void dropUserMic(String micUserId);

    void muteUser(String uid);
}
