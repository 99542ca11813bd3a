/*
 * Lists the seat queue for one seat, given by the micType argument. It fetches the queue through a
 * PkPickViewModel built for the right team. It shows each user's name and marks whether the
 * current user is queued. The apply button sends a join or leave request and reloads the list when
 * that request completes. A tap on a row asks the seat list fragment's view model to put that user
 * on this seat, then closes the dialog. load and show are the only writers of the list and of
 * queued, so the button text always follows the last reply.
 */
package com.telroren.pimenton.channel.mic.pick.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.imsdk.TIMValueCallBack;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.mic.AbsMicFragment;
import com.telroren.pimenton.channel.mic.pick.PkPickViewModel;
import com.telroren.pimenton.channel.service.ILiveUIService;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.ui.BaseDialogFragment;
import com.telroren.pimenton.userinfo.api.IUserModule;

import java.util.ArrayList;
import java.util.List;

/**
 * The seat queue for seat micType: users waiting for a seat. A user joins or leaves the queue; one who may put
 * users on seats puts the tapped user on this seat. In a PK room, seats 5 and up queue for the second team.
 */
public class CommonPickMicDialog extends BaseDialogFragment {
    /**
     * Created in onCreateView; load's callbacks reach it through show, so loading starts only
     * after the view exists.
     */
    private BaseQuickAdapter<VoiceRoomMcInfoBean, BaseViewHolder> adapter;
    private TextView applyView;
    /**
     * Whether the current user's id is among the listed users, recomputed on every reply; it picks
     * both the button text and the apply operation.
     */
    private boolean queued;

    /**
     * Fragments are re-created through the no-argument constructor; micType survives because it
     * lives in the arguments bundle.
     */
    public CommonPickMicDialog() {
    }

    public CommonPickMicDialog(int micType) {
        Bundle args = new Bundle();
        args.putInt("micType", micType);
        setArguments(args);
    }

    public void showDialog(Activity activity, FragmentManager manager) {
        show(manager, "CommonPickMicDialog");
    }

    private int getMicType() {
        // -1 when there are no arguments or no micType in them.
        return getArguments() != null ? getArguments().getInt("micType", -1) : -1;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wl_dialog_pick_mic_list, container, false);
        ((TextView) view.findViewById(R.id.tv_pick_mic_title)).setText("排麦列表");
        adapter = new BaseQuickAdapter<VoiceRoomMcInfoBean, BaseViewHolder>(android.R.layout.simple_list_item_1, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, VoiceRoomMcInfoBean item) {
                helper.setText(android.R.id.text1, item.getUserName());
            }
        };
        // getItem may be null for a stale position; embrace returns early on null.
        adapter.setOnItemClickListener((a, v, position) -> embrace(adapter.getItem(position)));
        RecyclerView list = view.findViewById(R.id.rv_pick_mic_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        applyView = view.findViewById(R.id.tv_pick_mic_apply);
        // Operation 2 leaves the queue when queued, 1 joins it; the callback reloads so the button
        // text flips after the server answers.
        applyView.setOnClickListener(v -> new ViewModelProvider(this).get(AbsPickMicViewModel.class)
                .personOptApplyMic(queued ? 2 : 1, () -> {
                    load();
                    return null;
                }));
        load();
        return view;
    }

    private void load() {
        // Team 2 only for a PK room and micType 5 or more: micType 6 in a PK room gives 2, micType
        // 3 gives 1, and any non-PK room gives 1.
        int team = ServiceLocator.get(ILiveModuleService.class).getMicTypeNumber() == Constants.MICROOM_NUM_PK && getMicType() >= 5 ? 2 : 1;
        // The model is kept in the dialog's ViewModel store, so the factory runs on the first load
        // only and later loads reuse that model with its first team.
        PkPickViewModel model = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new PkPickViewModel(team);
            }
        }).get(PkPickViewModel.class);
        model.queryMicInfo(new TIMValueCallBack<List<VoiceRoomMcInfoBean>>() {
            @Override
            public void onError(int code, String desc) {
                // A failed query shows an empty list, which also resets queued to false and the
                // button to the apply text.
                show(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<VoiceRoomMcInfoBean> users) {
                show(users);
            }
        });
    }

    private void show(List<VoiceRoomMcInfoBean> users) {
        String self = ServiceLocator.get(IUserModule.class).getUserId();
        queued = false;
        // Every user is checked rather than stopping at the first match; the result is the same
        // either way.
        for (VoiceRoomMcInfoBean user : users) queued |= TextUtils.equals(self, user.getUserId());
        adapter.setNewData(users);
        applyView.setText(queued ? "取消排麦" : "申请上麦");
    }

    private void embrace(VoiceRoomMcInfoBean user) {
        AbsMicFragment<?, ?> seats = ServiceLocator.get(ILiveUIService.class).getMicListFragment();
        // Nothing happens, and the dialog stays open, when there is no user, no seat fragment, or
        // no permission to put users on seats.
        if (user == null || seats == null || !ServiceLocator.get(ILiveModuleService.class).hasPermission(Constants.Permission.ROOM_MIC_USER_UP)) {
            return;
        }
        ILiveModuleService live = ServiceLocator.get(ILiveModuleService.class);
        // Looked up now because requireActivity throws once the fragment is detached, and the
        // callback below may run after dismiss.
        AbsRoomModel room = live.getRoomViewModel(requireActivity());
        // Operation 1 puts the tapped user on this dialog's seat; on completion the room's mic
        // list is fetched again so the seats show the change.
        seats.getViewModel().operateUserMic(1, getMicType(), user.getUserId(), () -> {
            room.refreshMicList(live.getRoomId());
            return null;
        });
        // Dismisses at once without waiting for the seat request to finish.
        dismiss();
    }
}
