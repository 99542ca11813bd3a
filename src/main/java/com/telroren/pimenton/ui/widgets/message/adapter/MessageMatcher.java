package com.telroren.pimenton.ui.widgets.message.adapter;

/** Picks the messages of a list that an update or removal applies to. */
public interface MessageMatcher<E> {
    boolean match(E message);
}
