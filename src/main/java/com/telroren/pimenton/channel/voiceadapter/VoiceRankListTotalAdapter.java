/*
 * Binds the rows of a charm or contribution ranking, where type picks the label in front of the
 * count and a row's place is its adapter position plus one.
 */
package com.telroren.pimenton.channel.voiceadapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldbean.mainbean.RankIndexBean;

import java.util.List;

/** A room ranking's rows: place, name (hidden when the user ranks in stealth, open when empty) and total. */
public class VoiceRankListTotalAdapter extends BaseQuickAdapter<RankIndexBean, BaseViewHolder> {
    private final String type;

    public VoiceRankListTotalAdapter(List<RankIndexBean> data, String type) {
        super(R.layout.wl_item_voice_rank_total, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankIndexBean item) {
        boolean empty = TextUtils.isEmpty(item.getUserId());
        // A row with no user id is an open place: its name reads the placeholder and its count
        // stays blank, while position 2 still shows "3". Only the exact type "CHARM" picks the
        // charm label; any other type, null included, gets the contribution one.
        helper.setText(R.id.tv_rank_num, String.valueOf(helper.getAdapterPosition() + 1))
                .setText(R.id.tv_rank_name, empty ? "虚位以待" : item.isListOfStealt() ? "神秘人" : item.getUserName())
                .setText(R.id.tv_rank_count, empty ? "" : ("CHARM".equals(type) ? "魅力 " : "贡献 ") + item.getCount())
                .addOnClickListener(R.id.rl_rank_item);
    }
}
