package com.telroren.pimenton.channel.container.gift.event;

import com.telroren.pimenton.channel.container.gift.GiftTargetBean;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;

import java.util.List;

/** A combo send's progress: the gift, its targets and the count sent so far. */
public class GiftComboEvent {
    public int giftType;
    public String comboId;
    public int count;
    public VcGiftInfoBean.GiftListBean.ListBean gift;
    public List<GiftTargetBean> targets;
    public boolean finished;
    public double gugudou;
    public String adviceWord;
    private int comboCount;

    public int getComboCount() {
        return comboCount;
    }

    public void setComboCount(int comboCount) {
        this.comboCount = comboCount;
    }
}
