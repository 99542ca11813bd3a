package com.telroren.pimenton.channel.container;

import static com.telroren.pimenton.channel.RoomScreen.enter;
import static com.telroren.pimenton.channel.RoomScreen.newRoom;
import static com.telroren.pimenton.channel.RoomScreen.tap;
import static com.telroren.pimenton.channel.RoomScreen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.AppTestRunner;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.userinfo.TestSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import server.State;

/** The gift panel from the room's bottom menu: tabs from the server, targets from the seats, sends that the server charges. */
@RunWith(AppTestRunner.class)
public class GiftPanelTest {
    @After
    public void leaveRoom() {
        ServiceLocator.getService(IChannelJoinService.class).clear();
    }

    private static TextView balance(ChannelPage page) {
        return page.findViewById(R.id.balanceText);
    }

    @Test
    public void sendingAGiftToASeatUserLowersTheBalanceThePanelShows() {
        String userId = TestSession.signIn().getUserId();
        State.Room room = newRoom(1);
        ChannelPage page = enter(room.roomId);
        tap(page, "礼物");
        TestSession.INSTANCE.waitUntil(() -> "100000".contentEquals(balance(page).getText()));
        tap(page, "棒棒糖");
        tap(page, State.usersById.get(room.ownerId).userName);
        tap(page.findViewById(R.id.fl_gift_count_container), "10");
        TestSession.INSTANCE.waitUntil(() -> "99900".contentEquals(balance(page).getText()));
        assertEquals(100L, (long) room.charm.get(room.ownerId));
        assertEquals(99900d, State.usersById.get(userId).balance, 0);
    }
}
