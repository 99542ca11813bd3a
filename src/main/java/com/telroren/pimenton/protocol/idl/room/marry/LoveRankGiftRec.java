package com.telroren.pimenton.protocol.idl.room.marry;

/** A gift of the true-love ranking: who sent it to whom, and when (epoch milliseconds). */
public class LoveRankGiftRec {
    public RankUser sendUserInfo;
    public RankUser acceptUserInfo;
    public String giftIcon;
    public long sendTime;
    public int giftCount;

    public static class RankUser {
        public String avatarUrl;
        public String smallIcon;
        public String charmSmallIcon;
        public String userName;
    }
}
