package com.telroren.pimenton.oldbean.gift;

import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.oldbean.voiceBean.DiyGift;

import java.util.List;

/** A DIY gift theme: its gifts by level. */
public class DiyGiftDetail {
    public DiyGift.Theme theme;
    public List<VcGiftInfoBean.GiftListBean.ListBean> giftList;
}
