/*
 * Draws one seat from its VoiceRoomMcInfoBean and plays short effects on it. bindMicInfo stores
 * the bean, index and boss-seat flag, then onBind, which subclasses may override, draws the
 * avatar, dimming and label from them. Every effect goes through showEffect, which shows it now
 * and posts the shared clearEffects runnable two seconds later; release cancels that post and
 * clears at once. Clicks report the bound bean, null before the first bind, and whether this is
 * the open boss seat.
 */
package com.telroren.pimenton.channel.widget.seatView;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.ui.image.ImageLoader2;

/**
 * A seat of the room's seat list: its user's avatar and name (or the seat's number, or "已锁" for a locked
 * seat), and the effects that play on it for a while: speaking, the voice light, an emoji, a dice or morra
 * result.
 */
public abstract class AbsMicSeatView extends FrameLayout {
    private static final long EFFECT_MILLIS = 2000;
    private static final int SPEAKING_COLOR = 0xFF7C4DFF;
    private static final int LIGHT_COLOR = 0xFFFFC107;

    private VoiceRoomMcInfoBean micInfo;
    private int seatIndex;
    private boolean showBossSeat;
    private OnImageClickListener onImageClickListener;
    protected final ImageView avatarView;
    protected final TextView nameView;
    private final ImageView emojiView;
    private final TextView effectView;
    /**
     * Kept as one instance so removeCallbacks cancels the exact runnable postDelayed queued; a
     * fresh method reference would not match it.
     */
    private final Runnable clearEffects = this::clearEffects;

    public AbsMicSeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Avatar side is 48 dp in pixels with a sixteenth of it as padding; at density 3 that is
        // 144 px with 9 px padding.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        int pad = size / 16;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        avatarView = new ImageView(context);
        avatarView.setPadding(pad, pad, pad, pad);
        avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        column.addView(avatarView, new LinearLayout.LayoutParams(size, size));
        nameView = new TextView(context);
        nameView.setTextColor(Color.WHITE);
        nameView.setTextSize(11);
        nameView.setSingleLine();
        nameView.setEllipsize(TextUtils.TruncateAt.END);
        column.addView(nameView);
        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        emojiView = new ImageView(context);
        emojiView.setVisibility(GONE);
        addView(emojiView, new LayoutParams(size, size, Gravity.CENTER_HORIZONTAL));
        effectView = new TextView(context);
        effectView.setTextColor(Color.WHITE);
        effectView.setTextSize(16);
        effectView.setVisibility(GONE);
        addView(effectView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
        setOnClickListener(v -> {
            // With the default boss index of 0 and the boss seat open, a click on seat 0 reports
            // true; with it closed every seat reports false.
            if (onImageClickListener != null) onImageClickListener.onClick(v, micInfo, showBossSeat && seatIndex == getBossSeatIndex());
        });
    }

    public VoiceRoomMcInfoBean getMicInfo() {
        return micInfo;
    }

    public void bindMicInfo(VoiceRoomMcInfoBean micInfo, int seatMode, boolean showName, boolean bossSeatOpen) {
        // The fields are set before onBind so seatLabel and clicks see the new index and flag;
        // micInfo must not be null.
        this.micInfo = micInfo;
        this.seatIndex = micInfo.getIndex();
        this.showBossSeat = bossSeatOpen;
        onBind(micInfo, seatMode, showName, bossSeatOpen);
    }

    protected void onBind(VoiceRoomMcInfoBean micInfo, int seatMode, boolean showName, boolean bossSeatOpen) {
        boolean empty = TextUtils.isEmpty(micInfo.getUserId()) || "0".equals(micInfo.getUserId());
        if (empty) {
            avatarView.setImageResource(R.mipmap.wl_icon_default_gray_circle);
        } else {
            ImageLoader2.load(micInfo.getIconUrl(), avatarView, R.mipmap.wl_icon_default_gray_circle);
        }
        avatarView.setAlpha(micInfo.getMcStatus() == Constants.MIC_STATUS_LOCKED ? 0.4f : 1f);
        // A seat counts as empty when its user id is null, empty or "0". A locked seat is dimmed
        // and reads the lock label whatever user it holds; otherwise a seated user shows the
        // user's name and an empty seat its seat label.
        nameView.setText(micInfo.getMcStatus() == Constants.MIC_STATUS_LOCKED ? "已锁" : !empty ? micInfo.getUserName() : seatLabel());
        // INVISIBLE rather than GONE keeps the name's space, so the column's height does not
        // change.
        nameView.setVisibility(showName ? VISIBLE : INVISIBLE);
    }

    private String seatLabel() {
        // Because the boss index defaults to 0, seat 0 reads the boss label instead of the host
        // label while the boss seat is open; seat 3 reads "3号麦".
        if (seatIndex == getBossSeatIndex() && showBossSeat) return "老板位";
        return seatIndex == 0 ? "主持" : seatIndex + "号麦";
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    /** The seat's place in the seat list, counting the host's seat. */
    public int getAbsolutePosition() {
        return seatIndex;
    }

    public int getBossSeatIndex() {
        return 0;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.onImageClickListener = listener;
    }

    public void showSpeaking(boolean bossSeat) {
        showEffect(() -> avatarView.setBackgroundColor(bossSeat ? LIGHT_COLOR : SPEAKING_COLOR));
    }

    /** A poor link (quality above 3) dims the seat's name. */
    public void updateQuality(String uid, int quality) {
        // Quality 4 or more halves the name's opacity; 3 or less restores it.
        nameView.setAlpha(quality > 3 ? 0.5f : 1f);
    }

    public void playEmojiAnim() {
        showEffect(() -> {
            emojiView.setVisibility(VISIBLE);
            // The emoji, dice and morra effects read the bound bean, so they need a prior bind.
            ImageLoader2.load(micInfo.emoUrl, emojiView);
        });
    }

    public void playDiceAnim() {
        showEffect(() -> showText("骰子 " + micInfo.gameDiceNum));
    }

    public void playMorraAnim() {
        showEffect(() -> showText("猜拳 " + micInfo.gameMorraNum));
    }

    public void playVoiceLight() {
        showEffect(() -> avatarView.setBackgroundColor(LIGHT_COLOR));
    }

    public void setIsShowBossSeat(boolean show) {
        showBossSeat = show;
        // Redraws at once so the label follows the new flag, keeping the name's current
        // visibility; before the first bind nothing is drawn.
        if (micInfo != null) onBind(micInfo, 0, nameView.getVisibility() == VISIBLE, show);
    }

    public void release() {
        removeCallbacks(clearEffects);
        clearEffects();
    }

    private void showText(String text) {
        effectView.setText(text);
        effectView.setVisibility(VISIBLE);
    }

    private void showEffect(Runnable effect) {
        // Cancelling the pending clear first means a new effect within two seconds pushes the
        // clear back, and since clearEffects resets all three effects together, an earlier effect
        // still showing stays until two seconds after the latest one.
        removeCallbacks(clearEffects);
        effect.run();
        postDelayed(clearEffects, EFFECT_MILLIS);
    }

    private void clearEffects() {
        avatarView.setBackground(null);
        emojiView.setVisibility(GONE);
        effectView.setVisibility(GONE);
    }

    public interface OnImageClickListener {
        void onClick(View view, VoiceRoomMcInfoBean micInfo, boolean isBossSeat);
    }
}
