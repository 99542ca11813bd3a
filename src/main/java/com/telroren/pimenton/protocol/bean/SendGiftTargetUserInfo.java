/*
 * Declares no fields or methods; instances carry no data.
 */
package com.telroren.pimenton.protocol.bean;

public class SendGiftTargetUserInfo {
}
