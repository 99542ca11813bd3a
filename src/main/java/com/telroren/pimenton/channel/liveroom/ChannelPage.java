/*
 * Supplies the base activity with a ChannelFragment and a RoomMessageTransmitter through its
 * factory methods. After onCreate it watches the room's enter status and leaves the room on a
 * fatal error.
 */
package com.telroren.pimenton.channel.liveroom;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.core.liveroom.AbsLivingActivity;
import com.telroren.pimenton.channel.core.liveroom.AbsLivingFragment;
import com.telroren.pimenton.channel.core.liveroom.MajorTransmitter;
import com.telroren.pimenton.channel.emote.RoomActions;
import com.telroren.pimenton.router.RouterPaths;
import com.telroren.wtp.log.Logger;

/** The voice room page: the room's living fragment over the room's messages; leaves when the room can't be stayed in. */
@Route(path = RouterPaths.voiceRoomActivity)
public class ChannelPage extends AbsLivingActivity {
    @Override
    protected AbsLivingFragment<?> createLivingFragment() {
        return new ChannelFragment();
    }

    @Override
    protected MajorTransmitter createPresenter() {
        return new RoomMessageTransmitter(this);
    }

    @Override
    public void onDisconnected() {
        // A disconnect is only logged; the page stays open.
        Logger.info("ChannelPage", "network disconnected");
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The activity is the owner of this observer. The isFinishing check keeps an error status
        // that arrives while the page is finishing from starting a second leave.
        roomModel.getEnterStatusLiveData().observe(this, status -> {
            if (status == Constants.STATUS_ROOM_ERROR_FINISH && !isFinishing()) {
                new RoomActions.LeaveRoomAction(this, roomModel).invoke();
            }
        });
    }
}
