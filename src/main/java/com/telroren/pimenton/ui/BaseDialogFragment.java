/*
 * Dialog fragment base class whose dismiss falls back to dismissAllowingStateLoss when the host is
 * a BaseActivity that has saved its state; canDismissSafely makes that decision. dismissSafely
 * also runs the host's pending fragment transactions, so the removal completes before it returns.
 * Both dismiss paths log and swallow exceptions. showNow goes through show, so subclass overrides
 * such as AbsDialogFragment's tag handling apply, and then it executes the pending transactions.
 */
package com.telroren.pimenton.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;

public class BaseDialogFragment extends DialogFragment {

    public static boolean canDismissSafely(Activity activity) {
        // A null activity gives false. A non-BaseActivity host gives true. A BaseActivity host
        // gives true only while hasStateSaved is false.
        return activity != null && (!(activity instanceof BaseActivity) || !((BaseActivity) activity).hasStateSaved());
    }

    public void dismissSafely() {
        try {
            FragmentActivity fragmentActivity = getActivity();
            if (canDismissSafely(fragmentActivity)) {
                super.dismiss();
            } else {
                dismissAllowingStateLoss();
            }
            if (fragmentActivity != null) {
                fragmentActivity.getSupportFragmentManager().executePendingTransactions();
            }
        } catch (Exception e) {
            Logger.error("BaseDialogFragment", e.getLocalizedMessage());
        }
    }

    @Override
    public void dismiss() {
        // A fragment that is not attached has nothing to dismiss, so the call returns quietly.
        if (!isAdded()) {

            return;
        }
        try {
            if (canDismissSafely(getActivity())) {
                super.dismiss();
            } else {
                dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            Logger.error("BaseDialogFragment", e.getLocalizedMessage());
        }
    }

    protected <T extends View> T findViewById(int id) {
        // Returns null before the view exists or after it is destroyed; the unchecked cast means a
        // wrong type shows up as a ClassCastException where the result is used.
        return getView() != null ? (T) getView().findViewById(id) : null;
    }

    public Resources getResourceSafely() {
        if (getActivity() != null) {
            return getResources();
        }
        // Fragment.getResources throws when detached, so the application context's resources are
        // used instead.
        return AppContextHolder.getContext().getResources();
    }


    @Override
    public void showNow(@NonNull FragmentManager manager, String tag) {
        this.show(manager, tag);
        manager.executePendingTransactions();
    }
}
