/*
 * A grid of one emoji type, filled from the room API. The constructor requests the type's
 * emoticons and adds one tappable text cell per entry. A tap posts the room id and emoticon id to
 * the API and, on success, calls the callback. Both requests run on io, deliver on main via
 * RxUtils.ioToMain, and are disposed at the owner's ON_DESTROY, so no result reaches a destroyed
 * screen.
 */
package com.telroren.pimenton.channel.container.emoji;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.pimenton.oldlib.api.room.RoomApiClient;
import com.telroren.pimenton.oldlib.base.BaseSubscriber;
import com.telroren.pimenton.oldlib.bean.response.EmotionListBean;
import com.telroren.pimenton.utils.RxUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One emoji tab: the emojis of its type; a tap plays the emoji on the user's seat for the room. */
@SuppressLint("ViewConstructor")
public class RoomEmoTabView extends GridLayout {
    /**
     * Provides the dispose scope for both requests.
     */
    private final LifecycleOwner lifecycleOwner;
    private final String roomId;
    /**
     * May be null; send then skips the success callback.
     */
    private final RoomEmoTabViewContainer.EmoActionCallback callback;

    public RoomEmoTabView(Context context, LifecycleOwner lifecycleOwner, String roomId, String reportTag, int type, RoomEmoTabViewContainer.EmoActionCallback callback) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
        this.roomId = roomId;
        this.callback = callback;
        // Four columns, so cells wrap; for example, 10 emojis fill rows of 4, 4 and 2.
        setColumnCount(4);
        RoomApiClient.getInstance().listEmoticonsByType(type)
                .compose(RxUtils.ioToMain())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseSubscriber<List<EmotionListBean.DataBean.ListBean>>() {
                    @Override
                    public void onNext(List<EmotionListBean.DataBean.ListBean> list) {
                        // Cells are appended in list order, and existing cells are never cleared.
                        for (EmotionListBean.DataBean.ListBean emoji : list) addEmoji(emoji);
                    }
                });
    }

    private void addEmoji(EmotionListBean.DataBean.ListBean emoji) {
        TextView item = new TextView(getContext());
        item.setText(emoji.name);
        item.setTextColor(0xFFFFFFFF);
        item.setGravity(Gravity.CENTER);
        item.setPadding(16, 16, 16, 16);
        // Each cell captures its own entry, so a tap sends that emoticon's id.
        item.setOnClickListener(v -> send(emoji));
        addView(item);
    }

    private void send(EmotionListBean.DataBean.ListBean emoji) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("emoticonId", emoji.id);
        RoomApiClient.getInstance().getEmoticons(params)
                .compose(RxUtils.ioToMain())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String result) {
                        // Only a successful send reaches the callback.
                        if (callback != null) callback.onEmoTabAction();
                    }

                    @Override
                    protected String defaultErrorMessage() {
                        // Gives the error text for a failed send of this emoji.
                        return "表情发送失败";
                    }
                });
    }
}
