/*
 * Shows the system-message conversation with one peer, whose id defaults to "10000" unless the
 * launch intent supplies one. Every load goes through loadMessages, which hands the peer id to the
 * presenter. That happens on each resume, on pull-to-refresh, and when a one-to-one message from
 * that peer arrives while the screen is started. The presenter answers in onMessagesLoaded, which
 * refills the adapter and marks the conversation read only while the screen is resumed. Finishing
 * the screen posts a refresh event for the session.
 */
package com.telroren.pimenton.im.ui.system;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.telroren.pimenton.im.ui.R;
import com.telroren.pimenton.oldlib.Utils.BuglyReporter;
import com.telroren.pimenton.oldlib.base.BaseMvpActivity;
import com.telroren.pimenton.oldlib.bean.response.SystemMsgBean;
import com.telroren.pimenton.oldlib.constants.BuglySceneTagConstants;
import com.telroren.pimenton.oldlib.eventbusbean.SessionRefreshEvent;
import com.telroren.pimenton.oldlib.manager.JumpCommonManager;
import com.telroren.pimenton.oldlib.widget.EmptyView;
import com.telroren.pimenton.oldlib.widget.customwebview.CallboradWebViewActivity;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.wtp.log.Logger;

import java.util.List;

@Route(path = "/chat/chatSystemMsgActivity")
public class SystemMsgActivity extends BaseMvpActivity<SystemMsgContract.PeerView> implements SystemMsgContract.ContractView, SystemMessageAdapter.SysMsgItemClickListener, SystemMessageAdapter.PubItemClickListener {
    private static final String TAG = "SystemMsgActivity";
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private SystemMessageAdapter adapter;
    private EmptyView emptyView;
    /**
     * Replaced in initView by the id resolved from the "chat_system_peer_id" extra. The message
     * listener, read marking and finish event all use this value.
     */
    private String chatPeerId = "10000";
    /**
     * True only between onResume and onPause, so a load that finishes after pausing does not mark
     * messages read.
     */
    private boolean isResumed;

    /**
     * The only place a load is requested; refresh, resume and incoming messages all end here.
     */
    private void loadMessages() {
        mPresenter.setPeerId(chatPeerId);
    }

    private void initView() {
        // Runs after the views are bound and before the first onResume, so the first load already
        // uses the resolved id.
        chatPeerId = SystemMsgUtils.resolveSessionId(getIntent().getStringExtra("chat_system_peer_id"));
        setupViews();
    }

    private void setupViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows arrive later through setNewData in onMessagesLoaded.
        adapter = new SystemMessageAdapter(null);
        emptyView = new EmptyView(this);
        adapter.setSysMsgItemClickListener(this);
        adapter.setPubItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // Only pull-down refresh is enabled, so the list is always reloaded whole and never paged.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(r -> onRefreshRequested(r));
    }

    /**
     * 刷新事件，重新加载消息
     */
    private void onRefreshRequested(com.scwang.smartrefresh.layout.api.RefreshLayout r) {
        loadMessages();
    }

    @Override
    public void onPubItemClick(int pager, String param) {
        JumpCommonManager.jsJumpCounter(this, pager, param);
    }

    @Override
    public void onSysMsgItemClick(int chattype, String parme) {
        // Only chattype 6 with a non-empty argument opens a web page. Order rows report chattype 7
        // or 2, so taps on them do nothing here.
        if (chattype == 6 && !TextUtils.isEmpty(parme)) {
            CallboradWebViewActivity.startActivity(this, parme, false);
        }
    }

    protected void bindView(View bindSource) {
        recyclerView = bindSource.findViewById(R.id.recyclerview);
        refreshLayout = bindSource.findViewById(R.id.refreshLayout);
    }


    protected int getLayoutId() {
        return R.layout.wl_act_system_msg_lay;
    }

    @Override
    public void finish() {
        super.finish();
        // Posts the peer id after super.finish so subscribers can refresh that session.
        EventBusUtils.post(new SessionRefreshEvent(chatPeerId));
    }

    @Override
    protected SystemMsgPresenter initInject() {
        return new SystemMsgPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Views must be bound before initView, because setupViews uses the recycler and the
        // refresh layout.
        bindView(getWindow().getDecorView());
        BuglyReporter.setSceneTag(BuglySceneTagConstants.BUGLY_TAG_SYSTEMMSG);
        initView();
    }

    @Override
    protected void onPause() {
        isResumed = false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
        loadMessages();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 注册监听
        V2TIMManager.getMessageManager().addAdvancedMsgListener(messageListener);
    }

    /**
     * Removal here pairs with registration in onStart, so incoming messages trigger reloads only
     * while the screen is started.
     */
    @Override
    protected void onStop() {
        // 移除监听
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(messageListener);
        super.onStop();
    }

    private final V2TIMAdvancedMsgListener messageListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            // Null messages, group messages and messages from any sender other than chatPeerId are
            // ignored.
            if (msg == null) {
                return;
            }
            final String groupId = msg.getGroupID();
            if (!TextUtils.isEmpty(groupId)) {
                return;
            }
            final String sender = msg.getSender();
            if (!chatPeerId.equals(sender)) {
                return;
            }
            // The reload is posted to the UI thread because it ends in view updates.
            runOnUiThread(this::reloadMessages);
        }

        private void reloadMessages() {
            // Skips the reload if the activity is closing by the time the posted task runs.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            loadMessages();
        }
    };

    @Override
    public void onMessagesLoaded(long cTime, List<SystemMsgBean.MessageBean> items, boolean getMessageFailed, boolean shouldMarkConversationRead) {
        // Results that arrive after the activity starts finishing are dropped.
        if(isFinishing() || isDestroyed()){
            return;
        }
        // cTime becomes the adapter's reference for pub expiry checks, and setNewData replaces the
        // whole list. items must be non-null, since isEmpty is called on it below.
        adapter.setCurrentTime(cTime);
        adapter.setNewData(items);
        adapter.setEmptyView(emptyView);
        refreshLayout.finishRefresh();
        if (getMessageFailed) {
            // An empty result selects the load-failed message, and a non-empty one selects
            // partial-failed.
            ToastUtils.showShort(items.isEmpty() ? R.string.official_message_load_failed : R.string.official_message_partial_failed);
        }
        if (items.isEmpty()) {
            return;
        }
        // Scrolls to the last item of the new list.
        recyclerView.scrollToPosition(items.size() - 1);
        // Marking read needs both the presenter's flag and a resumed screen; a failure is only
        // logged.
        if (shouldMarkConversationRead && isResumed) {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chatPeerId, new V2TIMCallback() {
                @Override
                public void onError(int code, String desc) {
                    Logger.warn(TAG, "processHistoryMsgs setReadMessage failed, code = " + code + ", desc = " + desc);
                }

                @Override
                public void onSuccess() {
                    Logger.info(TAG, "processHistoryMsgs setReadMessage success");
                }
            });
        }
    }
}
