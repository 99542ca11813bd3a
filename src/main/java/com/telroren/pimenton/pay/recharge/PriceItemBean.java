/*
 * Wraps one server price card and adds a mutable selected flag. Every other getter reads straight
 * through to the card, so the values follow that card object. aliEnabled and wxEnabled invert the
 * card's hide flags, and priceId and amount are aliases of getId and getPrice.
 */
package com.telroren.pimenton.pay.recharge;

import androidx.annotation.NonNull;

import com.telroren.pimenton.oldbean.httpresbean.GuGuPriceCardResponse;

/** A price card on the recharge screens: the server's card (price in fen) and whether it is chosen. */
public class PriceItemBean {
    private final GuGuPriceCardResponse card;
    /**
     * Starts false; only setSelected and PriceHelper.clearSelection change it.
     */
    private boolean selected;

    public PriceItemBean(GuGuPriceCardResponse card) {
        this.card = card;
    }

    public String getId() {
        return card.getRechargeItemId();
    }

    public double getPrice() {
        // In fen: a card priced 600 is shown in the price list as 600 / 100 = 6.0 before
        // formatting.
        return card.getPrice();
    }

    public double getGugudou() {
        return card.getGugudou();
    }

    public String getAwardDesc() {
        return card.getAwardDesc();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isAliHidden() {
        return card.getBHideAli();
    }

    public boolean isWxHidden() {
        return card.getBHideWeixin();
    }

    public boolean aliEnabled() {
        // A card with bHideAli true gives aliEnabled false.
        return !isAliHidden();
    }

    public boolean wxEnabled() {
        return !isWxHidden();
    }

    public String priceId() {
        return getId();
    }

    public double amount() {
        return getPrice();
    }

    @NonNull
    @Override
    public String toString() {
        // Shows the id, the raw price and the selection, for logs.
        return "PriceItemBean{" + getId() + ", price=" + getPrice() + ", selected=" + selected + "}";
    }
}
