/*
 * Holds public mutable phone and code Strings, each null until assigned.
 */
package com.telroren.pimenton.oldlib.bean.request;

public class PhoneLoginRequest {
    public String phone;
    public String code;
}
