/*
 * Shows one leaderboard page built from its arguments. onViewCreated wires the list and the hide
 * switch, then asks RankListTotalPresenter for the user's info and hide state (start) and for the
 * page itself (requestWithParams). The presenter answers through the View callbacks below, which
 * fill the list, the user's own row and the switch. onLoadFinished hides the loading text once the
 * page request ends, after success or error. The switch stays disabled while a change is being
 * sent.
 */
package com.telroren.pimenton.main.cores.activity.ranking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.http.ApiResponse;
import com.telroren.pimenton.main.R;
import com.telroren.pimenton.oldbean.mainbean.RankIndexBean;
import com.telroren.pimenton.oldbean.mainbean.RankListTotalResponse;
import com.telroren.pimenton.oldlib.Utils.RecyclerViewUtils;
import com.telroren.pimenton.oldlib.base.BaseMvpFragment;
import com.telroren.pimenton.protocol.bean.LeaderBoardStateResponse;
import com.telroren.pimenton.protocol.bean.UserInfoResponse;
import com.telroren.pimenton.ui.image.ImageLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * One leaderboard page (a board's week or month): its entries, the user's own place, and the switch that keeps the
 * user off the leaderboards.
 */
public class RankListTotalFragment extends BaseMvpFragment<RankListTotalPresenter> implements RankListTotalContract.View {
    /**
     * Rows of the page in the order the server sends them; each row's rank is its adapter position
     * plus one.
     */
    private BaseQuickAdapter<RankIndexBean, BaseViewHolder> adapter;
    private TextView tvSelfName;
    private TextView tvSelfRank;
    private ImageView ivSelfAvatar;
    private CheckBox cbHidden;

    /**
     * Stores the four values in the arguments bundle. onViewCreated reads rankTitle and tabValue
     * back through requireArguments, which throws when no bundle was set, so the fragment should
     * be made here.
     */
    public static RankListTotalFragment newInstance(String rankTitle, String tabTitle, String tabValue, int defaultTabIndex) {
        RankListTotalFragment fragment = new RankListTotalFragment();
        Bundle args = new Bundle();
        args.putString("rankTitle", rankTitle);
        args.putString("tabTitle", tabTitle);
        args.putString("tabValue", tabValue);
        args.putInt("defaultTabIndex", defaultTabIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RankListTotalPresenter createPresenter() {
        return new RankListTotalPresenter(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wl_fragment_rank_list_total, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.rv_rank_total);
        tvSelfName = view.findViewById(R.id.tv_self_name);
        tvSelfRank = view.findViewById(R.id.tv_self_rank);
        ivSelfAvatar = view.findViewById(R.id.iv_self_avatar);
        cbHidden = view.findViewById(R.id.cb_rank_hidden);
        RecyclerViewUtils.setupList(mContext, list);
        // The adapter starts with no data; onRankListLoaded supplies the list later through
        // setNewData.
        adapter = new BaseQuickAdapter<RankIndexBean, BaseViewHolder>(R.layout.wl_item_voice_rank_total, null) {
            @Override
            protected void convert(BaseViewHolder helper, RankIndexBean item) {
                // The first row shows 1 and the tenth shows 10: the number comes from list order,
                // not from a field of the item.
                helper.setText(R.id.tv_rank_num, String.valueOf(helper.getAdapterPosition() + 1))
                        .setText(R.id.tv_rank_name, item.getUserName())
                        .setText(R.id.tv_rank_count, String.valueOf(item.getCount()));
            }
        };
        list.setAdapter(adapter);
        // A CheckBox toggles itself before its click listener runs, so isChecked() is already the
        // state the user asked for. The presenter then disables the switch and sets its final
        // state. The 0 is only handed back to onItemStateUpdated, which does not use it.
        cbHidden.setOnClickListener(v -> mPresenter.updateItemState(0, cbHidden.isChecked()));
        // start() requests user info and hide state, and the page request follows. The three
        // answers may arrive in any order, since each one updates only its own views.
        mPresenter.start();
        Map<String, Object> params = new HashMap<>();
        // rankTitle goes to the server as rankType, and tabValue goes as dateType.
        params.put("rankType", requireArguments().getString("rankTitle"));
        params.put("dateType", requireArguments().getString("tabValue"));
        mPresenter.requestWithParams(params);
    }

    @Override
    public void onRankListLoaded(RankListTotalResponse response) {
        adapter.setNewData(response.getList());
        // A missing self entry also becomes "-", so both cases read 未上榜. A desc of "5" reads 第5名.
        String desc = response.getSelf() == null ? "-" : response.getSelf().getDesc();
        tvSelfRank.setText("-".equals(desc) ? "未上榜" : "第" + desc + "名");
    }

    @Override
    public void onUserInfoLoaded(UserInfoResponse.DataBean userInfo) {
        // Without a user object, the name and avatar stay as they were.
        if (userInfo.getUser() == null) return;
        tvSelfName.setText(userInfo.getUser().getUserName());
        ImageLoader.load(mContext, userInfo.getUser().getAvatarUrl(), ivSelfAvatar);
    }

    @Override
    public void onLeaderBoardStateLoaded(LeaderBoardStateResponse response) {
        cbHidden.setChecked(response.isHidden());
    }

    @Override
    public void onItemStateUpdated(int position, boolean checked) {
        // Sets the switch to the state the presenter settled on. This undoes the user's toggle
        // when the change was refused or failed.
        cbHidden.setChecked(checked);
    }

    @Override
    public void onStatusChanged(boolean enabled) {
        cbHidden.setEnabled(enabled);
    }

    @Override
    public void onLoadFinished() {
        // Called after the page request on success and on error, so the loading text goes away
        // whichever way the request ends.
        getView().findViewById(R.id.tv_rank_loading).setVisibility(View.GONE);
    }

    @Override
    public void onResponse(ApiResponse<Object> response) {
        // Shows the response's message as a short toast.
        ToastUtils.showShort(response.getMsg());
    }
}
