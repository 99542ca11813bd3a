package com.telroren.pimenton.oldbean.httpresbean;

/**
 * The outcome of a block: its code (0 or 200 success) and message.
 */
public class BlockUserBean {
    public int code;
    public String message;
}
