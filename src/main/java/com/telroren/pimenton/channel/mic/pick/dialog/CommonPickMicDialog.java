package com.telroren.pimenton.channel.mic.pick.dialog;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.telroren.pimenton.ui.BaseDialogFragment;

/** The seat queue of a mic type: users waiting for a seat. */
public class CommonPickMicDialog extends BaseDialogFragment {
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
}
