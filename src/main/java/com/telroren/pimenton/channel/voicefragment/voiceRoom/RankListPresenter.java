/*
 * Runs the three requests of a room rank tab through RoomApiClient and hands each answer to the
 * contract's view. Each request is registered with addSubscribe and answered on a BaseSubscriber.
 * A ranking failure reaches the view as onLoadError and an online list failure as onLoadFailed, so
 * the view can tell the two apart.
 */
package com.telroren.pimenton.channel.voicefragment.voiceRoom;

import com.telroren.pimenton.oldlib.api.room.RoomApiClient;
import com.telroren.pimenton.oldlib.base.BasePresenter;
import com.telroren.pimenton.oldlib.base.BaseSubscriber;
import com.telroren.pimenton.oldlib.bean.response.VoiceRoomOnlineUserResponse;
import com.telroren.pimenton.oldlib.bean.response.VoiceRoomRankIndexResponse;
import com.telroren.pimenton.protocol.bean.RankPermissionBean;

import java.util.Map;

/** Loads a room rank tab: the user's ranking permission, a ranking by its params, or a page of online users. */
public class RankListPresenter extends BasePresenter<RankListContract.IView> {

    public RankListPresenter(RankListContract.IView view) {
        super(view);
    }

    public void init() {
        addSubscribe(RoomApiClient.getInstance().getRankPermission(), new BaseSubscriber<RankPermissionBean>() {
            @Override
            public void onNext(RankPermissionBean bean) {
                // Only a success reaches the view here; a permission failure is left to
                // BaseSubscriber's own handling, and the view gets no callback for it.
                bView.onPermissionResult(bean.rankPermission);
            }
        });
    }

    public void requestRankList(Map<String, Object> params) {
        addSubscribe(RoomApiClient.getInstance().getMyRanking(params), new BaseSubscriber<VoiceRoomRankIndexResponse>() {
            @Override
            public void onNext(VoiceRoomRankIndexResponse response) {
                bView.onRankIndexLoaded(response);
            }

            @Override
            public void onError(Throwable t) {
                // The view may be gone when the error arrives, hence the check before telling it.
                super.onError(t);
                if (bView != null) bView.onLoadError();
            }
        });
    }

    public void loadOnlineUsers(String roomId, int page, int pageSize) {
        addSubscribe(RoomApiClient.getInstance().listOnlineUsers(roomId, page, pageSize), new BaseSubscriber<VoiceRoomOnlineUserResponse>() {
            @Override
            public void onNext(VoiceRoomOnlineUserResponse response) {
                // The requested page goes back with the response so the view knows which page the
                // list belongs to.
                bView.onOnlineUsersLoaded(page, response);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (bView != null) bView.onLoadFailed();
            }
        });
    }
}
