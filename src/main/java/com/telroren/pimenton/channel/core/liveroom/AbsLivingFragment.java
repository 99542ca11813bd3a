/*
 * Base for the fragment shown in the living activity; it adds actions taken on entry and the
 * floating-window flow on back press. After the view is set up, the ticket params may open GuGu
 * and up to two web activity pages. handleBackPressed takes over a back press only when the room
 * model allows a floating window. With overlay permission, the activity finishes and the room
 * continues in a floating window. Without it, a confirm dialog may offer the system settings, and
 * its buttons call back through OpenOverlaySettingsAction and CancelOverlayAction.
 */
package com.telroren.pimenton.channel.core.liveroom;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.oldlib.Utils.NumberUtils;
import com.telroren.pimenton.ui.dialog.DialogHelper;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.pimenton.utils.DebugLogger;
import com.telroren.pimenton.web.activity.WebActivityLauncher;
import com.telroren.pimenton.web.activity.WebTicketParam;
import com.telroren.wtp.log.Logger;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public abstract class AbsLivingFragment<T extends ViewDataBinding> extends AbsFragment<T> {
    private static final String FRAGMENT_TAG = "AbsLivingFragment";

    /**
     * The entry page uses the ticket's height, and a height of 0 falls back to 450 dp. The
     * open-act page always opens full screen with height 0, so both pages can open one after the
     * other.
     */
    private void checkAutoOpenGuGu() {
        if (ServiceLocator.get(ILiveModuleService.class).getTicketParam() != null) {
            TicketParams ticketParam = ServiceLocator.get(ILiveModuleService.class).getTicketParam();
            if (ticketParam.isAutoOpenGuGu()) {
                this.viewModel.openGuGu();
            }
            if (!TextUtils.isEmpty(ticketParam.getActEnterUrl())) {
                int actContainerHeightDp = ticketParam.getActContainerHeightDp();
                if (actContainerHeightDp == 0) {
                    actContainerHeightDp = 450;
                }
                openActivityPage(ticketParam.getActEnterUrl(), actContainerHeightDp, ticketParam.isActContainerFullScreen());
            }
            if (TextUtils.isEmpty(ticketParam.getOpenActPageUrl())) {
                return;
            }
            openActivityPage(ticketParam.getOpenActPageUrl(), 0, true);
        }
    }

    // Returns true when the back press is taken over by the floating-window flow.
    private boolean checkOverlayPermission() {
        // Settings.canDrawOverlays exists only from API 23, so on older versions the back press is
        // not taken over.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(getContext())) {
                if (shouldShowOverlayDialog()) {
                    showOverlayPermissionDialog();
                    return true;
                }
                return false;
            }
            // Permission is granted: the activity finishes and the room is shown in a floating
            // window with the current room id and room detail.
            finishActivity();
            showRoomFloatWindow();
            return true;
        }
        return false;
    }

    private Unit dismissOverlayRequest() {
        onOverlayCancelled();
        return null;
    }

    private Unit goToOverlaySettings() {
        openOverlaySettings();
        return null;
    }

    private void openActivityPage(String actUrl, int dpHeight, boolean isFullScreen) {
        if (StringUtils.isEmpty(actUrl)) {
            return;
        }
        WebActivityLauncher.start(getHostActivity(), new WebTicketParam.Builder().url(actUrl).fullScreen(isFullScreen).heightDp(dpHeight).build());
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void openOverlaySettings() {
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            // Points the settings screen at this app's package; it is launched only when the
            // context is an AppCompatActivity, and any failure shows a toast instead.
            intent.setData(Uri.parse("package:" + BaseApp.context.getPackageName()));
            if (getContext() instanceof AppCompatActivity) {
                ((AppCompatActivity) getContext()).startActivityForResult(intent, 0);
            }
        } catch (Exception e) {
            ToastUtils.showShort("进入设置页面失败，请手动前往设置");
        }
    }

    private void showRoomFloatWindow() {
        RoomFloatWindow.showFloatWindow(ServiceLocator.get(ILiveModuleService.class).getRoomId(), this.viewModel.getRoomDetail());
    }

    private void showOverlayPermissionDialog() {
        DebugLogger.record("showData", NumberUtils.getCurrent());
        DialogHelper.Companion.showConfirmDialog(requireContext(), "打开悬浮窗权限开启小窗播放？", "关闭", "去设置",
                new OpenOverlaySettingsAction(this), new CancelOverlayAction(this));
    }

    protected abstract boolean shouldShowOverlayDialog();

    @Override
    protected void initView(@NotNull View rootView) {
        super.initView(rootView);
        checkAutoOpenGuGu();
    }

    /**
     * Does nothing when the fragment is detached or the activity is already finishing.
     */
    protected void finishActivity() {
        if (getHostActivity() == null || getHostActivity().isFinishing()) {
            return;
        }
        getHostActivity().finish();
    }

    public boolean handleBackPressed() {
        if (getHostActivity() == null || getHostActivity().isFinishing()) {
            Logger.info("AbsLivingFragment", "activity is finish");
            return false;
        }
        // Returns false, leaving the back press to the activity, when there is no host, no model,
        // or the floating window is not enabled.
        AbsRoomModel model = this.viewModel;
        if (model == null) {
            Logger.info("AbsLivingFragment", "RoomModel is null");
            return false;
        }
        if (model.isFloatWindowEnabled()) {
            return checkOverlayPermission();
        }
        return false;
    }

    protected abstract void onOverlayCancelled();

    /**
     * Called from the dialog's action objects; each forwards to its private counterpart.
     */
    public Unit onAllowOverlay() {
        goToOverlaySettings();
        return null;
    }

    public Unit onCancelOverlay() {
        dismissOverlayRequest();
        return null;
    }
}
