/*
 * Hosts a live room: it loads room data from the launching intent, shows one living fragment in
 * the content container and asks the room model to enter the room. onCreate loads the intent
 * before the base setup, then restores or adds the fragment under a single tag, and then creates
 * and registers the presenter and a network listener. initView starts the enter-room request, and
 * RoomInfoCallback passes success or failure back to the room model. A new intent that carries
 * room data swaps the fragment, rebuilds the room model and requests entry again. finish and
 * onDestroy release the presenter, the network listener and the service's reference to this page.
 */
package com.telroren.pimenton.channel.core.liveroom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.NetworkUtils;
import com.umeng.socialize.UMShareAPI;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.R;
import com.telroren.pimenton.channel.core.databinding.WlActivityChannelPageBinding;
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.mvvm.mvvm.BaseBindingActivity;
import com.telroren.pimenton.oldbean.EnterVoiceRoomResponse;
import com.telroren.pimenton.oldlib.Utils.BuglyReporter;
import com.telroren.pimenton.oldlib.constants.BuglySceneTagConstants;
import com.telroren.pimenton.oldlib.imcommon.common.widget.floatwindow.FloatWindow;
import com.telroren.pimenton.oldlib.roommanager.FloatPlayerWindowUtils;
import com.telroren.pimenton.oldlib.service.IUserRechargeCondition;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.pay.api.IPayModule;
import com.telroren.pimenton.router.AppRouter;
import com.telroren.pimenton.utils.ResultCallback;
import com.telroren.wtp.log.Logger;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbsLivingActivity extends BaseBindingActivity<WlActivityChannelPageBinding> implements NetworkUtils.OnNetworkStatusChangedListener {
    /**
     * Serves as the log tag and also as the fragment's tag, both in the fragment manager and in
     * the saved-state bundle.
     */
    private static final String ACTIVITY_TAG = "ChannelPage";
    protected AbsLivingFragment<?> livingFragment;
    private MajorTransmitter presenter;
    protected AbsRoomModel roomModel;

    /**
     * Sends the result of an enter-room request to the room model and does nothing once the
     * activity is finishing, so the model is not touched after the user has left.
     */
    public final class RoomInfoCallback implements ResultCallback<Pair<String, EnterVoiceRoomResponse>> {

        final TicketParams ticketParams;

        RoomInfoCallback(TicketParams ticketParams) {
            this.ticketParams = ticketParams;
        }

        @Override
        public void onError(String msg) {
            if (AbsLivingActivity.this.isFinishing()) {
                Logger.info(AbsLivingActivity.ACTIVITY_TAG, "requestLivingInfo activity is finish");
                return;
            }
            Object[] args = new Object[2];
            args[0] = msg;
            args[1] = this.ticketParams.isIsFromFloat();
            Logger.errorFormat(AbsLivingActivity.ACTIVITY_TAG, "requestLivingInfo msg =%s isFromFloat = %s", args);
            // If entry came from the floating window, the room is exited; otherwise the failed
            // entry is reported with its ticket.
            if (this.ticketParams.isIsFromFloat()) {
                AbsLivingActivity.this.roomModel.exitRoom(this.ticketParams.getRoomId(), true, false);
            } else {
                AbsLivingActivity.this.roomModel.onEnterRoomFailed(this.ticketParams);
            }
        }

        @Override
        public void onFailed(int code, String msg) {
            if (AbsLivingActivity.this.isFinishing()) {
                Logger.info(AbsLivingActivity.ACTIVITY_TAG, "requestLivingInfo activity is finish");
                return;
            }
            Logger.errorFormat(AbsLivingActivity.ACTIVITY_TAG, "requestLivingInfo  msg = %s isFromFloat = %s", msg, this.ticketParams.isIsFromFloat());
            // Handled the same way as onError: entries from the floating window exit the room, and
            // all others report the failed entry.
            if (this.ticketParams.isIsFromFloat()) {
                AbsLivingActivity.this.roomModel.exitRoom(this.ticketParams.getRoomId(), true, false);
            } else {
                AbsLivingActivity.this.roomModel.onEnterRoomFailed(this.ticketParams);
            }
        }

        @Override
        public void onSuccess(Pair<String, EnterVoiceRoomResponse> result) {
            if (AbsLivingActivity.this.isFinishing()) {
                Logger.info(AbsLivingActivity.ACTIVITY_TAG, "requestLivingInfo activity is finish");
            } else if (TextUtils.equals(result.getFirst(), ServiceLocator.get(ILiveModuleService.class).getRoomId())) {
                AbsLivingActivity.this.roomModel.onEnterRoomSuccess(result.getSecond(), result.getFirst());
            } else {
                Logger.errorFormat(AbsLivingActivity.ACTIVITY_TAG, "requestLivingInfo netRoomId is not equal roomId = %s currentRoomId = %s", result.getFirst(), ServiceLocator.get(ILiveModuleService.class).getRoomId());
            }
        }
    }

    /**
     * Creates the fragment on first use and puts it in place of the container's content.
     * commitAllowingStateLoss lets this run even after state has been saved. If the fragment
     * manager is destroyed, only the fragment is created and no transaction is made.
     */
    private void addLivingFragment() {
        if (this.livingFragment == null) {
            this.livingFragment = createLivingFragment();
        }
        if (isFragmentManagerDestroyed()) {
            Logger.warn(ACTIVITY_TAG, "initFragment second check fragmentManger is destroyed");
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_live_content, this.livingFragment, ACTIVITY_TAG)
                .commitAllowingStateLoss();
    }

    private boolean isFragmentManagerDestroyed() {
        return getSupportFragmentManager().isDestroyed();
    }

    private void parseIntent() {
        if (getIntent() != null) {
            ServiceLocator.get(ILiveModuleService.class).fillLiveData(getIntent(), this);
            Logger.infoFormat(ACTIVITY_TAG, "parseIntent roomId = %s", ServiceLocator.get(ILiveModuleService.class).getRoomId());
        } else {
            Logger.info(ACTIVITY_TAG, "parseIntent Intent is null");
            finish();
        }
    }

    /**
     * Removes the current fragment, found through the field or by tag, and clears the field.
     * addLivingFragment therefore always creates and adds a new fragment.
     */
    private void removeLivingFragment() {
        Fragment fragment = this.livingFragment;
        if (fragment == null) {
            fragment = getSupportFragmentManager().findFragmentByTag(ACTIVITY_TAG);
        }
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            this.livingFragment = null;
        }
        addLivingFragment();
    }

    /**
     * Reuses a fragment the manager already holds under the tag, for example after recreation, so
     * no second fragment is added. Only when none is found is one taken from the saved bundle and
     * added again, or a new one created by addLivingFragment.
     */
    private void restoreLivingFragment(Bundle bundle) {
        if (isFragmentManagerDestroyed()) {
            Logger.warn(ACTIVITY_TAG, "initFragment first check fragmentManger is destroyed");
            return;
        }
        AbsLivingFragment<?> absLivingFragment = this.livingFragment;
        if (absLivingFragment == null) {
            absLivingFragment = (AbsLivingFragment) getSupportFragmentManager().findFragmentByTag(ACTIVITY_TAG);
        }
        this.livingFragment = absLivingFragment;
        if (absLivingFragment == null) {
            if (bundle != null) {
                this.livingFragment = (AbsLivingFragment) getSupportFragmentManager().getFragment(bundle, ACTIVITY_TAG);
            }
            addLivingFragment();
        }
    }

    /**
     * Looks up the home page class by name; if no such activity is in the task stack, the router
     * opens the home page. A missing class is only printed.
     */
    private void tryStartHomePageWhenNotInStack() {
        try {
            if (!com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack((Class) Class.forName("com.telroren.pimenton.home.Homepage"))) {
                AppRouter.toHomePage();
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    protected abstract AbsLivingFragment<?> createLivingFragment();

    protected abstract MajorTransmitter createPresenter();

    /**
     * Uses the roomModel that createViewModel stores; without ticket params nothing is requested.
     */
    public void requestRoomInfo() {
        TicketParams ticketParam = ServiceLocator.get(ILiveModuleService.class).getTicketParam();
        if (ticketParam == null) {
            Logger.info(ACTIVITY_TAG, "requestRoomInfo TicketParams is empty");
        } else {
            this.roomModel.requestEnterRoom(ticketParam, new RoomInfoCallback(ticketParam));
        }
    }

    @Override
    public void finish() {
        // Releases the presenter, the network listener and the page reference as soon as finish is
        // called, rather than waiting for onDestroy, and turns off volume indication.
        tryStartHomePageWhenNotInStack();
        super.finish();
        MajorTransmitter majorTransmitter = this.presenter;
        if (majorTransmitter != null) {
            majorTransmitter.unregister();
        }
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
        ServiceLocator.get(ILiveModuleService.class).onChannelPageLeave(this);
        ServiceLocator.get(IAudioPlayModule.class).disableVolumeIndication();
    }

    @Override
    public void initView() {
        requestRoomInfo();
    }

    @Override
    protected boolean isLightBottomBackground() {
        return false;
    }

    @Override
    public void loadData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.wl_activity_channel_page;
    }

    @Override
    public String doneEvent() {
        return "roompage";
    }

    @Override
    public void queryConfig() {
        ServiceLocator.get(IDynamicConfigService.class).queryConfigParam();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share SDK so that share flows started from the room
        // can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        AbsLivingFragment<?> absLivingFragment = this.livingFragment;
        // The fragment handles the back press first; if it does not, leaving goes through the
        // channel join service with the current room model.
        if (absLivingFragment != null && absLivingFragment.handleBackPressed()) {
            Logger.info(ACTIVITY_TAG, "onBackPressed livingFragment is handle");
        } else {
            ServiceLocator.get(IChannelJoinService.class).leave(this, this.roomModel);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        // Intent data is loaded into the live module service before super.onCreate, so the service
        // already holds this room's id and ticket during the base setup and the later
        // requestRoomInfo.
        parseIntent();
        super.onCreate(bundle);
        WebView.enableSlowWholeDocumentDraw();
        // Keep the screen on while the room is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        BuglyReporter.setSceneTag(BuglySceneTagConstants.BUGLY_TAG_VOI_ROOMACT);
        // Closes the room floating windows and the floating player when the full room page opens.
        FloatWindow.destroy("FLOAT_WINDOW_ROOM");
        FloatWindow.destroy("FLOAT_WINDOW_REMOVE_ROOM");
        FloatPlayerWindowUtils.dismissFloatPlayer();
        // Runs after super.onCreate, which restores saved fragments, so restoreLivingFragment can
        // find an existing one by tag.
        restoreLivingFragment(bundle);
        // The presenter is created after the fragment is in place; onNewIntent later gives it the
        // rebuilt room model.
        this.presenter = createPresenter();
        this.presenter.register();
        NetworkUtils.registerNetworkStatusChangedListener(this);
        ServiceLocator.get(IUserRechargeCondition.class).update();
        ServiceLocator.get(IPayModule.class).queryGuGuPrice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MajorTransmitter majorTransmitter = this.presenter;
        if (majorTransmitter != null) {
            majorTransmitter.unregister();
        }
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
        ServiceLocator.get(ILiveModuleService.class).onChannelPageLeave(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            boolean fillLiveData = ServiceLocator.get(ILiveModuleService.class).fillLiveData(intent, this);
            Logger.infoFormat(ACTIVITY_TAG, "onNewIntent hasFill: = %s roomId = %s", fillLiveData, ServiceLocator.get(ILiveModuleService.class).getRoomId());
            if (fillLiveData) {
                removeLivingFragment();
                // The order matters: the old fragment is swapped first, then createViewModel
                // replaces roomModel, then the presenter gets the new model, and only then is
                // entry requested with that model.
                createViewModel();
                MajorTransmitter majorTransmitter = this.presenter;
                if (majorTransmitter != null) {
                    majorTransmitter.setRoomModel(this.roomModel);
                }
                requestRoomInfo();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NotNull @NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving under the shared tag lets restoreLivingFragment get it back with getFragment
        // after recreation.
        if (this.livingFragment != null) {
            getSupportFragmentManager().putFragment(outState, ACTIVITY_TAG, this.livingFragment);
        } else {
            Logger.info(ACTIVITY_TAG, "onSaveInstanceState fragment is null");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ServiceLocator.get(IAudioPlayModule.class).enableVolumeIndication();
    }

    @Override
    public void onStop() {
        super.onStop();
        // While the activity is finishing, volume indication is left to finish(), which already
        // turns it off.
        if (isFinishing()) {
            return;
        }
        ServiceLocator.get(IAudioPlayModule.class).disableVolumeIndication();
    }

    @Override
    @Nullable
    public ViewModel createViewModel() {
        AbsRoomModel absRoomModel = ServiceLocator.get(ILiveModuleService.class).createRoomViewModel(this);
        this.roomModel = absRoomModel;
        return absRoomModel;
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        Logger.infoFormat(ACTIVITY_TAG, "onConnected networkType = %s", networkType);
        AbsRoomModel model = this.roomModel;
        if (model != null) {
            // On reconnect, a room whose info was never received is loaded again in full;
            // otherwise it is only refreshed.
            if (model.getRoomInfo() == null) {
                this.roomModel.reloadRoom(ServiceLocator.get(ILiveModuleService.class).getRoomId());
                return;
            }
            this.roomModel.refreshRoom(ServiceLocator.get(ILiveModuleService.class).getRoomId());
        }
    }
}
