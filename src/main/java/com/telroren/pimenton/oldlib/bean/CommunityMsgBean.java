/*
 * Declares no fields or methods, so each instance carries no data.
 */
package com.telroren.pimenton.oldlib.bean;

public class CommunityMsgBean {
}
