/*
 * Binds each online user row of a room: the avatar loads into iv_online_avatar, the name into
 * tv_online_name, and the mic button shows or goes by showMic. The row and the mic button both
 * report clicks through the adapter's child click listener, so the owning screen tells a row tap
 * from a mic tap by view id.
 */
package com.telroren.pimenton.channel.voiceadapter;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.protocol.bean.RoomRankUserVO;
import com.telroren.pimenton.ui.image.ImageLoader;

import java.util.List;

/** A room's online users; with showMic each row offers to take the user to the mic through the user's card. */
public class VoiceRankInRoomUserAdapter extends BaseQuickAdapter<RoomRankUserVO, BaseViewHolder> {
    private final FragmentActivity activity;
    private final boolean showMic;

    public VoiceRankInRoomUserAdapter(FragmentActivity activity, List<RoomRankUserVO> data, boolean showMic) {
        super(R.layout.wl_item_voice_rank_online, data);
        this.activity = activity;
        this.showMic = showMic;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomRankUserVO item) {
        // Each item must carry a user; a null user throws here.
        ImageLoader.load(activity, item.user.avatarUrl, (ImageView) helper.getView(R.id.iv_online_avatar));
        helper.setText(R.id.tv_online_name, item.user.userName)
                .setGone(R.id.tv_online_mic, showMic)
                .addOnClickListener(R.id.ll_online_item)
                .addOnClickListener(R.id.tv_online_mic);
    }
}
