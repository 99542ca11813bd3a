package com.telroren.pimenton.channel.core.bus.events;

/** Selects every seat user as a gift target. */
public class SelectAllUserGiftEvent {
}
