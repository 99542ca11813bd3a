package com.telroren.pimenton.channel.widget.seatView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;

/** A seat of the room's seat list: the seat's user, and the effects that play on it. */
public abstract class AbsMicSeatView extends FrameLayout {
    private VoiceRoomMcInfoBean micInfo;
    private int seatIndex;
    private OnImageClickListener onImageClickListener;

    public AbsMicSeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (onImageClickListener != null) onImageClickListener.onClick(v, micInfo, seatIndex == getBossSeatIndex());
        });
    }

    public VoiceRoomMcInfoBean getMicInfo() {
        return micInfo;
    }

    public void bindMicInfo(VoiceRoomMcInfoBean micInfo, int seatMode, boolean showName, boolean bossSeatOpen) {
        this.micInfo = micInfo;
        this.seatIndex = micInfo.getIndex();
        onBind(micInfo, seatMode, showName, bossSeatOpen);
    }

    protected abstract void onBind(VoiceRoomMcInfoBean micInfo, int seatMode, boolean showName, boolean bossSeatOpen);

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

    public abstract void showSpeaking(boolean bossSeat);

    public abstract void updateQuality(String uid, int quality);

    public abstract void playEmojiAnim();

    public abstract void playDiceAnim();

    public abstract void playMorraAnim();

    public abstract void playVoiceLight();

    public abstract void setIsShowBossSeat(boolean show);

    public abstract void release();

    public interface OnImageClickListener {
        void onClick(View view, VoiceRoomMcInfoBean micInfo, boolean isBossSeat);
    }
}
