/*
 * Receives the description bar's taps on the selected gift: one method for each kind of entry,
 * each given a non-null gift bean.
 */
package com.telroren.pimenton.channel.container.gift.panel;

import androidx.annotation.NonNull;

import com.telroren.pimenton.oldbean.VcGiftInfoBean;

/** The actions of the selected gift's description bar. */
public interface GiftDescHandler {
    void onOpenTopInfo(@NonNull VcGiftInfoBean.GiftListBean.ListBean bean);

    void onShowTitleRule(@NonNull VcGiftInfoBean.GiftListBean.ListBean gift);

    void onOpenDiyDetail(@NonNull VcGiftInfoBean.GiftListBean.ListBean bean);
}
