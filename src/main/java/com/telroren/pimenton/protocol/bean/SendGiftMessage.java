/*
 * Holds one gift-send event (sender, gift, acceptors and combo counters) and decides through
 * shouldPlayComboEffect whether the combo animation plays.
 */
package com.telroren.pimenton.protocol.bean;

import java.util.List;

public class SendGiftMessage  {


    public int comboEffectEnable;//是否支持 1:支持
    public String comboEffectUrl;//连击背景
    public int comboEffectCount;//开始播放连击动画的个数限制
    public int comboCount;//礼物连击数
    public boolean finishCombo;//是否连击完成
    public String avatarUrl;//发送者头像
    public long userId;//发送者用户Id
    public String userName;//发送者昵称
    public String comboId;
    public SendGiftInfo giftInfo;
    public List<SendGiftTargetUserInfo> giftAcceptors;
    public boolean allMic;
    public int totalSendCount;
    public boolean sprinkle;


    /**
     * For example, flag 1, threshold 3, count 5 and a non-blank URL give true, while threshold 0
     * or a null or blank URL gives false.
     */
    public boolean shouldPlayComboEffect() {
        return comboEffectEnable == 1 && comboEffectCount > 0 && comboCount >= comboEffectCount && comboEffectUrl != null && !comboEffectUrl.trim().isEmpty();
    }


}
