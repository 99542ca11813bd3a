/*
 * Gives room code access to shared room UI: the seat list fragment that its owner registers and
 * unregisters, the room owner's avatar view, and the dialogs for message input, loading, ending
 * the live and picking the mic type before going live.
 */
package com.telroren.pimenton.channel.service;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.pimenton.channel.mic.AbsMicFragment;

/** The room's shared views and dialogs. */
public interface ILiveUIService {
    Dialog createMsgInputDialog(LifecycleOwner lifecycleOwner, Activity activity);

    AbsMicFragment getMicListFragment();

    View getRoomerAvatarView();

    void registerMicListFragment(AbsMicFragment fragment);

    void showEndLiveDialog(Context context, LifecycleOwner lifecycleOwner);

    Dialog showLoadingDialog(Context context);

    void unregisterMicListFragment(AbsMicFragment fragment);

    void updateRoomerAvatarView(View view);

    void showChooseMicTypeDialogAnsStartLive(AppCompatActivity activity);
}
