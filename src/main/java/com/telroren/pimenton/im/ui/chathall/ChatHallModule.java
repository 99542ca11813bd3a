/*
 * Leaves the chat hall's IM group, VC1000, through the IM SDK unless the caller asks to keep it.
 * The outcome is only logged.
 */
package com.telroren.pimenton.im.ui.chathall;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.im.api.IChatHallModule;
import com.telroren.wtp.anotation.NoProguard;
import com.telroren.wtp.log.Logger;

/** The chat hall's IM group membership. */
@Service
@NoProguard
public class ChatHallModule extends AbsXService implements IChatHallModule {
    static final String GROUP_ID = "VC1000";
    private static final String TAG = "ChatHallModule";

    @Override
    public void quit(boolean keepGroup) {
        // With keepGroup true, no IM call is made at all.
        if (keepGroup) return;
        // The call is asynchronous: quit returns before either callback runs. A failure is logged
        // with its code and description, and it is not retried or reported to the caller.
        V2TIMManager.getInstance().quitGroup(GROUP_ID, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Logger.info(TAG, "quit chat hall");
            }

            @Override
            public void onError(int code, String desc) {
                Logger.warn(TAG, "quit chat hall failed, code = " + code + ", desc = " + desc);
            }
        });
    }
}
