/*
 * Runs each leaderboard request through addSubscribe and reports the result to the fragment's
 * View. start loads the user's info and hide state, requestWithParams loads the page, and
 * updateItemState sends a hide change while the switch is disabled. Only the page and hide-change
 * requests report back on error. The info and state requests leave errors to BaseSubscriber.
 */
package com.telroren.pimenton.main.cores.activity.ranking;

import com.telroren.pimenton.http.BaseResponse;
import com.telroren.pimenton.oldbean.mainbean.RankListTotalResponse;
import com.telroren.pimenton.oldlib.api.room.RoomApiClient;
import com.telroren.pimenton.oldlib.base.BasePresenter;
import com.telroren.pimenton.oldlib.base.BaseSubscriber;
import com.telroren.pimenton.protocol.bean.LeaderBoardStateResponse;
import com.telroren.pimenton.protocol.bean.UserInfoResponse;

import java.util.Collections;
import java.util.Map;

/** Loads a leaderboard page, the user's own row, and whether the user stays off the leaderboards (and changes it). */
public class RankListTotalPresenter extends BasePresenter<RankListTotalContract.View> implements RankListTotalContract.Presenter {

    public RankListTotalPresenter(RankListTotalContract.View view) {
        super(view);
    }

    @Override
    public void start() {
        getUserInfo();
        requestLeaderBoardState();
    }

    @Override
    public void requestWithParams(Map<String, Object> params) {
        // params carries rankType and dateType from the fragment. The list is shown before the
        // loading text is hidden.
        addSubscribe(RoomApiClient.getInstance().getDiscoverRankList(params), new BaseSubscriber<RankListTotalResponse>() {
            @Override
            public void onNext(RankListTotalResponse response) {
                bView.onRankListLoaded(response);
                bView.onLoadFinished();
            }

            @Override
            public void onError(Throwable t) {
                // The loading text is hidden only when a view is still attached to the presenter.
                super.onError(t);
                if (bView != null) bView.onLoadFinished();
            }
        });
    }

    @Override
    public void getUserInfo() {
        // The result goes straight to onUserInfoLoaded, and errors are left to BaseSubscriber.
        addSubscribe(RoomApiClient.getInstance().getUserInfo(), new BaseSubscriber<UserInfoResponse.DataBean>() {
            @Override
            public void onNext(UserInfoResponse.DataBean info) {
                bView.onUserInfoLoaded(info);
            }
        });
    }

    @Override
    public void requestLeaderBoardState() {
        addSubscribe(RoomApiClient.getInstance().getLeaderBoardState(), new BaseSubscriber<LeaderBoardStateResponse>() {
            @Override
            public void onNext(LeaderBoardStateResponse response) {
                bView.onLeaderBoardStateLoaded(response);
            }
        });
    }

    /** The switch is off while the server takes the change; a refusal puts it back. */
    @Override
    public void updateItemState(int position, boolean checked) {
        // Disabled first, so no second change can be sent while this one is pending.
        bView.onStatusChanged(false);
        // The body is a one-entry map, e.g. {hidden: true} after the user ticks the switch.
        addSubscribe(RoomApiClient.getInstance().changeLeaderBoardStateByMap(Collections.singletonMap("hidden", checked)),
                new BaseSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // A success reply keeps the new state, and any other reply reverts it. If
                        // the user ticks the switch (true) and the server refuses, it goes back to
                        // false.
                        bView.onItemStateUpdated(position, response.isSuccess() ? checked : !checked);
                        bView.onStatusChanged(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (bView == null) return;
                        // A failed request reverts the switch in the same way as a refusal, then
                        // enables it again.
                        bView.onItemStateUpdated(position, !checked);
                        bView.onStatusChanged(true);
                    }
                });
    }
}
