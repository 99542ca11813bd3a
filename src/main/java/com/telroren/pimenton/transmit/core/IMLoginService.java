/*
 * Registered as a service, it starts the IM SDK in initService and passes the SDK's events on to
 * every IMEventListener. Connect success, connect failure and being kicked offline go to
 * onConnected, onDisconnected and onForceOffline. Each received message is first recorded by
 * ImMessageDescriber and then passed to onNewMessage. Listeners can be added and removed at any
 * time. The service also keeps the push token and a list of blacklisted ids.
 */
package com.telroren.pimenton.transmit.core;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.transmit.api.IIMLoginService;
import com.telroren.pimenton.transmit.api.IMEventListener;
import com.telroren.wtp.anotation.NoProguard;
import com.telroren.wtp.app.AppContextHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Sets up the IM SDK and hands its connection events and new messages on to the IMEventListeners. */
@Service
@NoProguard
public class IMLoginService extends AbsXService implements IIMLoginService {
    /**
     * Copy-on-write, so SDK callbacks can iterate while listeners are added or removed without a
     * ConcurrentModificationException. Each loop sees the list as it was when the loop began.
     */
    private final List<IMEventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<String> blackListIds = new ArrayList<>();
    private String pushToken;

    @Override
    public void initService() {
        // Events are not kept, so a listener added after a connect never hears of that connect.
        V2TIMManager.getInstance().initSDK(AppContextHolder.getContext(), 0, null, new V2TIMSDKListener() {
            @Override
            public void onConnectSuccess() {
                for (IMEventListener listener : listeners) listener.onConnected();
            }

            @Override
            public void onConnectFailed(int code, String error) {
                for (IMEventListener listener : listeners) listener.onDisconnected(code, error);
            }

            @Override
            public void onKickedOffline() {
                for (IMEventListener listener : listeners) listener.onForceOffline();
            }
        });
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                // Recording comes before the loop, so every message is recorded even if a listener
                // throws and cuts the loop short.
                ImMessageDescriber.INSTANCE.record(msg);
                for (IMEventListener listener : listeners) listener.onNewMessage(msg);
            }
        });
    }

    @Override
    public void addIMEventListener(IMEventListener listener) {
        // Duplicates aren't checked, so a listener added twice is called twice per event.
        listeners.add(listener);
    }

    @Override
    public void removeIMEventListener(IMEventListener listener) {
        // Removes a single occurrence, so a listener that was added twice stays registered once.
        listeners.remove(listener);
    }

    @Override
    public List<String> getBlackListIds() {
        return blackListIds;
    }

    @Override
    public String getPushToken() {
        return pushToken;
    }

    @Override
    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }
}
