/*
 * Declares an empty public class with no fields or methods.
 */
package com.telroren.pimenton.oldbean.voiceBean.auction;

public class AuctionRoomInfoBean {
}
