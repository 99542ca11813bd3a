/*
 * Declares an empty class whose only member is an empty nested DataBean.
 */
package com.telroren.pimenton.oldlib.bean;

public class PrivacySettingBean {
    public static class DataBean {
    }
}
