package com.telroren.pimenton.protocol.eventbus;

/** A payment made from a web page (WeChat pay) has succeeded. */
public class JsPaySuccessEvent {
}
