package com.telroren.pimenton.transmit.api;

import java.util.List;

/** The IM session's events for the app's modules, the push token, and the ids the user blacklisted. */
public interface IIMLoginService {
    void addIMEventListener(IMEventListener listener);

    void removeIMEventListener(IMEventListener listener);

    List<String> getBlackListIds();

    String getPushToken();

    void setPushToken(String pushToken);
}
