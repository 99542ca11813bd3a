/*
 * Loads system messages from two sources at once, an SDK source and a legacy source, and reports
 * their merged list to a listener. load() starts a numbered Request whose two one-shot callbacks
 * store each source's list in shared fields and then call onFetchDone, so one load can report once
 * or twice. Bumping requestId in load() or cancelPending() makes every callback of an older
 * request do nothing.
 */
package com.telroren.pimenton.im.ui.system;

import com.telroren.pimenton.oldlib.bean.response.SystemMsgBean;

import java.util.Collections;
import java.util.List;

final class SystemMsgPager {

    interface SourceCallback {
        void onSuccess(long cTime, List<SystemMsgBean.MessageBean> messages);
        void onFailure();
    }

    interface SourceLoader {
        void fetch(SourceCallback callback);
    }

    interface ResultListener {
        void onResult(long cTime, List<SystemMsgBean.MessageBean> messages, boolean tailError, boolean firstPage);
    }

    private final SourceLoader sdkSource;
    private final SourceLoader legacySource;
    private final ResultListener listener;

    private long requestId;
    private long lastTime;
    /**
     * These lists outlive a request, so a source that fails keeps the list an earlier request
     * stored, and the merge still includes it.
     */
    private List<SystemMsgBean.MessageBean> sdkList = Collections.emptyList();
    private List<SystemMsgBean.MessageBean> legacyList = Collections.emptyList();

    SystemMsgPager(SourceLoader sdkSource, SourceLoader legacySource, ResultListener listener) {
        this.sdkSource = sdkSource;
        this.legacySource = legacySource;
        this.listener = listener;
    }

    /**
     * 加载系统消息
     */
    void load() {
        Request request = new Request(++requestId);
        sdkSource.fetch(request.createCallback(true));
        legacySource.fetch(request.createCallback(false));
    }

    void cancelPending() {
        requestId++;
    }

    private final class Request {
        final long id;
        /**
         * One per source; it reaches 0 once both callbacks have fired.
         */
        int pendingCount = 2;
        boolean tailError;
        boolean firstPage;

        Request(long id) {
            this.id = id;
        }

        void onFetchDone(boolean failed) {
            pendingCount--;
            tailError |= failed;

            List<SystemMsgBean.MessageBean> merged = SystemMsgUtils.mergeMessages(sdkList, legacyList);
            // Suppose the SDK returns 3 messages first: the listener gets them with tailError
            // false. If legacy then fails, pendingCount is 0 and the listener gets the merge again
            // with tailError true. If the first result merges to empty, nothing is sent until the
            // second.
            boolean shouldNotifyEarly = pendingCount == 0 || !merged.isEmpty();
            if (!shouldNotifyEarly) return;

            // lastTime is set only from a positive cTime, so the current time is used until a
            // source reports one.
            listener.onResult(lastTime > 0 ? lastTime : System.currentTimeMillis(), merged, pendingCount == 0 && tailError, firstPage);
        }

        SourceCallback createCallback(final boolean forSdk) {
            return new SourceCallback() {
                boolean handled;

                @Override
                public void onSuccess(long cTime, List<SystemMsgBean.MessageBean> messages) {
                    if (id != requestId || handled) return;
                    handled = true;

                    // firstPage turns true only when the SDK source succeeds.
                    if (forSdk) firstPage = true;

                    if (forSdk) {
                        sdkList = messages;
                    } else {
                        legacyList = messages;
                    }

                    if (cTime > 0) {
                        lastTime = cTime;
                    }

                    onFetchDone(false);
                }

                @Override
                public void onFailure() {
                    if (id != requestId || handled) return;
                    handled = true;
                    onFetchDone(true);
                }
            };
        }
    }
}
