/*
 * Holds public mutable phone and type Strings, both null until assigned.
 */
package com.telroren.pimenton.oldlib.bean.request;

public class SendCodeRequest {
    public String phone;
    public String type;
}
