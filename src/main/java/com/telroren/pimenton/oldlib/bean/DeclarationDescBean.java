/*
 * Declares no fields itself; its only member, ResultBean, is empty too.
 */
package com.telroren.pimenton.oldlib.bean;

public class DeclarationDescBean {
    public static class ResultBean {
    }
}
