/*
 * Presenter for the system message screen. It gives SystemMsgPager two fetchers, the IM SDK's C2C
 * history for the current peer and the server's system notice API, and forwards each merged result
 * to the view. Loading starts only from setPeerId, and detachView cancels pending work so that
 * late results are discarded.
 */
package com.telroren.pimenton.im.ui.system;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.telroren.pimenton.oldlib.base.BasePresenter;
import com.telroren.pimenton.oldlib.base.BaseSubscriber;
import com.telroren.pimenton.oldlib.bean.response.SystemMsgBean;
import com.telroren.pimenton.oldlib.api.room.RoomApiClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MVP
 * 系统消息页面Presenter
 */

public class SystemMsgPresenter extends BasePresenter<SystemMsgContract.ContractView> implements SystemMsgContract.PeerView {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final SystemMsgPager pager;
    private String peerId;

    public SystemMsgPresenter(SystemMsgContract.ContractView view) {
        super(view);
        peerId = "10000";
        // Order matters: the first loader is the SDK source, whose success sets firstPage, and the
        // second is the legacy source.
        pager = new SystemMsgPager(
                this::fetchC2CHistory,
                this::fetchSystemMsgs,
                this::notifyView
        );
    }

    private void notifyView(long cTime, List<SystemMsgBean.MessageBean> messages, boolean failed, boolean firstPage) {
        // Results that arrive after the view is detached are dropped.
        if (bView == null) return;
        bView.onMessagesLoaded(cTime, messages, failed, firstPage);
    }

    private void fetchSystemMsgs(SystemMsgPager.SourceCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("RecvID", 0);
        params.put("timestamp", System.currentTimeMillis());
        addSubscribe(RoomApiClient.getInstance().getSystemNotice(params), new BaseSubscriber<SystemMsgBean>() {
            @Override
            public void onNext(SystemMsgBean systemMsgBean) {
                // A null response counts as a failure, so the pager still sees this source finish.
                if (systemMsgBean == null) {
                    callback.onFailure();
                } else {
                    callback.onSuccess(systemMsgBean.getcTime(), systemMsgBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure();
            }
        });
    }

    private void fetchC2CHistory(SystemMsgPager.SourceCallback callback) {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(peerId, 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> timMessages) {
                // SDK results are posted to the main looper, which lets detachView drop the ones
                // not yet run. cTime 0 leaves lastTime to the legacy response.
                mainHandler.post(() -> callback.onSuccess(0, SystemMsgUtils.fromV2TIMMessages(timMessages)));
            }

            @Override
            public void onError(int code, String desc) {
                mainHandler.post(callback::onFailure);
            }
        });
    }

    @Override
    public void setPeerId(String peerId) {
        // Each call starts a new load, which makes callbacks from any earlier load stale.
        this.peerId = SystemMsgUtils.resolveSessionId(peerId);
        pager.load();
    }

    @Override
    public void detachView() {
        // Bumping the request id first makes in-flight callbacks ignored; removing queued posts
        // discards SDK results not yet delivered.
        pager.cancelPending();
        mainHandler.removeCallbacksAndMessages(null);
        super.detachView();
    }

}
