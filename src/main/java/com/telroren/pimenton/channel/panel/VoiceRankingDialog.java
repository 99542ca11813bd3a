package com.telroren.pimenton.channel.panel;

import android.os.Bundle;

import com.telroren.pimenton.ui.BaseDialogFragment;

/** The room's ranking lists. */
public class VoiceRankingDialog extends BaseDialogFragment {
    public static VoiceRankingDialog newInstance(String roomId, boolean fromMic, String roomName, String coverUrl, String ownerUid) {
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putBoolean("fromMic", fromMic);
        args.putString("roomName", roomName);
        args.putString("coverUrl", coverUrl);
        args.putString("ownerUid", ownerUid);
        VoiceRankingDialog dialog = new VoiceRankingDialog();
        dialog.setArguments(args);
        return dialog;
    }
}
