/*
 * Tracks a request counter and an active flag, so results that arrive late can tell whether their
 * request is still the latest one and whether the gate is still active.
 */
package com.telroren.pimenton.channel.container.gift;

/**
 * 异步请求代际门禁：只有当前且处于激活状态的代际才会执行动作。
 */
public final class RequestGenerationGate {
    private long generation;
    private boolean active;

    public long getGeneration() {
        return generation;
    }

    public long nextGeneration() {
        active = true;
        // The counter starts at 0, so the first call returns 1. Reactivating does not revive older
        // numbers: after a deactivate and another nextGeneration, a request holding 1 is still
        // refused.
        return ++generation;
    }

    public boolean isCurrent(long requestGeneration) {
        return active && requestGeneration == generation;
    }

    public void deactivate() {
        active = false;
    }

    public boolean runIfCurrent(long requestGeneration, int micType, Runnable sendAction) {
        if (!isCurrent(requestGeneration)) {
            return false;
        }
        return MicSendUtils.sendIfAllowed(micType, sendAction);
    }
}
