/*
 * Builds the room's chat list and feeds it every incoming message. ChatMessageFactory turns a
 * message into a row, the row is appended, and the unread tip is refreshed. For a text row with a
 * sender id, the guild store loads the sender's guild through loadGuild, and the matching row is
 * then patched on the list's thread. Taps on a user open the live module's user card, while panel
 * and notice taps post a gift panel open event tagged "chat". Separately, initObservers rebuilds
 * the quick-reply strip from FastReplayViewModel's templates and forwards room mode changes to it.
 */
package com.telroren.pimenton.channel.container;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.telroren.pimenton.channel.R;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.event.gift.GiftPanelOpenEvent;
import com.telroren.pimenton.channel.core.message.chat.OnChatItemClickListener;
import com.telroren.pimenton.channel.core.message.chat.RoomChatListView;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.message.ChatMessageFactory;
import com.telroren.pimenton.channel.message.ChatTextMessage;
import com.telroren.pimenton.http.RetrofitHolder;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.oldbean.GuildBubbleProfileStore;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.oldlib.network.api.service.ApiService;
import com.telroren.pimenton.ui.widgets.message.IChatMessage;
import com.telroren.pimenton.ui.widgets.message.ListItemDivider;
import com.telroren.pimenton.ui.widgets.message.UltraChatListView;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.liveroom.FastReplayViewModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

/**
 * The room's message area: each room message the factory makes a row of joins the list, whose taps on a user show
 * the user's card and on a notice open the gift panel, and a message that comes while the list is scrolled up shows
 * the unread tip; a text line gets its sender's guild tag; its quick replies send their text to the room on a tap.
 */
public class MessageContainer extends BaseContainer<AbsRoomModel, ViewDataBinding> {
    private FastReplayViewModel fastReplayViewModel;
    private RoomChatListView chatList;
    /**
     * Created with the container from the shared Retrofit instance; only loadGuild uses it.
     */
    private final ApiService api = RetrofitHolder.INSTANCE.getRetrofit().create(ApiService.class);
    /** The guild tags of the users whose lines show, each loaded once. */
    private final GuildBubbleProfileStore guilds = new GuildBubbleProfileStore(this::loadGuild);

    public MessageContainer(View root, LifecycleOwner lifecycleOwner) {
        super(root, lifecycleOwner);
    }

    @Override
    protected int getContainerId() {
        return R.id.fl_message_container;
    }

    @Override
    protected void initViews(View view) {
        chatList = view.findViewById(R.id.chat_list_view);
        chatList.addItemDecoration(new ListItemDivider(view.getResources().getDimensionPixelOffset(R.dimen.dp_6)));
        chatList.setChatItemClickListener(new OnChatItemClickListener() {
            @Override
            public void onUserClick(VoiceRoomMcInfoBean targetUser) {
                ServiceLocator.get(ILiveModuleService.class).showUserCard(getActivity(), targetUser.userId, targetUser.userName);
            }

            @Override
            public void onPanelClick() {
                EventBusUtils.post(new GiftPanelOpenEvent(0, 0, "chat"));
            }

            @Override
            public void onNoticeClick() {
                // Notice taps reuse the panel action, so both open the gift panel with source
                // "chat".
                onPanelClick();
            }
        });
        chatList.setListStateListener(new UltraChatListView.ScrollStateListener() {
            @Override
            public void onLockChanged(boolean isLocked, String reason) {
                // Only an unlock shows the tip; locking leaves it as it is.
                if (!isLocked) chatList.showUnreadTips();
            }

            @Override
            public void onDragStart() {
            }
        });
        // Tapping the tip scrolls the list back to the bottom.
        view.findViewById(R.id.tv_unread_tips).setOnClickListener(v -> chatList.scrollToBottomFromOutside());
    }

    @Override
    protected boolean acceptMessage(MessageInfo msgInfo) {
        // Every message is taken, so the factory alone decides which messages become rows.
        return true;
    }

    @Override
    protected void onAboutMsgNotify(MessageInfo msgInfo) {
        IChatMessage<?> row = ChatMessageFactory.create(msgInfo);
        // A message the factory makes no row for is dropped with no tip.
        if (row == null) return;
        chatList.addMessage(row);
        chatList.showUnreadTips();
        if (row instanceof ChatTextMessage && !TextUtils.isEmpty(msgInfo.fromUid)) {
            // The answer can arrive on an io thread, so the update is posted to the list's thread.
            // The predicate matches this exact row object, so other rows from the same sender are
            // left alone.
            guilds.resolve(msgInfo.fromUid, info -> chatList.post(() -> chatList.updateMessages(message -> {
                if (message != row) return false;
                ((ChatTextMessage) row).setGuildBubbleInfo(info);
                return true;
            })));
        }
    }

    /** The sender's guild, from the user's info the server gives by id; null when it can't be had. */
    private void loadGuild(String uid, GuildBubbleProfileStore.ResultCallback callback) {
        Map<String, Object> request = new HashMap<>();
        request.put("userId", uid);
        // There is no observeOn, so the callback runs on the io scheduler. Any failure answers
        // null, so the store still gets a result.
        api.getUserInfoById(RetrofitHolder.INSTANCE.buildBodyFromMap(request))
                .subscribeOn(Schedulers.io())
                .subscribe(user -> callback.onResult(user.getGuildBubbleInfo()), error -> callback.onResult(null));
    }

    @Override
    protected void initObservers() {
        // Taken from the view model store owner, so it is shared with anything else using the same
        // owner.
        fastReplayViewModel = new ViewModelProvider(getViewModelStoreOwner()).get(FastReplayViewModel.class);
        LinearLayout replies = rootView.findViewById(R.id.ll_fast_reply);
        fastReplayViewModel.getMessageTemplateResponse().observe(lifecycleOwner, response -> {
            replies.removeAllViews();
            // A null template list leaves the strip empty, because the old views were removed
            // first.
            if (response.getList() == null) return;
            for (String text : response.getList()) {
                TextView item = new TextView(getContext());
                item.setText(text);
                item.setTextColor(0xFFFFFFFF);
                // Padding values are in pixels.
                item.setPadding(16, 8, 16, 8);
                // Each item captures its own text, so a tap sends exactly the template it shows.
                item.setOnClickListener(v -> fastReplayViewModel.sendTemplateMsg(text));
                replies.addView(item);
            }
        });
        // The room mode is passed on as a string; for example, 8 becomes "8".
        viewModel.getRoomModeLiveData().observe(lifecycleOwner, micNum -> fastReplayViewModel.acceptInvite(String.valueOf(micNum)));
    }
}
