/*
 * Lets a send action start at most once: trySend checks its own flag and then the mic-type check
 * in MicSendUtils, while disable closes the guard without sending.
 */
package com.telroren.pimenton.channel.container.gift;

/**
 * 礼物发送守卫：只允许发起一次发送，之后不再复位。
 */
public final class GiftSendGuard {

    /** 提供当前麦位类型。 */
    public interface MicTypeProvider {
        int micType();
    }

    private final MicTypeProvider micTypeProvider;
    private final Runnable sendAction;
    private boolean canSend = true;

    public GiftSendGuard(MicTypeProvider micTypeProvider, Runnable sendAction) {
        this.micTypeProvider = micTypeProvider;
        this.sendAction = sendAction;
    }

    /**
     * @return true 当且仅当本次调用发出了发送动作。
     */
    public boolean trySend() {
        if (!canSend) {
            return false;
        }
        // The flag is cleared before the mic check, so a call refused for mic type 19 still uses
        // up the guard, and every later call returns false.
        canSend = false;
        return MicSendUtils.sendIfAllowed(micTypeProvider.micType(), sendAction);
    }

    /** 禁用发送。 */
    public void disable() {
        canSend = false;
    }
}
