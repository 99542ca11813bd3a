/*
 * Declares an empty class holding two empty static nested classes, DataBean and PrivilegesBean.
 */
package com.telroren.pimenton.oldlib.bean.response;

public class GrouwingCenterBean {
    public static class DataBean {
    }
    public static class PrivilegesBean {
    }
}
