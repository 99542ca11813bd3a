/*
 * Drives a combo gift send: start fills a shared request, shows a combo view over the tapped gift
 * item and sends once, and each later trigger from that view sends again while no response is
 * outstanding. Each response's combo id and counts are written back, shown on the view and posted
 * as combo, sent and DIY progress events, while a combo timeout or reset removes the view and
 * posts a closing finished event. Every send goes through sendRequest, which keeps a copy of the
 * first request until it succeeds or fails with an error that onSendError does not keep. After a
 * kept failure, checkPendingGift offers a dialog that either resends that request with its
 * original id or drops it and runs the caller's action. Both dialog buttons and the error path run
 * through retryHelper with a generation captured earlier, which start and checkPendingGift with a
 * callback advance.
 */
package com.telroren.pimenton.channel.container.gift.controller;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.api.IMultiRoomPkModule;
import com.telroren.pimenton.channel.container.gift.GiftTargetBean;
import com.telroren.pimenton.channel.container.gift.MicSendUtils;
import com.telroren.pimenton.channel.container.gift.RequestGenerationGate;
import com.telroren.pimenton.channel.container.gift.event.GiftComboEvent;
import com.telroren.pimenton.channel.container.gift.event.GiftSentEvent;
import com.telroren.pimenton.channel.container.gift.item.GiftItemView;
import com.telroren.pimenton.channel.container.gift.views.GiftComboView;
import com.telroren.pimenton.channel.core.event.gift.DiyGiftEvents;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.http.ApiException;
import com.telroren.pimenton.oldbean.SendGiftResponse;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.oldbean.gift.DiyGiftDetail;
import com.telroren.pimenton.oldbean.gift.SendGiftRequest;
import com.telroren.pimenton.oldbean.voiceBean.DiyGift;
import com.telroren.pimenton.oldlib.base.BaseSubscriber;
import com.telroren.pimenton.oldlib.Utils.DialogUtils;
import com.telroren.pimenton.oldlib.api.room.RoomApiClient;
import com.telroren.pimenton.pay.api.IPayModule;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.ui.utils.DensityUtils;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.wtp.log.Logger;
import com.telroren.wtp.utils.CollectionUtils;

import java.util.List;

import org.apache.commons.lang3.RandomUtils;
import org.apache.commons.lang3.StringUtils;

public class GiftComboController {
    private static final String TAG = "GiftComboController";
    /**
     * Set by dismissCombo and cleared by start; while true, responses no longer update the combo
     * view or post running combo events.
     */
    private boolean finished;
    private ViewGroup container;
    private boolean toAudience;
    /**
     * Built once in start and written into every request of the combo as accepterId.
     */
    private String accepterIds;
    private int giftType;
    private VcGiftInfoBean.GiftListBean.ListBean gift;
    private List<GiftTargetBean> targetUsers;
    /**
     * comboCount is taken as-is from the latest response, whereas sendCount accumulates per-target
     * counts across all responses of the combo.
     */
    private int comboCount;
    private int sendCount;
    private int giftCount;
    private String comboId;
    private boolean allMic;
    private SendGiftRequest request;
    private Rect giftItemRect;
    private GiftItemView giftItemView;
    private GiftComboView comboView;
    /**
     * True from a send until its response or error; it blocks further sends and makes combo
     * timeouts be ignored.
     */
    private boolean lastResponseWaiting;
    /**
     * Snapshot of the request being sent or awaiting retry; sendRequest keeps reusing it while it
     * is non-null.
     */
    private SendGiftRequest pendingRequest;
    /**
     * Set by the outcome of the last send; hasPendingRequest needs it together with
     * pendingRequest.
     */
    private boolean retryable;
    private final RequestGenerationGate retryHelper = new RequestGenerationGate();
    /**
     * The retry dialog currently shown, if any; checkPendingGift shows at most one at a time.
     */
    private AlertDialog dialog;
    private GiftSender sender;

    private void onSendSuccess(SendGiftResponse response) throws Exception {
        // Runs from doOnNext ahead of the observeOn switch, so the kept request is dropped before
        // the subscriber's onNext sees the response.
        pendingRequest = null;
        retryable = false;
    }

