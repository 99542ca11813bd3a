package com.telroren.pimenton.http;

/**
 * The server's reply envelope {"code":200,"msg":..,"data":..}. Interfaces that declare it get the
 * whole envelope and read its code themselves; every other type receives the data alone.
 */
public class HttpResult<T> {
    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
