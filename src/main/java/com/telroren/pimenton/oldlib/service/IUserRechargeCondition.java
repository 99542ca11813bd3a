package com.telroren.pimenton.oldlib.service;

/** The user's recharge standing, refreshed when a room opens. */
public interface IUserRechargeCondition {
    void update();
}
