/*
 * Base class for dialog fragments that wraps a subclass-built Dialog in a full-width,
 * bottom-aligned, transparent window and inflates the subclass layout, with data binding by
 * default. The framework calls onCreate first, which picks a dim or no-dim theme. Then
 * onCreateDialog styles the window through overridable hooks, and onCreateView inflates the
 * layout. After that, onViewCreated caches the activity, creates the view model, runs initView and
 * afterInitView, and registers with EventBusUtils; onDestroyView unregisters. show first dismisses
 * any instance already using the tag, and it skips showing when the FragmentManager is destroyed
 * or has saved its state.
 */
package com.telroren.pimenton.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;

import com.telroren.pimenton.utils.EventBusUtils;

import common.annotation.nullness.NonNullValue;
import common.annotation.nullness.NullableValue;

/**
 * dialogFragment base class
 */
public abstract class AbsDialogFragment<T extends ViewModel, D extends ViewDataBinding> extends BaseDialogFragment {
    /**
     * Null until onViewCreated calls initViewModel, so it must not be read in onCreateView or
     * earlier.
     */
    protected T viewModel;
    protected View rootView;
    /**
     * Set only when useDataBinding returns true; subclasses that return false must use rootView,
     * because binding stays null.
     */
    protected D binding;
    /**
     * Captured in onViewCreated; isActivityInvalid treats it as invalid while it is still null.
     */
    protected FragmentActivity activity;

    protected abstract int getLayoutResource();

    protected abstract T createViewModel(Context context);

    /**
     * 弹出 dialog 时使用的 tag
     */
    protected abstract String getDialogTag();

    @Override
    public void onCreate(@NullableValue @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateDialog, so an isDimBackground override must not depend on
        // state that is set later in the lifecycle.
        setStyle(STYLE_NORMAL, isDimBackground() ? R.style.Common_Theme_Dialog : R.style.Common_Theme_Dialog_NoDim);
    }

    @Override
    @NonNullValue
    public Dialog onCreateDialog(@NullableValue @Nullable Bundle savedInstanceState) {
        beforeCreateDialog();
        Dialog dialog = createDialog(savedInstanceState);
        // A window feature only takes effect before content is set, so it is requested right after
        // the subclass dialog is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setWindowAnimations(getAnimationStyle());
        dialog.setCanceledOnTouchOutside(true);
        // The default layout is full width and wraps its height; override setDialogLayout for
        // another size.
        setDialogLayout(dialog.getWindow());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // setDialogGravity also forces dimAmount to 0, whatever theme isDimBackground chose.
        setDialogGravity(getGravity(), dialog.getWindow());
        // A transparent status bar plus LAYOUT_FULLSCREEN lets the dialog window draw under the
        // status bar.
        AbsDialogFragment.applyFullScreenFlags(dialog.getWindow());
        dialog.getWindow().getDecorView().setBackgroundResource(getBackgroundResource());
        return dialog;
    }

    protected abstract Dialog createDialog(Bundle savedInstanceState);

    protected void beforeCreateDialog() {

    }

    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    protected int getBackgroundResource() {
        return android.R.color.transparent;
    }

    protected boolean isDimBackground() {
        return true;
    }

    protected int getAnimationStyle() {
        // Only BOTTOM gravity gets the slide style; any other gravity returns 0, meaning no
        // animation style resource.
        if (getGravity() == Gravity.BOTTOM) {
            return R.style.AnimationDialogBottom;
        }
        return 0;
    }

    protected void setDialogLayout(Window window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setDialogGravity(int gravity, Window window) {
        // The attributes are read, changed and written back, because changes to the params object
        // only apply once setAttributes is called.
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0F;// 背景透明度，0为透明完全
        params.gravity = gravity;
        window.setAttributes(params);
    }

    protected static void applyFullScreenFlags(Window dialogWindow) {
        dialogWindow.setStatusBarColor(0);
        dialogWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * 是否需要使用dataBinding
     */
    protected boolean useDataBinding() {
        return true;
    }

    @Override
    public View onCreateView(@NonNullValue @NonNull LayoutInflater inflater, final @NullableValue @Nullable ViewGroup container, @NullableValue @Nullable Bundle savedInstanceState) {
        if (useDataBinding()) {
            // attachToRoot is false because the dialog's window attaches the view itself; the same
            // holds on the plain inflate path.
            binding = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false);
            rootView = binding.getRoot();
        } else {
            rootView = inflater.inflate(getLayoutResource(), container, false);
        }

        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register call at the end of onViewCreated, so the subscription lasts
        // only as long as the view.
        EventBusUtils.unregister(this);
    }

    @Override
    public void onViewCreated(@NonNullValue @NonNull View view, @NullableValue @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        initViewModel();
        initView();
        afterInitView();
        // Registration comes after the init hooks, once viewModel and the views are set up.
        EventBusUtils.register(this);
    }

    protected void initViewModel() {
        viewModel = createViewModel(getActivity());
    }

    protected void initView() {

    }

    protected void afterInitView() {

    }

    public boolean isActivityInvalid() {
        return activity == null || activity.isFinishing();
    }

    public void showDialog(@NonNullValue @NonNull FragmentManager fragmentManager) {
        // Using the fixed tag lets the override below find an earlier instance on the same manager
        // and dismiss it.
        show(fragmentManager, getDialogTag());
    }

    @Override
    public void show(@NonNullValue @NonNull FragmentManager fragmentManager, @NullableValue @Nullable String tag) {
        // Calling show again on an instance that is already added dismisses it first, so it can be
        // shown afresh.
        if (isAdded()) {
            dismissSafely();
        }

        // Any other BaseDialogFragment under the same tag is closed; for example, showing a second
        // copy of a dialog removes the first.
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment instanceof BaseDialogFragment) {
            ((BaseDialogFragment) fragment).dismissSafely();
        }
        // Committing a fragment transaction after state is saved throws IllegalStateException, so
        // the dialog is silently not shown instead.
        if (fragmentManager.isDestroyed() || fragmentManager.isStateSaved()) {
            return;
        }
        super.show(fragmentManager, tag);
    }

}
