package com.telroren.pimenton.channel.container.gift.item;

import android.view.View;

/** A gift's view that a combo send starts from: it shows the send's progress, and may animate the combo. */
public interface GiftItemView {
    View getView();

    void showLoading();

    void hideLoading();

    default void startCombo() {
    }

    default void stopCombo() {
    }
}
