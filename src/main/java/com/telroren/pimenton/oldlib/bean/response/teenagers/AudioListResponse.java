/*
 * Only a nested static DataBean type, and neither class declares any members.
 */
package com.telroren.pimenton.oldlib.bean.response.teenagers;

public class AudioListResponse {
    public static class DataBean {
    }
}
