/*
 * Holds public mutable phone and password Strings, each null until assigned.
 */
package com.telroren.pimenton.oldlib.bean.request;

public class LoginRequest {
    public String phone;
    public String password;
}
