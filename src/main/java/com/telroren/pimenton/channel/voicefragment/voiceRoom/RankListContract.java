package com.telroren.pimenton.channel.voicefragment.voiceRoom;

import com.telroren.pimenton.oldlib.bean.response.VoiceRoomOnlineUserResponse;
import com.telroren.pimenton.oldlib.bean.response.VoiceRoomRankIndexResponse;

/** A room rank tab and what its presenter answers. */
public interface RankListContract {
    interface IView {
        void onRankIndexLoaded(VoiceRoomRankIndexResponse response);

        void onOnlineUsersLoaded(int page, VoiceRoomOnlineUserResponse response);

        void onPermissionResult(boolean hasPermission);

        /** The online users could not be loaded. */
        void onLoadFailed();

        /** The ranking could not be loaded. */
        void onLoadError();
    }
}
