/*
 * Central service for live-room UI helpers. It builds or shows the room's dialogs, and it holds
 * references to the mic-list fragment and the roomer avatar view so other components can reach
 * them through the service. Register and unregister calls are expected to come in pairs to manage
 * the fragment reference, while each avatar update simply replaces the stored view.
 */
package com.telroren.pimenton.channel.service;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.channel.mic.AbsMicFragment;
import com.telroren.pimenton.channel.panel.EndLiveDialog;
import com.telroren.pimenton.channel.panel.input.MsgInputDialog;
import com.telroren.pimenton.channel.panel.mictype.ChooseMicTypeDialog;
import com.telroren.pimenton.ui.pop.LoadingDialog;
import com.telroren.wtp.anotation.NoProguard;
import com.telroren.wtp.log.Logger;

/**
 * @className: com.telroren.pimenton.channel.service.BGLiveUIService
 * @description: 相关事件集中实现
 */
@Service
@NoProguard
public class BGLiveUIService extends AbsXService implements ILiveUIService {

    private static final String TAG = "BGLiveUIService";

    /**
     * Holds at most one mic-list fragment at a time. It is set by registerMicListFragment and
     * cleared only by unregistering that same instance.
     */
    private AbsMicFragment mMicListFragment;
    private View mRoomerAvatarView;


    @Override
    public Dialog createMsgInputDialog(LifecycleOwner lifecycleOwner, Activity activity) {
        return new MsgInputDialog(lifecycleOwner, activity);
    }

    @Override
    public AbsMicFragment getMicListFragment() {
        return mMicListFragment;
    }

    @Override
    public View getRoomerAvatarView() {
        return mRoomerAvatarView;
    }

    @Override
    public void registerMicListFragment(AbsMicFragment fragment) {
        // A second registration still overwrites the first; the warning only records that the
        // previous fragment was never unregistered.
        if(mMicListFragment != null) {
            Logger.warn(TAG, "registerMicListFragment mMicListFragment != null");
        }
        mMicListFragment = fragment;
    }

    @Override
    public void showEndLiveDialog(Context context, LifecycleOwner lifecycleOwner) {
        new EndLiveDialog(
                lifecycleOwner,
                context).show();
    }

    @Override
    public Dialog showLoadingDialog(Context context) {
        // The dialog is already showing when it is returned, and the caller owns it and must
        // dismiss it, as showUserCard does on both success and failure.
        Dialog dialog = new LoadingDialog(context);
        dialog.show();
        return dialog;
    }

    @Override
    public void unregisterMicListFragment(AbsMicFragment fragment) {
        // An unregister call for any fragment other than the held one is ignored. This way a stale
        // fragment's teardown cannot clear the fragment that replaced it.
        if(mMicListFragment != fragment) {
            Logger.warn(TAG, "registerMicListFragment mMicListFragment != micListFragment");
            return;
        }
        mMicListFragment = null;
    }

    @Override
    public void updateRoomerAvatarView(View view) {
        mRoomerAvatarView = view;
    }

    @Override
    public void showChooseMicTypeDialogAnsStartLive(AppCompatActivity activity) {
        ChooseMicTypeDialog.Companion.showAndStartLive(activity);
    }
}
