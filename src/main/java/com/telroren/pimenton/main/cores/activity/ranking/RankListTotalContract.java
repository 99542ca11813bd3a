/*
 * Declares a presenter and view pair for a ranking-total screen: each presenter call starts a load
 * or a state change, and a matching view callback receives the result.
 */
package com.telroren.pimenton.main.cores.activity.ranking;

import com.telroren.pimenton.http.ApiResponse;
import com.telroren.pimenton.oldbean.mainbean.RankListTotalResponse;
import com.telroren.pimenton.oldlib.core.mvp.view.IBaseView;
import com.telroren.pimenton.oldlib.base.IPresenter;
import com.telroren.pimenton.protocol.bean.LeaderBoardStateResponse;
import com.telroren.pimenton.protocol.bean.UserInfoResponse;

import java.util.Map;

public class RankListTotalContract {

    /**
     * Both nested interfaces have package access, so only types in this package can use or
     * implement them.
     */
    interface Presenter extends IPresenter<View> {
        void start();

        void requestWithParams(Map<String, Object> params);

        void getUserInfo();

        void requestLeaderBoardState();

        /**
         * The position and checked state pass through to the view's onItemStateUpdated.
         */
        void updateItemState(int position, boolean checked);
    }

    interface View extends IBaseView {
        void onStatusChanged(boolean enabled);

        void onItemStateUpdated(int position, boolean checked);

        void onRankListLoaded(RankListTotalResponse response);

        void onUserInfoLoaded(UserInfoResponse.DataBean userInfo);

        void onLoadFinished();

        void onLeaderBoardStateLoaded(LeaderBoardStateResponse response);

        /**
         * Receives a raw ApiResponse whose payload is typed as Object.
         */
        void onResponse(ApiResponse<Object> response);
    }

}
