package com.telroren.pimenton.oldlib.bean;

/** An SVGA animation to play: where it is and how often it loops (0: until stopped). */
public class CommSvgaInfoBean {
    public final String url;
    public int loops = 1;

    public CommSvgaInfoBean(String url) {
        this.url = url;
    }
}