    // Server errors (500) and failures without a business code keep the request for a retry.
    private void onSendError(Throwable t) throws Exception {
        boolean needRetry = true;
        if (t instanceof ApiException) {
            ApiException error = (ApiException) t;
            // For example code 404 or 1500 drops the request, while 500, a code below 300 or an
            // error that is not an ApiException keeps it.
            if (error.getErrorCode() >= 300 && error.getErrorCode() != 500) {
                needRetry = false;
            }
        }
        retryable = needRetry;
        if (!needRetry) {
            pendingRequest = null;
        }
    }

    public interface GiftSender {
        io.reactivex.Flowable<SendGiftResponse> send(SendGiftRequest sendGiftRequest);
    }

    /**
     * The default sender is overwritten by giftSender, and container stays null, so
     * checkPendingGift with a kept request returns true without showing a dialog.
     */
    public GiftComboController(GiftSender giftSender) {
        comboId = "";
        comboCount = 0;
        sendCount = 0;
        finished = false;
        sender = request -> RoomApiClient.getInstance().sendGift(request);
        sender = giftSender;
    }

    /**
     * Sends through the room API client; the combo view is later inflated into viewGroup.
     */
    public GiftComboController(ViewGroup viewGroup, boolean toAudience) {
        comboId = "";
        comboCount = 0;
        sendCount = 0;
        finished = false;
        sender = request -> RoomApiClient.getInstance().sendGift(request);
        container = viewGroup;
        this.toAudience = toAudience;
    }

    /**
     * Advances the retry generation and closes any open retry dialog before reinitialising combo
     * state, then sends the first gift at once. comboId is emptied so this first send opens a new
     * combo. pendingRequest is not cleared here: while a kept request exists, sendRequest sends it
     * instead of the fields filled from these arguments.
     */
    public void start(VcGiftInfoBean.GiftListBean.ListBean itemData, int type, int count, List<GiftTargetBean> targets, boolean allMic, SendGiftRequest request, Rect rect, GiftItemView giftItemView) {
        retryHelper.nextGeneration();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        finished = false;
        comboId = "";
        giftType = type;
        gift = itemData;
        giftCount = count;
        targetUsers = targets;
        this.allMic = allMic;
        this.request = request;
        // Joins the target userIds with commas: targets "7" and "9" give "7,9".
        accepterIds = StringUtils.join(CollectionUtils.map(new CollectionUtils.Mapper<String, GiftTargetBean>() {
            @Override
            public String apply(GiftTargetBean value) {
                return value.userId;
            }
        }, targets), ",");
        giftItemRect = rect;
        this.giftItemView = giftItemView;
        comboCount = 0;
        sendCount = 0;
        ensureComboView();
        giftItemView.startCombo();
        sendGift();
    }

    /**
     * Inflates and attaches the view only once per combo; dismissCombo nulls it, so the next start
     * creates a new one and positions it against that start's gift rect.
     */
    private void ensureComboView() {
        int w;
        int h;
        if (comboView != null) {
            return;
        }
        comboView = (GiftComboView) LayoutInflater.from(container.getContext()).inflate(R.layout.wl_layout_gift_combo, container, false);
        w = DensityUtils.dp2px(container.getContext(), 80.0f);
        h = DensityUtils.dp2px(container.getContext(), 125.0f);
        container.addView(comboView);
        // Centres the view horizontally on the gift item and aligns its bottom with the item's
        // bottom: at a density of 2, w is 160 px and h 250 px, so a rect centred at x=300 with
        // bottom 900 gives translations 220 and 650.
        comboView.setTranslationX(giftItemRect.centerX() - (w * .5f));
        comboView.setTranslationY(giftItemRect.bottom - h);
        comboView.setOnComboTimeoutListener(new GiftComboView.OnComboTimeoutListener() {
            @Override
            public void onTimeout() {
                // A timeout while a send is outstanding is only logged, so the combo is not torn
                // down under an unfinished request.
                if (lastResponseWaiting) {
                    Logger.warn(TAG, "onTimeout mLastResponseWaiting=true");
                } else {
                    onComboTimeout();
                }
            }
        });
        comboView.setOnComboTriggerListener(new GiftComboView.OnComboTriggerListener() {
            @Override
            public void onTrigger() {
                sendGift();
            }
        });
    }

