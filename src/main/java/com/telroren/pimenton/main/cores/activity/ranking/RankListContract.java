/*
 * Pairs a presenter, tied to its View through IPresenter and asked to load by loadRankList, with a
 * View that takes a RankLadderListResponse in onLadderListLoaded.
 */
package com.telroren.pimenton.main.cores.activity.ranking;

import com.telroren.pimenton.oldlib.base.IPresenter;
import com.telroren.pimenton.oldlib.bean.response.RankLadderListResponse;

/** The ladder leaderboard: its gifts, one tab each. */
public interface RankListContract {
    interface Presenter extends IPresenter<View> {
        void loadRankList();
    }

    interface View {
        void onLadderListLoaded(RankLadderListResponse response);
    }
}
