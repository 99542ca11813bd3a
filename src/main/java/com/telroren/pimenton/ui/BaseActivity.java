/*
 * Base activity that forwards its lifecycle callbacks to its own LifecycleManager and sets a
 * transparent full-screen status bar and navigation bar on create. It desaturates the content view
 * when ITemporaryModule reports the gray layer, and it wraps activity launches so that exceptions
 * are logged and wrong-thread calls are posted to the UI thread. mHasStateSaved is set in
 * onSaveInstanceState and cleared in onRestoreInstanceState and onResume; onBackPressed and
 * BaseDialogFragment read it to avoid state-loss failures. Tasks passed to scheduleTaskOnStart run
 * at once if the activity has started, or else on the next onStart. A single loading dialog is
 * created lazily, reused, and dismissed in onDestroy.
 */
package com.telroren.pimenton.ui;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.temporary.api.ITemporaryModule;
import com.telroren.pimenton.ui.helper.ActivityHelper;
import com.telroren.pimenton.ui.pop.LoadingDialog;
import com.telroren.wtp.common.util.CrashReporter;
import com.telroren.wtp.common.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础 Activity 类
 * 允许子类自行决定是否使用沉浸式
 *
 */

public class BaseActivity extends RxAppCompatActivity implements LifecycleManagerProvider {
    private static final String TAG = "BaseActivity";
    public static boolean sBrightnessDynamicSwitch = true;
    public static float sMarkChannelBrightness = -1;
    /**
     * Created on the first showLoadingView call and reused afterwards; hideLoadingView in
     * onDestroy dismisses it.
     */
    private LoadingDialog loadingView;
    /***
     * 单个页面独立的生命周期管理器
     */
    protected LifecycleManager mLifeCycleManager = new LifecycleManager(this);
    /**
     * Holds a single listener; setting a new one replaces the old, and onDestroy drops it.
     */
    private OnConfigChangeCallback mOnConfigChangeCallback;
    private OnDestroyCallback mOnDestroyCallback;
    /**
     * True between onSaveInstanceState and the next onRestoreInstanceState or onResume; while
     * true, fragment transactions that require unsaved state must be avoided.
     */
    protected boolean mHasStateSaved = false;
    /**
     * Runs in insertion order on the next onStart, then is emptied, so each queued task runs once.
     */
    private final List<Runnable> mPendingTasksOnStart = new ArrayList<>();

