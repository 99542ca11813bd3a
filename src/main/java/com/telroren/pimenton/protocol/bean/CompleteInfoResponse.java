/*
 * Declares no fields, and neither does its nested DataBean class.
 */
package com.telroren.pimenton.protocol.bean;

public class CompleteInfoResponse {
    public static class DataBean {
    }
}
