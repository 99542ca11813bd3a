/*
 * Loads the ranking chart list through RoomApiClient and hands each emitted response to the view's
 * onLadderListLoaded.
 */
package com.telroren.pimenton.main.cores.activity.ranking;

import com.telroren.pimenton.oldlib.api.room.RoomApiClient;
import com.telroren.pimenton.oldlib.base.BasePresenter;
import com.telroren.pimenton.oldlib.base.BaseSubscriber;
import com.telroren.pimenton.oldlib.bean.response.RankLadderListResponse;

public class RankListPresenter extends BasePresenter<RankListContract.View> implements RankListContract.Presenter {

    public RankListPresenter(RankListContract.View bview) {
        super(bview);
    }

    @Override
    public void loadRankList() {
        // The request is subscribed through addSubscribe, and onNext passes the response
        // unchanged, including a null check left to the view.
        addSubscribe(RoomApiClient.getInstance().listRankCharts(), new BaseSubscriber<RankLadderListResponse>() {
            @Override
            public void onNext(RankLadderListResponse toAddOrderResponse) {
                bView.onLadderListLoaded(toAddOrderResponse);
            }
        });
    }
}