    /**
     * Replaces only the content view's bottom padding with the navigation bar inset; for example,
     * a 48px bar gives bottom padding 48, while left, top and right keep their values.
     */
    private void applyBottomNavigationBarInsetPadding() {
        View root = findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        ViewCompat.setOnApplyWindowInsetsListener(root, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                int bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom);
                return insets;
            }
        });
        // Asks for a fresh inset dispatch, so the padding is applied even if insets were delivered
        // before the listener was set.
        ViewCompat.requestApplyInsets(root);
    }

    protected void applyTransparentNavigationBar(boolean applyLightNavigationBar) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = getWindow();
        if (window == null) {
            return;
        }

        // setNavigationBarColor has no effect while FLAG_TRANSLUCENT_NAVIGATION is set or
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is missing, so both flags are adjusted first.
        window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        );
        window.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        );
        window.setNavigationBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q the system may draw a contrast scrim behind the bar; turning
            // enforcement off keeps it fully transparent.
            window.setNavigationBarContrastEnforced(false);
        }

        View decorView = window.getDecorView();
        if (decorView != null) {
            // Flags are OR-ed into the current value, so the status bar flags set just before by
            // setFullScreenBlack or setFullScreenWhite survive.
            int visibility = decorView.getSystemUiVisibility();
            visibility |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            visibility |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            // The light navigation bar flag exists from API 26; the false case clears it with a
            // mask, so a light bar set by an earlier call is removed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (applyLightNavigationBar) {
                    visibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                } else {
                    visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            }
            decorView.setSystemUiVisibility(visibility);
        }

        // With the default of true, content is padded above the navigation bar; a subclass
        // returning false lets content draw under it.
        if (isLightBottomBackground()) {
            applyBottomNavigationBarInsetPadding();
        }
    }

    /**
     * Clear OnConfigChangeCallback Object
     */
    public void clearOnConfigChangeCallback() {
        mOnConfigChangeCallback = null;
    }

    public void clearOnDestroyCallback() {
        mOnDestroyCallback = null;
    }

    @Override
    public LifecycleManager getLifecycleManager() {
        return mLifeCycleManager;
    }

    public boolean hasStateSaved() {
        return mHasStateSaved;
    }

    public void hideLoadingView() {
        if (loadingView != null && loadingView.isShowing()) {
            loadingView.dismiss();
        }
    }

    /**
     * 判断 Activity 是否已经被创建
     */
    public boolean isActivityCreated() {
        return mLifeCycleManager.isCreated();
    }

    public boolean isActivityDestroyed() {
        // From API 17 the framework's own isDestroyed is used; older versions fall back to the
        // manager's state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return isDestroyed();
        }

        return mLifeCycleManager.isDestroyed();
    }

    public boolean isActivityPaused() {
        return mLifeCycleManager.isPaused();
    }

    /**
     * 判断 Activity 是否已经 resume
     */
    public boolean isActivityResumed() {
        return mLifeCycleManager.isResumed();
    }

    public boolean isActivityStarted() {
        return mLifeCycleManager.isStarted();
    }

    public boolean isActivityStopped() {
        return mLifeCycleManager.isStopped();

    }
    protected boolean isGrayLayer() {
        // Looked up on every call; onCreate calls it once per creation.
        return ServiceLocator.getService(ITemporaryModule.class).isGrayLayer();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mLifeCycleManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed may pop the fragment back stack, which is not allowed after state is
        // saved, so in that case the activity is simply finished.
        if (!mHasStateSaved) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)) {
            // From API 24 the resources' configuration is overwritten first, so the callback and
            // super already see newConfig through getResources().
            getResources().getConfiguration().setTo(newConfig);
        }
        if (mOnConfigChangeCallback != null) {
            mOnConfigChangeCallback.onConfigChanged(newConfig);
        }
        super.onConfigurationChanged(newConfig);
    }



    @Override
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    protected void onCreate(Bundle savedInstanceState) {
        ActivityHelper.beforeCreate(this);
        super.onCreate(savedInstanceState);
        setStatusMode();
        // The message lifecycle must be set before mLifeCycleManager.onCreate; subclasses change
        // it by overriding getMessageLifeCycle.
        mLifeCycleManager.setMessageLifeCycle(getMessageLifeCycle());
        mLifeCycleManager.onCreate(savedInstanceState);
        // When the module reports the gray layer, the content view gets saturation 0; a missing
        // content view is skipped.
        if (isGrayLayer()) {
            View rootView = findViewById(android.R.id.content);
            if (rootView != null) {
                GrayLayerHelper.getInstance().setSaturation(rootView, 0F);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The destroy callback fires at most once, and clearing the field keeps it from holding a
        // reference after destruction.
        if (mOnDestroyCallback != null) {
            mOnDestroyCallback.onDestroy();
            mOnDestroyCallback = null;
        }
        if (mOnConfigChangeCallback != null) {
            mOnConfigChangeCallback = null;
        }

        // The loading dialog is dismissed before super.onDestroy, because a dialog still showing
        // when its activity is destroyed leaks its window.
        hideLoadingView();
        super.onDestroy();
        mLifeCycleManager.onDestroy();
    }


    @Override
    protected void onPause() {
        super.onPause();
        mLifeCycleManager.onPause();
        mLifeCycleManager.onPaused();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        mHasStateSaved = false;
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // State-loss guards relax again once the activity is resumed.
        mHasStateSaved = false;
        mLifeCycleManager.onResume();
        mLifeCycleManager.onResumed();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The flag is set before super saves, so it is already true while fragments save their
        // state.
        mHasStateSaved = true;
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifeCycleManager.onStart();

        // Runs after mLifeCycleManager.onStart; for example, two tasks queued while stopped both
        // run here in order, and the list is then cleared so they do not repeat on a later start.
        if (!mPendingTasksOnStart.isEmpty()) {
            for (Runnable runnable : mPendingTasksOnStart) {
                runnable.run();
            }

            mPendingTasksOnStart.clear();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mLifeCycleManager.onStop();
    }

    public void scheduleTaskOnStart(Runnable task) {
        // When the activity is already started, the task runs synchronously on the caller's thread
        // instead of being queued.
        if (mLifeCycleManager.isStarted()) {
            task.run();
        } else {
            mPendingTasksOnStart.add(task);
        }
    }

    /**
     * Below API 23 nothing changes. Otherwise the system UI flags are replaced with a light status
     * bar (dark icons) plus fullscreen layout, and then a light navigation bar is added.
     */
    public void setFullScreenBlack() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            applyTransparentNavigationBar(true);
        }
    }

    public void setFullScreenWhite() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without the light status bar flag, the status bar icons stay light; the navigation
            // bar is also set to non-light.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            applyTransparentNavigationBar(false);
        }
    }

    public void setOnConfigChangeCallback(OnConfigChangeCallback callback) {
        mOnConfigChangeCallback = callback;
    }

    public void setOnDestroyCallback(OnDestroyCallback onDestroyCallback) {
        this.mOnDestroyCallback = onDestroyCallback;
    }


    public void setStatusMode() {
        // Called from onCreate; subclasses override it to choose setFullScreenWhite or another
        // mode.
        setFullScreenBlack();
    }


    public void showLoadingView() {
        showLoadingView(true);
    }

    @Override
    public void startActivity(Intent intent) {
        // Launch failures, such as no matching activity, are only logged and the caller gets no
        // signal; startActivityUnsafe lets the exception propagate instead.
        try {
            super.startActivity(intent);
        } catch (Exception e) {
            LogUtil.info(TAG, "startActivity fail intent: %s ", intent);
            LogUtil.error(TAG, "startActivity fail due to :", e);
        }
    }

    @Override
    public void startActivityForResult(final Intent intent, final int requestCode) {
        // Off the main thread the launch is posted, so this returns before the activity is
        // started.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            LogUtil.warn(TAG, "startActivityForResult called in background thread");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startActivityForResultSafely(intent, requestCode);
                }
            });
        } else {
            startActivityForResultSafely(intent, requestCode);
        }
    }

    public void startActivityForResultSafely(Intent intent, int requestCode) {
        try {
            super.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            LogUtil.info(TAG, "startActivityForResult fail intent: %s ", intent);
            LogUtil.error(TAG, "startActivityForResult fail due to :", e);
            // A browsable intent with no handler is only logged; every other failure is also
            // passed to CrashReporter.
            if (e instanceof ActivityNotFoundException && intent != null && intent.hasCategory(Intent.CATEGORY_BROWSABLE)) {
                return;
            }
            CrashReporter.report(e, "");
        }
    }

    public void startActivityUnsafe(Intent intent) {
        super.startActivity(intent);
    }

    public void updateLoadingTips(String tips) {
        // The tips change only while the dialog is showing; calls made while it is hidden are
        // dropped.
        if (loadingView != null && loadingView.isShowing()) {
            loadingView.setTips(tips);
        }
    }

    public void showLoadingView(boolean cancelable) {
        // cancelable is used only when the dialog is first built; for example,
        // showLoadingView(false) after an earlier showLoadingView(true) keeps the dialog
        // cancelable.
        if (loadingView == null) {
            loadingView = new LoadingDialog(this, cancelable);
        }
        loadingView.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        if (!loadingView.isShowing()) {
            loadingView.show();
        }
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void startActivityForResult(final Intent intent, final int requestCode, final Bundle options) {
        // Same thread handling as the two-argument overload, with options passed through.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            LogUtil.warn(TAG, "startActivityForResult called in background thread");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startActivityForResultSafely(intent, requestCode, options);
                }
            });
        } else {
            startActivityForResultSafely(intent, requestCode, options);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void startActivityForResultSafely(Intent intent, int requestCode, Bundle options) {
        try {
            super.startActivityForResult(intent, requestCode, options);
        } catch (Exception e) {
            LogUtil.info(TAG, "startActivityForResult fail intent: %s ", intent);
            LogUtil.error(TAG, "startActivityForResult fail due to :", e);
            // Same reporting rule as the two-argument safe launch.
            if (e instanceof ActivityNotFoundException && intent != null && intent.hasCategory(Intent.CATEGORY_BROWSABLE)) {
                return;
            }
            CrashReporter.report(e, "");
        }
    }

    /**
     * 是否允许 back，默认允许
     */
    protected boolean canBack() {
        return true;
    }

    /**
     * 使用当前对象的生命周期，进行 message 绑定
     *
     */
    protected int getMessageLifeCycle() {
        // Passed to mLifeCycleManager.setMessageLifeCycle in onCreate.
        return 2;
    }

    public int getUploadResultViewMarginTop() {
        return 0;
    }

    /**
     * 是否为浅色的底部背景
     */
    protected boolean isLightBottomBackground() {
        // When true, applyTransparentNavigationBar also pads the content view by the navigation
        // bar height.
        return true;
    }

    /**
     * 默认返回 false
     */
    public boolean useDarkStatusBarMode() {
        return false;
    }

    /**
     * 默认设置 Activity 为沉浸式
     */
    public boolean useImmersionMode() {
        return true;
    }

    /**
     * Fired from onConfigurationChanged before super runs; from API 24 the resources are already
     * updated by then.
     */
    public interface OnConfigChangeCallback {
        /**
         * Callback function when configuration changed
         */
        void onConfigChanged(Configuration newConfig);
    }

    /**
     * Fired at the start of onDestroy, then cleared, so it runs at most once for each
     * registration.
     */
    public interface OnDestroyCallback {
        void onDestroy();
    }

}