    private void sendGift() {
        // Taps that arrive while a response is outstanding are dropped, not queued.
        if (lastResponseWaiting) {
            return;
        }
        lastResponseWaiting = true;
        String roomId = ServiceLocator.get(ILiveModuleService.class).getRoomId();
        String accepterId = accepterIds;
        // The same request object serves the whole combo, so these fields are overwritten from the
        // controller's state on every send.
        request.channel = 2;
        request.sendType = 1;
        request.giftId = gift.getGiftId();
        request.giftProperty = gift.getGiftProperty();
        request.roomId = roomId;
        request.comboId = comboId;
        request.allMic = allMic;
        request.giftCount = giftCount;
        request.accepterId = accepterId;


        IMultiRoomPkModule pkModule = ServiceLocator.get(IMultiRoomPkModule.class);


        // A request id and expected PK round are fetched only when none is set; onNext clears both
        // after a success, so each successful send gets a new id, while after a failure the old id
        // stays on the request.
        if (TextUtils.isEmpty(request.clientRequestId)) {
            request.clientRequestId = pkModule.newGiftRequestId();
            request.expectedPkRoundId = pkModule.getExpectedRoundId();
        }

        fillAdviceWord();

        Logger.info(TAG, "sendGift giftId=%d giftCount=%d accepterId=%s roomId=%s comboId=%s", gift.getGiftId(), giftCount, accepterId, roomId, comboId);

        doSend();
    }

    private void onComboTimeout() {
        reset();
    }

    private void fillAdviceWord() {
        // Picks a random advice word only when the request has none, so the first pick is reused
        // for the rest of the combo; nothing is set when the gift has no advice words.
        if (TextUtils.isEmpty(request.adviceWord) && gift.adviceWords != null && !gift.adviceWords.isEmpty()) {
            request.adviceWord = gift.adviceWords.get(RandomUtils.nextInt(0, gift.adviceWords.size()));
        }
    }


