/*
 * Holds only a nested DataBean type; neither class declares any fields.
 */
package com.telroren.pimenton.audioplayer.network.bean;

public class AgoraTokenResponse {
    public static class DataBean {
    }
}