    private void doSend() {
        // Captured before sending so the error path can be matched against the generation current
        // when this send began.
        final long requestGeneration = retryHelper.getGeneration();
        sendRequest(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new BaseSubscriber<SendGiftResponse>() {
                    @Override
                    public void onNext(SendGiftResponse response) {
                        Logger.info(TAG, "sendGift response, comboId=%s comboCount=%d sendCount=%d totalSendCount=%d mCount=%d", response.comboId, response.comboCount, response.sendCount, response.totalSendCount, giftCount);
                        lastResponseWaiting = false;
                        // Clearing the id and round makes the next combo tap ask the PK module for
                        // fresh ones.
                        request.clientRequestId = null;
                        request.expectedPkRoundId = null;
                        // The server's combo id is written back so later taps continue the same
                        // combo.
                        comboId = response.comboId;
                        comboCount = response.comboCount;
                        // Integer division gives a per-target count: a response sendCount of 6 for
                        // 3 targets adds 2, and 5 for 3 targets adds 1.
                        sendCount += response.sendCount / targetUsers.size();
                        // Running combo events and view updates stop once the combo is finished,
                        // but the sent event, DIY progress and price query below still happen.
                        if (!finished) {
                            if (comboView != null) {
                                comboView.setComboCount(comboCount);
                            }
                            GiftComboEvent event = new GiftComboEvent();
                            event.giftType = GiftComboController.this.giftType;
                            event.comboId = response.comboId;
                            event.count = sendCount;
                            event.gift = GiftComboController.this.gift;
                            event.targets = targetUsers;
                            event.finished = false;
                            event.gugudou = response.getGugudou();
                            event.adviceWord = request.adviceWord;
                            event.setComboCount(response.comboCount);
                            EventBusUtils.post(event);
                        }
                        if (GiftComboController.this.gift.diy != null) {
                            // DIY progress receives the total sendCount of the response, not the
                            // per-target share.
                            updateDiyProgress(response.sendCount);
                        }
                        GiftSentEvent event = new GiftSentEvent();
                        event.giftId = GiftComboController.this.gift.getGiftId();
                        event.giftType = GiftComboController.this.giftType;
                        event.sendCount = response.sendCount;
                        EventBusUtils.post(event);
                        ServiceLocator.get(IPayModule.class).queryGuGuPrice();
                    }

                    @Override
                    protected String defaultErrorMessage() {
                        return "送礼失败，请稍后重试";
                    }

                    // Ends the combo and, when the failed request was kept for retry, opens the
                    // retry dialog without a callback, so only the later and retry buttons are
                    // offered.
                    private void finishPending() {
                        lastResponseWaiting = false;
                        dismissCombo();
                        if (hasPendingRequest()) {
                            checkPendingGift(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.error(TAG, "sendGift error", t);
                        super.onError(t);
                        lastResponseWaiting = false;
                        // The wait flag is cleared at once, but finishPending is handed to
                        // retryHelper.runIfCurrent with the generation captured when this send
                        // began and the current mic type.
                        retryHelper.runIfCurrent(requestGeneration, ServiceLocator.get(ILiveModuleService.class).getMicTypeNumber(), new Runnable() {
                            @Override
                            public void run() {
                                finishPending();
                            }
                        });
                    }

                    @Override
                    protected boolean overrideErrorHandler(Throwable t) {
                        if (t instanceof ApiException) {
                            ApiException e = (ApiException) t;
                            // Codes 910001 to 910010 go to the PK module and 1500 shows a tip
                            // dialog with the server message; both return true, and every other
                            // error, including ones that are not ApiException, returns false.
                            if (e.getErrorCode() >= 910001 && e.getErrorCode() <= 910010) {

                                ServiceLocator.get(IMultiRoomPkModule.class).onBusinessError(e.getErrorCode(), e.getErrorMessage());
                                return true;
                            } else if (e.getErrorCode() == 1500) {

                                DialogUtils.showTipDialog(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), e.getErrorMessage(), "知道了");
                                return true;
                            }
                        }
                        return false;
                    }
                });
    }

    private void updateDiyProgress(int cnt) {
        DiyGift.Level level = gift.diy.level;
        // Once the level is full, further sends neither change it nor post an event.
        if (level.progress >= level.maxProgress) {

            return;
        }
        level.progress += cnt;
        // Reaching the maximum starts loading the theme and clamps progress: progress 90, max 100
        // and cnt 15 give 105, load the theme and store 100.
        if (level.progress >= level.maxProgress) {
            loadDiyTheme();
            level.progress = level.maxProgress;
        }
        EventBusUtils.post(new DiyGiftEvents.ProgressUpdated(gift));
    }

    private void loadDiyTheme() {
        // Fetches the theme and wraps each gift's level, theme and a random advice word, or an
        // empty one, into a fresh diy object; errors are ignored.
        RoomApiClient.getInstance().getDiyGift(gift.diy.theme.id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DiyGiftDetail>() {
                    @Override
                    public void onNext(DiyGiftDetail diy) {

                        for (int i = 0; i < diy.giftList.size(); i++) {
                            VcGiftInfoBean.GiftListBean.ListBean e = diy.giftList.get(i);
                            e.diy = new VcGiftInfoBean.GiftListBean.ListBean.Diy();
                            e.diy.level = e.level;
                            e.diy.theme = diy.theme;
                            e.diy.adviceWord = "";

                            if (e.adviceWords != null && !e.adviceWords.isEmpty()) {
                                e.diy.adviceWord = e.adviceWords.get(
                                        RandomUtils.nextInt(0, e.adviceWords.size()));
                            }
                        }

                        EventBusUtils.post(new DiyGiftEvents.ThemeLoaded(diy));


                        // Selects the last unlocked gift by scanning from the end: in a list of
                        // four where the last two are locked, index 1 is selected, and if all are
                        // locked nothing is selected.
                        for (int i = diy.giftList.size() - 1; i >= 0; i--) {
                            VcGiftInfoBean.GiftListBean.ListBean gift = diy.giftList.get(i);
                            if (!gift.diyLevelLock) {
                                EventBusUtils.post(new DiyGiftEvents.SelectGift(gift));
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Returns false only when nothing is kept for retry and true in every other case, whether or
     * not a dialog could be shown, so a caller holding back its own send on true leaves it to the
     * dialog. No dialog appears when the mic type is not allowed, the container is missing or
     * detached, or a dialog is already open.
     */
    public boolean checkPendingGift(Runnable callback) {
        if (!hasPendingRequest()) {
            return false;
        }
        if (!MicSendUtils.isMicAllowed(ServiceLocator.get(ILiveModuleService.class).getMicTypeNumber())) {
            return true;
        }
        if (container == null || !container.isAttachedToWindow()) {
            return true;
        }
        if (dialog != null) {
            return true;
        }
        // Only a call with a callback advances the generation before it is captured for this
        // dialog's buttons.
        if (callback != null) {
            retryHelper.nextGeneration();
        }
        final long requestGeneration = retryHelper.getGeneration();
        if (!retryHelper.isCurrent(requestGeneration)) {
            return true;
        }
        // Null neutral text leaves that button out, so the dialog opened by finishPending offers
        // no way to send a new gift.
        dialog = new AlertDialog.Builder(container.getContext())
                .setTitle("上一笔送礼结果未确认")
                .setMessage("重试上一笔会复用原请求编号和礼物参数，不会按新礼物发送。")
                .setNegativeButton("稍后", null)
                .setNeutralButton(callback != null ? "明确发送新礼物" : null, (dialog, which) ->
                        sendNewGift(requestGeneration, callback, dialog, which))
                .setPositiveButton("重试上一笔", (d, which) -> retryPrevious(requestGeneration, d, which))
                .show();
        // The listener is attached after show and only clears the field when it still holds this
        // dialog.
        dialog.setOnDismissListener(d -> onDialogDismissed(d));
        return true;
    }

    private void sendNewGift(final long requestGeneration, final Runnable callback, final DialogInterface dialog, int which) {
        // Runs resetAndRun through the gate with the generation captured when the dialog was
        // built.
        retryHelper.runIfCurrent(requestGeneration, ServiceLocator.get(ILiveModuleService.class).getMicTypeNumber(), new Runnable() {
            @Override
            public void run() {
                resetAndRun(callback);
            }
        });
    }

    private void retryPrevious(final long requestGeneration, DialogInterface d, int which) {
        retryHelper.runIfCurrent(requestGeneration, ServiceLocator.get(ILiveModuleService.class).getMicTypeNumber(), new Runnable() {
            @Override
            public void run() {
                resendPrevious();
            }
        });
    }

    /**
     * Drops the kept request so the next sendRequest snapshots a fresh one, then runs the caller's
     * action, if any.
     */
    private void resetAndRun(Runnable callback) {
        pendingRequest = null;
        retryable = false;
        if (callback != null) {
            callback.run();
        }
    }

    /**
     * Skips sendGift's field refresh and id lookup, so sendRequest resends the kept pendingRequest
     * with its original request id; the wait flag is set first so combo taps cannot start another
     * send meanwhile.
     */
    private void resendPrevious() {
        lastResponseWaiting = true;
        doSend();
    }

    private void onDialogDismissed(DialogInterface dialog) {
        // A late dismissal of an older dialog therefore cannot drop the reference to a newer one.
        if (this.dialog == dialog) {
            this.dialog = null;
        }
    }

    private void dismissCombo() {
        // Guarded by finished so it runs once per combo; it removes the view, stops the item's
        // combo state and posts the closing event with the accumulated per-target count, without
        // advice word or gugudou.
        if (finished) {
            return;
        }
        finished = true;
        if (comboView != null) {
            container.removeView(comboView);
            comboView = null;
        }
        if (giftItemView != null) {
            giftItemView.stopCombo();
            giftItemView = null;
        }
        GiftComboEvent event = new GiftComboEvent();
        event.comboId = comboId;
        event.count = sendCount;
        event.giftType = giftType;
        event.gift = gift;
        event.targets = targetUsers;
        event.finished = true;
        EventBusUtils.post(event);
    }

    public void reset() {

        // Deactivates the gate before closing any retry dialog and ending the combo; combo
        // timeouts reach here as well as outside callers.
        retryHelper.deactivate();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        dismissCombo();
    }

    // The first pending request is reused so that a retry keeps its request id and gift parameters.
    public io.reactivex.Flowable<SendGiftResponse> sendRequest(SendGiftRequest request) {
        if (pendingRequest == null) {
            pendingRequest = request.copy();
        }
        // The sender gets a further copy rather than pendingRequest itself, and onSendSuccess and
        // onSendError run in this chain before the caller's subscriber.
        SendGiftRequest sendRequest = pendingRequest.copy();
        return sender.send(sendRequest.copy())
                .doOnNext(response -> onSendSuccess(response))
                .doOnError(error -> onSendError(error));
    }

    /**
     * During a first attempt this is false, since retryable starts false and only onSendError sets
     * it; it turns true after a failure that keeps the request and false again after a success or
     * a dropped request.
     */
    public boolean hasPendingRequest() {
        return retryable && pendingRequest != null;
    }
}
